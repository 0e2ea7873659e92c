package com.dortavio.lifeguard.sensor.tool

import com.dortavio.lifeguard.core.CoreConstants.RegimenItem

/**
 * FitBit OAuth scopes and their care plan item type codes. The codes match IHealthTools and the
 * Google Fit and Samsung mappings.
 */
object FitBitTools {
    const val activity = "activity"
    const val sleep = "sleep"
    const val weight = "weight"
    const val heartRate = "heartrate"

    /**
     * The scopes FitBitRepository reads; the order here sets the scope order in allScopes.
     */
    val permissions = listOf(activity, sleep, weight, heartRate)

    /**
     * FitBit separates the granted scopes with spaces.
     */
    private const val permissionsDelimiter = " "

    fun permissionToItemType(permission: String): Int =
        when (permission) {
            weight -> RegimenItem.WEIGHT
            activity -> RegimenItem.EXERCISE
            heartRate -> RegimenItem.HEART_RATE
            sleep -> RegimenItem.SLEEP
            else -> 0
        }

    /**
     * Unknown and empty tokens are dropped.
     */
    fun parsePermissions(rawPermissions: String?): List<Int> =
        if (rawPermissions.isNullOrEmpty()) {
            listOf()
        } else {
            rawPermissions
                .split(permissionsDelimiter)
                .map { permissionToItemType(it.trim()) }
                .filter { it != 0 }
        }

    fun allScopes(): String = permissions.joinToString(permissionsDelimiter)
}
