/*
 * Turns a day's logged activities into one summary record that starts at that day's midnight and
 * lasts for their summed durations; an empty list gives no record at all.
 */
package com.dortavio.lifeguard.sensor.repository.remote.model.fitbit

import com.dortavio.lifeguard.sensor.model.HealthRecord
import org.joda.time.LocalDate
import org.joda.time.LocalTime
import com.fasterxml.jackson.annotation.JsonProperty

class FitBitActivities : FitBitResp() {
    @JsonProperty("activities")
    var activities: MutableList<FitBitActivity> = mutableListOf()

    fun asFitnessPoints(date: LocalDate): List<HealthRecord> {
        if (activities.isEmpty()) {
            return emptyList()
        }
        // The sum goes to DateTime.plus, which reads it as milliseconds, so two activities of
        // 1800000 each make the record end at 01:00.
        val duration = activities.fold(0L, { acc, act -> acc + act.duration })
        val startTime = date.toDateTime(LocalTime.MIDNIGHT)

        return listOf(
            HealthRecord().apply {
                name = "Daily total"
                this.startTime = startTime
                endTime = startTime.plus(duration)
                value1 = 0.0
            }
        )
    }
}
