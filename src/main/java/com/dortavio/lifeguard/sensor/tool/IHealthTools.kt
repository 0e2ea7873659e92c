/*
 * Maps care plan item types to iHealth open API scope names and back, and builds or splits
 * delimited scope strings. permissionToItemType and findPermission are inverse tables and must
 * list the same eight pairs. permissionsDelimiter is shared by the splitting side and the joining
 * side. convertDateTime turns a seconds-based time plus its offset text into a DateTime.
 */
package com.dortavio.lifeguard.sensor.tool

import com.dortavio.lifeguard.core.CoreConstants.RegimenItem
import com.dortavio.lifeguard.sensor.repository.remote.model.ihealth.security.IHealthConfig
import com.dortavio.lifeguard.sensor.repository.remote.model.ihealth.security.IHealthConfigRelease
import com.dortavio.lifeguard.sensor.repository.remote.model.ihealth.security.IHealthConfigTest
import com.dortavio.lifeguard.utils.CarePlanUtils
import com.dortavio.lifeguard.utils.TimeUtils
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat
import java.util.Locale

object IHealthTools {
    const val weight = "OpenApiWeight"
    const val activity = "OpenApiActivity"
    const val heartRate = "OpenApiHR"
    const val oxygenSaturation = "OpenApiSpO2"
    const val bloodPressure = "OpenApiBP"
    const val bloodGlucose = "OpenApiBG"
    const val bodyTemperature = "OpenApiT"
    const val sleep = "OpenApiSleep"

    val permissions = listOf(activity, sleep, weight, heartRate, bodyTemperature, bloodGlucose, oxygenSaturation, bloodPressure)

    /**
     * Mutable and read by parsePermissions, permissionsToScopes and allScopes, so changing it
     * changes both how scope strings are split and how they are built.
     */
    var permissionsDelimiter = " "

    // Picks the test configuration when the build type name contains "test".
    fun config(): IHealthConfig =
        if ("release".lowercase().contains("test")) {
            IHealthConfigTest()
        } else {
            IHealthConfigRelease()
        }

    fun permissionToItemType(permission: String): Int =
        when (permission) {
            weight -> RegimenItem.WEIGHT
            activity -> RegimenItem.EXERCISE
            heartRate -> RegimenItem.HEART_RATE
            oxygenSaturation -> RegimenItem.PULSE_OXIMETRY
            bloodPressure -> RegimenItem.BLOOD_PRESSURE
            bloodGlucose -> RegimenItem.GLUCOSE
            bodyTemperature -> RegimenItem.BODY_TEMPERATURE
            sleep -> RegimenItem.SLEEP
            else -> 0
        }

    fun asStringRes(permission: String): Int =
        CarePlanUtils.getRegimenItemNameRes(permissionToItemType(permission))

    /**
     * Unknown scope names map to 0 and are dropped, while order and duplicates are kept; for
     * example "OpenApiWeight OpenApiX OpenApiBP" gives the weight and blood pressure codes, in
     * that order. Null or empty input gives an empty list.
     */
    fun parsePermissions(rawPermissions: String?): List<Int> =
        if (rawPermissions.isNullOrEmpty()) {
            listOf()
        } else {
            rawPermissions
                .split(permissionsDelimiter)
                .map { permissionToItemType(it) }
                .filter { it != 0 }
        }

    fun findPermission(itemType: Int): String? =
        when (itemType) {
            RegimenItem.WEIGHT -> weight
            RegimenItem.EXERCISE -> activity
            RegimenItem.HEART_RATE -> heartRate
            RegimenItem.PULSE_OXIMETRY -> oxygenSaturation
            RegimenItem.BLOOD_PRESSURE -> bloodPressure
            RegimenItem.GLUCOSE -> bloodGlucose
            RegimenItem.BODY_TEMPERATURE -> bodyTemperature
            RegimenItem.SLEEP -> sleep
            else -> null
        }

    /**
     * Item types without an iHealth scope are skipped, so an empty or all-unsupported list yields
     * an empty string.
     */
    fun permissionsToScopes(permissions: List<Int>): String =
        permissions
            .mapNotNull { findPermission(it) }
            .joinToString(permissionsDelimiter)

    fun allScopes(): String = permissions.joinToString(permissionsDelimiter)

    /**
     * Converts a unix time in seconds with a zone offset string into a DateTime in the current day's time zone,
     * falling back to the plain timestamp when the offset cannot be parsed.
     */
    fun convertDateTime(unixTime: Long, timeZone: String): DateTime {
        val timeStamp = unixTime * 1000
        if (timeZone.isEmpty()) {
            DateTime(timeStamp)
        }
        // Formats the instant as UTC wall-clock time and appends the offset, so parsing reads that
        // wall clock as local time in the offset: 0 seconds with "+0100" becomes
        // "1970-01-01T00:00:00.+0100", one hour before the epoch, then shown in the current day's
        // zone.
        val time = "${DateTime(timeStamp, DateTimeZone.UTC).toString("yyyy-MM-dd'T'HH:mm:ss", Locale.US)}.${timeZone}"
        val zoneId = TimeUtils.getCurrentDayTimeZone()
        return try {
            DateTime.parse(
                time,
                DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.Z")
            ).withZone(zoneId)
        } catch (ex: Exception) {
            DateTime(timeStamp).withZone(zoneId)
        }
    }

    fun isUserInput(dataSource: String?): Boolean =
        false
}
