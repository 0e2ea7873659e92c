/*
 * Holds one provider's health data for a search and decides which records belong to a regimen
 * action. On construction the records are aggregated by item type, so exercise and sleep records
 * are merged into a single record. findClosestRecordFor then builds a time window from the item
 * type and the action time, and filters the aggregated points three ways with findRecords. The
 * provider's message, permission flag and repository type are carried along into the
 * HealthRecordsResult.
 */
package com.dortavio.lifeguard.sensor.repository

import com.dortavio.lifeguard.core.CoreConstants.RegimenItem
import com.dortavio.lifeguard.model.Action
import com.dortavio.lifeguard.sensor.model.HealthData
import com.dortavio.lifeguard.sensor.model.HealthRecord
import com.dortavio.lifeguard.sensor.model.HealthSearchParams
import org.joda.time.DateTime
import kotlin.math.abs

/**
 * Wrapper around list of health record data points.
 */
class HealthRecords(
    val params: HealthSearchParams,
    data: HealthData,
    repo: HealthRepositoryType,
) {

    val message: String? = data.message
    val permissionsAllowed: Boolean = data.permissionsAllowed

    /**
     * Passed unchanged to every HealthRecordsResult so callers know which provider the records
     * came from.
     */
    private val repository: HealthRepositoryType = repo

    /**
     * Computed once at construction. For exercise and sleep, concatPointsTime also rewrites the
     * startTime of the latest record.
     */
    val points = aggregatePoints(data, params.itemType)

    /**
     * Find proper data point for given regiment.
     */
    fun findClosestRecordFor(action: Action): HealthRecordsResult {
        val machineDataRequired = action.machineDataRequired
        val pastDue = action.isPastDue
        val actionTime = action.actionTime()

        // for example an action at 10:00 (not extended) means 08:30-11:30 (90min before-after)
        // and an action at 10:00 (pastDue and machine data required) means 08:30-13:00 (90min before-180min after)
        val minTime = minTime(actionTime)
        // The 180-minute extension applies only when the action is past due and also needs machine
        // data, and only to item types outside the whole-day group. maxTime caps the result at
        // now.
        val maxTime = maxTime(actionTime, machineDataRequired && pastDue)

        // find all records between minTime and maxTime
        val sortedRecords = findRecords(minTime, maxTime, machineDataRequired).sortedBy { record ->
            abs(record.endTime.millis - actionTime.millis)
        }

        // Records are ranked by how far their endTime is from the action time, before or after. A
        // record ending 20 minutes after the action beats one ending 30 minutes before. sortedBy
        // is stable, so ties keep point order.
        val closestRecord = sortedRecords.firstOrNull()

        // find all records after maxTime up until now.
        val latestRecords = findRecords(maxTime, DateTime.now(), machineDataRequired)

        // all points for the given itemType
        val maxAllMeasuresTime = if (pastDue) DateTime.now() else maxTime
        // Passing false keeps user-entered and already-used records. For past-due actions the
        // window stretches up to now.
        val allMeasures = findRecords(minTime, maxAllMeasuresTime, false)
        return HealthRecordsResult(closestRecord, latestRecords, allMeasures, repository)
    }

    /**
     * Both bounds are inclusive. A record's start is checked against minTime and its end against
     * maxTime, so it must lie entirely inside the window. With machineData set, records entered by
     * the user or already marked used are dropped.
     */
    private fun findRecords(minTime: DateTime, maxTime: DateTime, machineData: Boolean): List<HealthRecord> {
        return points
            .filter { it.startTime.isAfter(minTime) || it.startTime.isEqual(minTime) }
            .filter { it.endTime.isBefore(maxTime) || it.endTime.isEqual(maxTime) }
            .let {
                if (machineData) {
                    it.filter { r -> !r.userInput }.filter { r -> !r.isUsed }
                } else {
                    it
                }
            }
    }

    /**
     * Example: a sleep action at 08:00 looks back to 12:00 the previous day. Weight, heart rate
     * and exercise actions look back to midnight of the action day.
     */
    private fun minTime(actionTime: DateTime): DateTime {
        return when (params.itemType) {
            RegimenItem.WEIGHT -> actionTime.withTimeAtStartOfDay()
            RegimenItem.HEART_RATE -> actionTime.withTimeAtStartOfDay()
            RegimenItem.EXERCISE -> actionTime.withTimeAtStartOfDay()
            RegimenItem.SLEEP -> actionTime.minusHours(20)
            else -> actionTime.minusMinutes(90)
        }
    }

    private fun maxTime(actionTime: DateTime, extendedTime: Boolean): DateTime {
        val suggested = when (params.itemType) {
            RegimenItem.WEIGHT -> actionTime.toEndOfDay()
            RegimenItem.HEART_RATE -> actionTime.toEndOfDay()
            RegimenItem.EXERCISE -> actionTime.toEndOfDay()
            RegimenItem.SLEEP -> actionTime.toEndOfDay()
            else -> actionTime.plusMinutes(if (extendedTime) 180 else 90)
        }

        // Never returns a future time, so windows for today end at the current moment.
        return if (suggested.isAfterNow) DateTime.now() else suggested
    }

    private fun DateTime.toEndOfDay(): DateTime {
        // Sets the millis-of-day field to its maximum, which gives 23:59:59.999 on the same date.
        return this.millisOfDay().withMaximumValue()
    }

    private fun aggregatePoints(points: List<HealthRecord>, itemType: Int): List<HealthRecord> {
        if (points.size < 2) {
            return points
        }
        return when (itemType) {
            RegimenItem.EXERCISE -> concatPointsTime(points)
            RegimenItem.SLEEP -> concatPointsTime(points)
            else -> points
        }
    }

    private fun concatPointsTime(points: List<HealthRecord>): List<HealthRecord> {
        val latestDataPoint = points.maxByOrNull { it.endTime } ?: return points

        // Records that end on a different day from the latest one are left out of the sum and out
        // of the result. Example: if the latest record ends at 07:00 and the same-day durations
        // total 420 minutes, its start becomes 00:00.
        val totalMinutes = points
            .filter { r -> sameDay(r.endTime, latestDataPoint.endTime) }
            .sumOf { it.durationMinutes() }

        val concatTime = latestDataPoint.endTime.minusMinutes(totalMinutes)

        // Overwrites startTime on the record object taken from the input list itself.
        latestDataPoint.startTime = concatTime

        return listOf(latestDataPoint)
    }

    private fun sameDay(sameDayTime: DateTime, dateTime: DateTime): Boolean {
        return sameDayTime.toLocalDate().isEqual(dateTime.toLocalDate())
    }
}
