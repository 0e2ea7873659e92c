/*
 * Converts one day's heart summary into a single point record holding the resting heart rate.
 */
package com.dortavio.lifeguard.sensor.repository.remote.model.fitbit

import com.fasterxml.jackson.annotation.JsonProperty
import com.dortavio.lifeguard.sensor.model.HealthRecord
import org.joda.time.DateTime

class FitBitHRActivity {
    @JsonProperty("dateTime")
    var dateTime: DateTime? = null
    @JsonProperty("value")
    var value: FitBitHRValue? = null

    fun asFitnessPoint(): HealthRecord? {
        // With no value block or no resting rate the result is null, which FitBitHRActivities
        // drops through mapNotNull.
        val restingHeartRate = value?.findValue() ?: return null
        // A missing date falls back to today's midnight in the default zone.
        val startTime = dateTime ?: DateTime.now().withTimeAtStartOfDay()
        return HealthRecord().apply {
            name = "HeartRate"
            value1 = restingHeartRate.toDouble()
            this.startTime = startTime
            endTime = startTime
        }

    }
}
