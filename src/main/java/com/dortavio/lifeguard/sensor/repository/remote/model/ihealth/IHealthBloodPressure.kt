/*
 * Holds one reading that Jackson fills from JSON, with each property bound to the key in its
 * @JsonProperty, and maps it to a HealthRecord through asFitnessPoint. Keys missing from the JSON
 * leave the defaults of 0 or null.
 */
package com.dortavio.lifeguard.sensor.repository.remote.model.ihealth

import com.fasterxml.jackson.annotation.JsonProperty
import com.dortavio.lifeguard.sensor.model.HealthRecord
import com.dortavio.lifeguard.sensor.tool.IHealthTools
import org.joda.time.DateTime

class IHealthBloodPressure {
    @JsonProperty("BPL")
    var bpl = 0

    @JsonProperty("DataID")
    var dataID: String? = null

    @JsonProperty("DataSource")
    var dataSource: String? = null

    @JsonProperty("HP")
    var hp = 0

    @JsonProperty("HR")
    var hr = 0

    @JsonProperty("IsArr")
    var isArr = 0

    @JsonProperty("LastChangeTime")
    var lastChangeTime: Long = 0

    @JsonProperty("Lat")
    var lat = 0

    @JsonProperty("Lon")
    var lon = 0

    @JsonProperty("LP")
    var lp = 0

    @JsonProperty("MDate")
    var mDate: Long = 0

    @JsonProperty("Note")
    var note: String? = null

    @JsonProperty("TimeZone")
    var timeZone: String? = null

    /**
     * Converts to time
     */
    private fun startTime(): DateTime {
        // Without a time zone, mDate (epoch seconds) is read in the default zone.
        return if (timeZone == null) DateTime(mDate * 1000L) else IHealthTools.convertDateTime(mDate, timeZone!!)
    }

    /**
     * Reads the same mDate as startTime, so the record's start and end are one instant. For
     * example, mDate 1,500,000,000 becomes 1,500,000,000,000 ms.
     */
    private fun endTime(): DateTime {
        return if (timeZone == null) DateTime(mDate * 1000L) else IHealthTools.convertDateTime(mDate, timeZone!!)
    }

    /**
     * Only hp, lp, note, the time fields and dataSource reach the record, and a null note becomes
     * an empty name.
     */
    fun asFitnessPoint(): HealthRecord {
        val record = HealthRecord()
        record.name = note ?: ""
        record.value1 = hp.toDouble()
        record.value2 = lp.toDouble()
        record.setStartTime(startTime())
        record.endTime =(endTime())
        record.userInput = IHealthTools.isUserInput(dataSource)
        return record
    }
}
