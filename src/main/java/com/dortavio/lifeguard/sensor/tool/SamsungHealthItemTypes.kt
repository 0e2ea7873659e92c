/*
 * Maps Samsung Health permission keys to care plan item codes by their data type name and resolves
 * a display name through that code. The JvmName makes Java callers reach these as static methods
 * of SamsungHealthToolsKt.
 */
@file:JvmName("SamsungHealthToolsKt")

package com.dortavio.lifeguard.sensor.tool

import com.dortavio.lifeguard.core.CoreConstants.RegimenItem
import com.dortavio.lifeguard.utils.CarePlanUtils
import com.samsung.android.sdk.healthdata.HealthPermissionManager

/** Maps a Samsung Health permission to the care plan regimen item type code (0 if unsupported). */
fun HealthPermissionManager.PermissionKey.asItemType(): Int {
    // Matches on the data type name alone and ignores the permission type; unlisted names give 0.
    return when (this.dataType) {
        "com.samsung.health.exercise" -> RegimenItem.EXERCISE
        "com.samsung.health.sleep" -> RegimenItem.SLEEP
        "com.samsung.health.weight" -> RegimenItem.WEIGHT
        "com.samsung.health.heart_rate" -> RegimenItem.HEART_RATE
        "com.samsung.health.oxygen_saturation" -> RegimenItem.PULSE_OXIMETRY
        "com.samsung.health.blood_pressure" -> RegimenItem.BLOOD_PRESSURE
        "com.samsung.health.blood_glucose" -> RegimenItem.GLUCOSE
        else -> 0
    }
}

fun HealthPermissionManager.PermissionKey.asStringRes(): Int =
    CarePlanUtils.getRegimenItemNameRes(asItemType())
