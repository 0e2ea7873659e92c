/*
 * Defines read permission keys for the seven Samsung Health data types the app uses, then offers
 * them as a set or looks one up by care plan item code. findPermission is the reverse of
 * PermissionKey.asItemType, so the data type names here and there must stay the same.
 */
package com.dortavio.lifeguard.sensor.tool

import com.samsung.android.sdk.healthdata.HealthPermissionManager
import com.dortavio.lifeguard.core.CoreConstants.RegimenItem

object SamsungHealthTools {
    val exercise: HealthPermissionManager.PermissionKey =
        HealthPermissionManager.PermissionKey("com.samsung.health.exercise", HealthPermissionManager.PermissionType.READ)

    val sleep: HealthPermissionManager.PermissionKey =
        HealthPermissionManager.PermissionKey("com.samsung.health.sleep", HealthPermissionManager.PermissionType.READ)

    val weight: HealthPermissionManager.PermissionKey =
        HealthPermissionManager.PermissionKey("com.samsung.health.weight", HealthPermissionManager.PermissionType.READ)

    val heartRate: HealthPermissionManager.PermissionKey =
        HealthPermissionManager.PermissionKey("com.samsung.health.heart_rate", HealthPermissionManager.PermissionType.READ)

    val oxygenSaturation: HealthPermissionManager.PermissionKey =
        HealthPermissionManager.PermissionKey("com.samsung.health.oxygen_saturation", HealthPermissionManager.PermissionType.READ)

    val bloodPressure: HealthPermissionManager.PermissionKey =
        HealthPermissionManager.PermissionKey("com.samsung.health.blood_pressure", HealthPermissionManager.PermissionType.READ)

    val bloodGlucose: HealthPermissionManager.PermissionKey =
        HealthPermissionManager.PermissionKey("com.samsung.health.blood_glucose", HealthPermissionManager.PermissionType.READ)

    private val healthPermissionsList: List<HealthPermissionManager.PermissionKey> =
        listOf(exercise, sleep, weight, heartRate, oxygenSaturation, bloodPressure, bloodGlucose)

    /**
     * Builds a new set from the private list on every call, so callers never share or change that
     * list.
     */
    fun healthPermissions(): Set<HealthPermissionManager.PermissionKey> =
        healthPermissionsList.toMutableSet()

    /**
     * Covers the same seven codes that asItemType produces; any other code, body temperature
     * included, gives null.
     */
    fun findPermission(itemType: Int): HealthPermissionManager.PermissionKey? =
        when (itemType) {
            RegimenItem.WEIGHT -> weight
            RegimenItem.EXERCISE -> exercise
            RegimenItem.HEART_RATE -> heartRate
            RegimenItem.PULSE_OXIMETRY -> oxygenSaturation
            RegimenItem.BLOOD_PRESSURE -> bloodPressure
            RegimenItem.GLUCOSE -> bloodGlucose
            RegimenItem.SLEEP -> sleep
            else -> null
        }
}
