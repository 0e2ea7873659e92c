/*
 * Serves health data from a Fitbit account through FitBitClient. Activity, weight, sleep and heart
 * rate requests each take the local date of params.time.actionTime, format it as yyyy-MM-dd, build
 * the matching service call and enqueue it with a dedicated callback class, which later calls
 * onData. The other measurement types answer at once with a default HealthData(). Permission
 * checks read a result parsed once from settings.fitbitScope when the repository is built, so a
 * later change to that scope is not seen by an existing instance.
 */
package com.dortavio.lifeguard.sensor.repository

import android.content.Context
import com.dortavio.lifeguard.db.model.Settings
import com.dortavio.lifeguard.sensor.model.HealthData
import com.dortavio.lifeguard.sensor.model.HealthPermissionStatus
import com.dortavio.lifeguard.sensor.model.HealthSearchParams
import com.dortavio.lifeguard.sensor.repository.remote.FitBitClient
import com.dortavio.lifeguard.sensor.tool.FitBitTools
import org.joda.time.DateTime
import org.joda.time.LocalTime

@Suppress("SpellCheckingInspection")
class FitBitRepository(
    val context: Context,
    val settings: Settings
) : HealthRepository {

    /**
     * One client per repository, built from the same context and settings; every network getter
     * goes through its service and enqueue.
     */
    private val fitBitClient = FitBitClient(context, settings)
    /**
     * Joda date pattern for the request argument. Only the day part of actionTime is sent, so two
     * actionTimes on the same local day produce the same request.
     */
    private val dateFormat = "yyyy-MM-dd"
    /**
     * Evaluated once at construction; allowed() and checkPermissions() only consult this result
     * and never the settings again.
     */
    private val permissions = FitBitTools.parsePermissions(settings.fitbitScope)

    override fun type() = HealthRepositoryType.FIT_BIT

    override fun isRemote() = true

    override fun connect() {
    }

    override fun disconnect() {
    }

    override fun getActivity(
        params: HealthSearchParams,
        onData: ((healthData: HealthData) -> Unit)
    ) {
        // toLocalDate() drops the time of day; the same date is also handed to the callback for
        // building fitness points.
        val date = params.time.actionTime.toLocalDate()
        val dateArg = date.toString(dateFormat)
        val call = fitBitClient.service.getActivities(dateArg)
        fitBitClient.enqueue(
            this,
            call,
            FitBitRepositoryGetActivityCallback(onData, date)
        )
    }

    override fun getWeight(
        params: HealthSearchParams,
        onData: ((healthData: HealthData) -> Unit)
    ) {
        val date = params.time.actionTime.toLocalDate()
        val dateArg = date.toString(dateFormat)
        // Unlike activity and heart rate, the weight callback is given no date.
        val call = fitBitClient.service.getWeight(dateArg)
        fitBitClient.enqueue(
            this,
            call,
            FitBitRepositoryGetWeightCallback(onData)
        )
    }

    override fun getSleepHours(
        params: HealthSearchParams,
        onData: ((healthData: HealthData) -> Unit)
    ) {
        val date = params.time.actionTime.toLocalDate()
        val dateArg = date.toString(dateFormat)
        val call = fitBitClient.service.getSleep(dateArg)
        // The sleep callback also receives this repository so it can read context for its message
        // string and call noon().
        fitBitClient.enqueue(
            this,
            call,
            FitBitRepositoryGetSleepHoursCallback(onData, this)
        )
    }

    override fun checkPermissions(
        itemType: Int,
        onPermission: ((permissionStatus: HealthPermissionStatus) -> Unit)
    ) {
        // Answered synchronously from the parsed scope, with no network request.
        onPermission(HealthPermissionStatus(itemType, allowed(itemType)))
    }

    /**
     * Membership test of the regimen item id against what parsePermissions returned.
     */
    override fun allowed(regimenType: Int): Boolean = permissions.contains(regimenType)

    override fun getHeartRate(params: HealthSearchParams, onData: (healthData: HealthData) -> Unit) {
        val date = params.time.actionTime.toLocalDate()
        val dateArg = date.toString(dateFormat)
        val call = fitBitClient.service.getHeartRate(dateArg)
        fitBitClient.enqueue(
            this,
            call,
            FitBitRepositoryGetHeartRateCallback(onData, date)
        )
    }

    override fun getBodyTemperature(
        params: HealthSearchParams,
        onData: (healthData: HealthData) -> Unit
    ) {
        // Body temperature, pulse oximetry, blood pressure, glucose and respiratory rate are not
        // requested from Fitbit; each getter answers immediately with a default HealthData().
        onData(HealthData())
    }

    override fun getPulseOximetry(
        params: HealthSearchParams,
        onData: (healthData: HealthData) -> Unit
    ) {
        onData(HealthData())
    }

    override fun getBloodPressure(
        params: HealthSearchParams,
        onData: (healthData: HealthData) -> Unit
    ) {
        onData(HealthData())
    }

    override fun getBloodGlucose(
        params: HealthSearchParams,
        onData: (healthData: HealthData) -> Unit
    ) {
        onData(HealthData())
    }

    override fun getRespiratoryRate(
        params: HealthSearchParams,
        onData: (healthData: HealthData) -> Unit
    ) {
        onData(HealthData())
    }

    // Today at 12:00 local time
    internal fun noon(): DateTime {
        // Only hour and minute are replaced, so seconds and milliseconds come from the current
        // time. FitBitRepositoryGetSleepHoursCallback compares against this to choose between raw
        // data and a not-found message.
        return LocalTime.now().withHourOfDay(12).withMinuteOfHour(0).toDateTimeToday()
    }
}
