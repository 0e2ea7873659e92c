/*
 * Holds one reading with its own start and end timestamps, filled by Jackson from JSON, and maps
 * it to a HealthRecord. The record's value1 comes from record.durationHours() instead of
 * hoursSlept or any other numeric field.
 */
package com.dortavio.lifeguard.sensor.repository.remote.model.ihealth

import com.fasterxml.jackson.annotation.JsonProperty
import com.dortavio.lifeguard.sensor.model.HealthRecord
import com.dortavio.lifeguard.sensor.tool.IHealthTools
import org.joda.time.DateTime

class IHealthSleep {
    @JsonProperty("Awaken")
    var awaken = 0

    @JsonProperty("DataID")
    var dataID: String? = null

    @JsonProperty("DataSource")
    var dataSource: String? = null

    @JsonProperty("EndTime")
    var endTime: Long = 0

    @JsonProperty("FallSleep")
    var fallSleep = 0

    @JsonProperty("HoursSlept")
    var hoursSlept = 0

    @JsonProperty("LastChangeTime")
    var lastChangeTime = 0

    @JsonProperty("Lat")
    var lat = 0f

    @JsonProperty("Lon")
    var lon = 0f

    @JsonProperty("Note")
    var note: String? = null

    @JsonProperty("SleepEfficiency")
    var sleepEfficiency = 0

    /**
     * The property and the private function startTime() share a name, which Kotlin allows, and
     * inside the function the bare name refers to this Long.
     */
    @JsonProperty("StartTime")
    var startTime: Long = 0

    @JsonProperty("TimeZone")
    var timeZone: String? = null

    /**
     * Converts to [DateTime]
     */
    private fun startTime(): DateTime {
        // Start and end come from separate fields, so the record can span a period. Both are
        // scaled from seconds to milliseconds, so values 3600 apart become 3,600,000 ms apart.
        return if (timeZone == null) DateTime(startTime * 1000L) else IHealthTools.convertDateTime(startTime, timeZone!!)
    }

    private fun endTime(): DateTime {
        return if (timeZone == null) DateTime(endTime * 1000L) else IHealthTools.convertDateTime(endTime, timeZone!!)
    }

    fun asFitnessPoint(): HealthRecord {
        val record = HealthRecord()
        record.name = (note ?: "")
        record.setStartTime(startTime())
        record.endTime = (endTime())
        // durationHours() reads the times set just above, so this line must stay after
        // setStartTime and endTime.
        record.value1 = (record.durationHours())
        record.userInput = (IHealthTools.isUserInput(dataSource))
        return record
    }
}
