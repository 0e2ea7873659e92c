/*
 * Holds one reading that Jackson fills from JSON and maps it to a HealthRecord whose value1 is
 * heartRate. A missing HeartRate key leaves 0, which still yields a record.
 */
package com.dortavio.lifeguard.sensor.repository.remote.model.ihealth

import com.fasterxml.jackson.annotation.JsonProperty
import com.dortavio.lifeguard.sensor.model.HealthRecord
import com.dortavio.lifeguard.sensor.tool.IHealthTools
import org.joda.time.DateTime

class IHealthHeartRate {
    @JsonProperty("DataID")
    var dataID: String? = null

    @JsonProperty("HeartRate")
    var heartRate = 0

    @JsonProperty("MDate")
    var mDate: Long = 0

    @JsonProperty("measurement_time")
    var measurementTime: String? = null

    @JsonProperty("time_zone")
    var timeZone: String? = null

    /**
     * Converts to [DateTime]
     */
    private fun startTime(): DateTime {
        // Without a zone, mDate is scaled by 1000 to milliseconds; end and start are the same
        // instant.
        return if (timeZone == null) DateTime(mDate * 1000L) else IHealthTools.convertDateTime(mDate, timeZone!!)
    }

    private fun endTime(): DateTime {
        return if (timeZone == null) DateTime(mDate * 1000L) else IHealthTools.convertDateTime(mDate, timeZone!!)
    }

    /**
     * There is no note or dataSource field, so the name is always empty and userInput always
     * false.
     */
    fun asFitnessPoint(): HealthRecord {
        val record = HealthRecord()
        record.name = ""
        record.value1 = heartRate.toDouble()
        record.setStartTime(startTime())
        record.endTime = (endTime())
        record.userInput = (false)
        return record
    }
}
