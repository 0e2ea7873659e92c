/*
 * Finds which of a user's ad hoc data types have recent records in Google Fit. searchNewDataTypes
 * starts from the Fit data types the device has granted and keeps only those that are enabled in
 * the Google Fit settings and scheduled ad hoc. It then keeps the types that have data inside a
 * time window fixed when the observer is built. Activity and sleep are checked through the
 * sessions client and all other types through the history client. Every read blocks on
 * Tasks.await, so the caller must not run on the main thread.
 */
package com.dortavio.lifeguard.sensor.observer

import android.content.Context
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Field
import com.google.android.gms.fitness.request.DataReadRequest
import com.google.android.gms.fitness.request.SessionReadRequest
import com.google.android.gms.tasks.Tasks
import com.dortavio.lifeguard.db.dao.HealthRepositorySettingsDao
import com.dortavio.lifeguard.db.dao.ScheduleDao
import com.dortavio.lifeguard.sensor.repository.HealthRepositoryType
import com.dortavio.lifeguard.sensor.tool.GoogleFitTools
import com.dortavio.lifeguard.sensor.tool.asItemType
import com.dortavio.lifeguard.sensor.tool.parsePoints
import com.dortavio.lifeguard.utils.L
import org.joda.time.DateTime
import java.util.LinkedList
import java.util.concurrent.TimeUnit

class GoogleFitDataObserver : SensorsDataObserver() {
    /**
     * Both bounds are captured once at construction, so one instance keeps checking the same
     * window: built at 10:15, it always checks 10:00 to 10:15. Create a new observer for each
     * check.
     */
    val endTime: DateTime = DateTime.now()
    val startTime: DateTime = endTime.minusMinutes(Sensors.checkTimeRangeMinutes)

    override fun searchNewDataTypes(context: Context, userId: Long): List<Int> {
        // Checked first, so no permission lookup or remote read happens when nothing is scheduled
        // ad hoc.
        val adHocDataTypes = ScheduleDao.getAdHocDataTypes(userId)

        if (adHocDataTypes.isEmpty()) {
            return listOf()
        }

        val permissionApproved = GoogleFitTools.getPermissionApproved(context)
        if (permissionApproved.isEmpty()) {
            return listOf()
        }

        val permissionsSettings =
            HealthRepositorySettingsDao.findSettings(HealthRepositoryType.GOOGLE_FIT)

        // A type passes only if some settings row has the same item type and is enabled. The cheap
        // in-memory filters run before hasRecords, which makes one blocking read for each type
        // that is left.
        return permissionApproved
            .filter { dataType ->
                permissionsSettings.any {
                    it.itemType == dataType.asItemType() && it.isEnabled
                }
            }
            .filter { adHocDataTypes.contains(it.asItemType()) }
            .filter { hasRecords(it, context) }
            .map { it.asItemType() }
    }

    /**
     * Any exception from a check, including one from Tasks.await, is logged and counts as no
     * records, so one failing type does not abort the whole search.
     */
    private fun hasRecords(
        dataType: DataType,
        context: Context
    ) = try {
        when (dataType) {
            GoogleFitTools.activity -> hasAvailableActivities(context)
            GoogleFitTools.sleep -> hasSleepHours(context)
            else -> findRecords(dataType, context)
        }
    } catch (e: Exception) {
        L.d(this.javaClass, e.message)
        false
    }

    /**
     * True if any activity session from any app in the window yields at least one parsed activity
     * value in its data set.
     */
    private fun hasAvailableActivities(context: Context): Boolean {
        val sessionReadRequest = SessionReadRequest.Builder()
            .readSessionsFromAllApps()
            .read(DataType.TYPE_ACTIVITY_SEGMENT)
            .setTimeInterval(startTime.millis, endTime.millis, TimeUnit.MILLISECONDS)
            .build()

        val activities = LinkedList<Any?>()

        val sessionReadResponse = Tasks.await(
            Fitness.getSessionsClient(context, GoogleFitTools.getGoogleAccount(context)).readSession(
                sessionReadRequest
            )
        )
        for (session in sessionReadResponse.sessions) {
            val dataSet = sessionReadResponse.getDataSet(session)
            activities.addAll(dataSet.parsePoints(Field.FIELD_ACTIVITY))
        }

        return activities.isNotEmpty()
    }

    /**
     * Only checks that a sleep session exists in the window; its segment data is not inspected.
     */
    private fun hasSleepHours(context: Context): Boolean {
        val sessionReadRequest = SessionReadRequest.Builder()
            .readSessionsFromAllApps()
            .includeSleepSessions()
            .read(DataType.TYPE_SLEEP_SEGMENT)
            .setTimeInterval(startTime.millis, endTime.millis, TimeUnit.MILLISECONDS)
            .build()

        val sleepSessions = Tasks.await(
            Fitness.getSessionsClient(context, GoogleFitTools.getGoogleAccount(context)).readSession(
                sessionReadRequest
            )
        ).sessions

        return sleepSessions.isNotEmpty()
    }

    /**
     * Has its own catch that returns false without logging, so its failures never reach the
     * logging handler in hasRecords.
     */
    private fun findRecords(
        dataType: DataType,
        context: Context
    ) = try {
        val readRequest = DataReadRequest.Builder().read(dataType)
            .setTimeRange(startTime.millis, endTime.millis, TimeUnit.MILLISECONDS)
            .build()

        val readData = Fitness.getHistoryClient(
            context,
            GoogleFitTools.getGoogleAccount(context)
        ).readData(readRequest)
        val dataSets = Tasks.await(readData).dataSets

        // An empty dataSets list, or one where every data set has no points, gives false.
        dataSets.any { it.dataPoints.isNotEmpty() }
    } catch (e: Exception) {
        false
    }
}
