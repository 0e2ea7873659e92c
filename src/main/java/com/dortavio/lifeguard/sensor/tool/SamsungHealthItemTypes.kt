@file:JvmName("SamsungHealthToolsKt")

package com.dortavio.lifeguard.sensor.tool

import com.dortavio.lifeguard.utils.CarePlanUtils
import com.samsung.android.sdk.healthdata.HealthPermissionManager

/** Maps a Samsung Health permission to the care plan regimen item type code (0 if unsupported). */
fun HealthPermissionManager.PermissionKey.asItemType(): Int {
    // Matches on the data type string, so keys built elsewhere map the same way as the
    // SamsungHealthTools instances. The permission type is ignored.
    return when (this.dataType) {
        "com.samsung.health.exercise" -> 20
        "com.samsung.health.sleep" -> 22
        "com.samsung.health.weight" -> 12
        "com.samsung.health.heart_rate" -> 17
        "com.samsung.health.oxygen_saturation" -> 13
        "com.samsung.health.blood_pressure" -> 11
        "com.samsung.health.blood_glucose" -> 10
        else -> 0
    }
}

fun HealthPermissionManager.PermissionKey.asStringRes(): Int =
    CarePlanUtils.getRegimenItemNameRes(asItemType())
