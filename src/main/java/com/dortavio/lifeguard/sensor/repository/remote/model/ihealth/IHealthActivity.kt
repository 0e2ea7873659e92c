/*
 * Maps one activity entry from the JSON into a HealthRecord that spans a time range. The start is
 * taken from mDate and the end from lastChangeTime. When a TimeZone string is present, both times
 * go through IHealthTools. The record's value is its length in minutes, and whether it is user
 * input is decided from dataSource.
 */
package com.dortavio.lifeguard.sensor.repository.remote.model.ihealth

import com.fasterxml.jackson.annotation.JsonProperty
import com.dortavio.lifeguard.sensor.model.HealthRecord
import com.dortavio.lifeguard.sensor.tool.IHealthTools
import org.joda.time.DateTime

class IHealthActivity {
    @field:JsonProperty("Calories")
    var calories = 0

    @field:JsonProperty("DataID")
    var dataID: String? = null

    @field:JsonProperty("DataSource")
    var dataSource: String? = null

    @field:JsonProperty("DistanceTraveled")
    var distanceTraveled = 0.0

    @field:JsonProperty("LastChangeTime")
    var lastChangeTime: Long = 0

    @field:JsonProperty("Lat")
    var lat: Double? = null

    @field:JsonProperty("Lon")
    var lon: Double? = null

    @field:JsonProperty("MDate")
    var mDate: Long = 0

    @field:JsonProperty("Note")
    var note: String? = null

    @field:JsonProperty("Steps")
    var steps = 0

    @field:JsonProperty("TimeZone")
    var timeZone: String? = null

    /**
     * The start comes from mDate. Without a time zone, the value is read as epoch seconds in the
     * default zone.
     */
    private fun startTime(): DateTime {
        val timeZone = this.timeZone
        // Seconds are turned into milliseconds: an mDate of 1,700 becomes 1,700,000 ms.
        if (timeZone == null) return DateTime(mDate * 1000L)
        return IHealthTools.convertDateTime(mDate, timeZone)
    }

    private fun endTime(): DateTime {
        val timeZone = this.timeZone
        // The end uses the same rule as the start but reads lastChangeTime. An entry whose
        // lastChangeTime was left at 0 therefore ends at the epoch.
        if (timeZone == null) return DateTime(lastChangeTime * 1000L)
        return IHealthTools.convertDateTime(lastChangeTime, timeZone)
    }

    fun asFitnessPoint(): HealthRecord {
        return HealthRecord().apply {
            // A missing note gives an empty name rather than null.
            name = note ?: ""
            startTime = startTime()
            endTime = endTime()
            // Inside apply, durationMinutes() is called on the record being built. That is why
            // startTime and endTime are assigned on the lines above it.
            value1 = durationMinutes().toDouble()
            userInput = IHealthTools.isUserInput(dataSource)
        }
    }

}
