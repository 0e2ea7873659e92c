/*
 * Holds one reading that Jackson fills from JSON and can yield two HealthRecords from it.
 * asFitnessPoint carries bo and asHRFitnessPoint carries hr, and both share the mDate instant, the
 * name and the userInput flag.
 */
package com.dortavio.lifeguard.sensor.repository.remote.model.ihealth

import com.fasterxml.jackson.annotation.JsonProperty
import com.dortavio.lifeguard.sensor.model.HealthRecord
import com.dortavio.lifeguard.sensor.tool.IHealthTools
import org.joda.time.DateTime

class IHealthSPO2 {
    @JsonProperty("BO")
    var bo = 0

    @JsonProperty("DataID")
    var dataID: String? = null

    @JsonProperty("DataSource")
    var dataSource: String? = null

    @JsonProperty("HR")
    var hr = 0

    @JsonProperty("LastChangeTime")
    var lastChangeTime: Long = 0

    @JsonProperty("Lat")
    var lat = 0f

    @JsonProperty("Lon")
    var lon = 0f

    @JsonProperty("MDate")
    var mDate: Long = 0

    @JsonProperty("Note")
    var note: String? = null

    @JsonProperty("TimeZone")
    var timeZone: String? = null

    /**
     * Start and end both come from mDate, so each record marks a single instant rather than a
     * span.
     */
    private fun startTime(): DateTime {
        return if (timeZone == null) DateTime(mDate * 1000L) else IHealthTools.convertDateTime(mDate, timeZone!!)
    }

    private fun endTime(): DateTime {
        return if (timeZone == null) DateTime(mDate * 1000L) else IHealthTools.convertDateTime(mDate, timeZone!!)
    }

    fun asFitnessPoint(): HealthRecord {
        val record = HealthRecord()
        record.name = note ?: ""
        record.value1 =(bo.toDouble())
        record.setStartTime(startTime())
        record.endTime = (endTime())
        record.userInput = (IHealthTools.isUserInput(dataSource))
        return record
    }

    /**
     * Returns null when hr is 0, which covers both a reported 0 and a JSON without HR, since
     * Jackson then leaves the default. asFitnessPoint has no such check, so a bo of 0 still yields
     * a record.
     */
    fun asHRFitnessPoint(): HealthRecord? {
        if (hr == 0) return null
        val record = HealthRecord()
        record.name = (note ?: "")
        record.value1 = hr.toDouble()
        record.setStartTime(startTime())
        record.endTime = (endTime())
        record.userInput = (IHealthTools.isUserInput(dataSource))
        return record
    }
}
