/*
 * Maps one sleep log entry to a record named by its type, valued by minutes asleep and ending at
 * the logged end time.
 */
package com.dortavio.lifeguard.sensor.repository.remote.model.fitbit

import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonProperty
import com.dortavio.lifeguard.sensor.model.HealthRecord
import org.joda.time.DateTime

class FitBitSleep {
    @JsonProperty("dateOfSleep")
    var dateOfSleep: String? = null
    @JsonProperty("duration")
    var duration: Long = 0
    @JsonProperty("endTime")
    @JsonFormat(
        shape = JsonFormat.Shape.STRING,
        pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS",
        timezone = "UTC"
    )
    /**
     * Both timestamps are parsed as UTC with millisecond precision, for example
     * 2019-08-03T07:48:30.000.
     */
    var endTime: DateTime? = null
    @JsonProperty("isMainSleep")
    var isMainSleep: Boolean = false
    @JsonProperty("logId")
    var logId: Long = 0
    @JsonProperty("minutesAfterWakeup")
    var minutesAfterWakeup: Long = 0
    @JsonProperty("minutesAsleep")
    var minutesAsleep: Int = 0
    @JsonProperty("minutesAwake")
    var minutesAwake: Int = 0
    @JsonProperty("minutesToFallAsleep")
    var minutesToFallAsleep: Long = 0
    @JsonProperty("startTime")
    @JsonFormat(
        shape = JsonFormat.Shape.STRING,
        pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS",
        timezone = "UTC"
    )
    var startTime: DateTime? = null
    @JsonProperty("timeInBed")
    var timeInBed: Long = 0
    @JsonProperty("type")
    var type: String? = null

    fun asFitnessPoint(): HealthRecord? {
        // Without an end time no record is made, and FitBitSleepLog drops the null.
        val et = endTime ?: return null

        return HealthRecord().apply {
            name = this@FitBitSleep.type
            value1 = minutesAsleep.toDouble()
            // The start is counted back from minutes asleep rather than read from startTime: an
            // end of 07:48:30 with 389 minutes gives 01:19:30, not the logged 00:23:30.
            startTime = et.minusMinutes(minutesAsleep)
            endTime = et
        }
    }
}
