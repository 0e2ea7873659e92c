/*
 * Holds one reading that Jackson fills from the JSON keys named in @JsonProperty and maps it to a
 * HealthRecord through asFitnessPoint. That method takes a unit code from IHealthUnits and returns
 * null when Result is absent or null.
 */
package com.dortavio.lifeguard.sensor.repository.remote.model.ihealth

import com.fasterxml.jackson.annotation.JsonProperty
import com.dortavio.lifeguard.sensor.model.HealthRecord
import com.dortavio.lifeguard.sensor.tool.IHealthTools
import com.dortavio.lifeguard.utils.ConvertUtils
import org.joda.time.DateTime

class IHealthBodyTemp {
    @JsonProperty("DataID")
    var dataID: String? = null

    @JsonProperty("DataSource")
    var dataSource: String? = null

    @JsonProperty("LastChangeTime")
    var lastChangeTime: Long = 0

    @JsonProperty("Lat")
    var lat = 0

    @JsonProperty("Lon")
    var lon = 0

    @JsonProperty("MDate")
    var mDate: Long = 0

    @JsonProperty("measurement_time")
    var measurementTime: String? = null

    @JsonProperty("Note")
    var note: String? = null

    @JsonProperty("Result")
    var result: Double? = null

    @JsonProperty("time_zone")
    var timeZone: String? = null

    /**
     * Converts to [DateTime]
     */

    private fun startTime(): DateTime {
        // Without a time zone, mDate (epoch seconds) is read in the default zone.
        return if (timeZone == null) DateTime(mDate * 1000L) else IHealthTools.convertDateTime(mDate, timeZone!!)
    }

    /**
     * Identical to startTime, so the record covers a single instant. timeZone!! follows the null
     * check because a mutable property cannot be smart-cast.
     */
    private fun endTime(): DateTime {
        return if (timeZone == null) DateTime(mDate * 1000L) else IHealthTools.convertDateTime(mDate, timeZone!!)
    }

    fun asFitnessPoint(unit: Int): HealthRecord? {
        // The local shadows the property as a non-null copy, so a missing Result yields no record
        // rather than a zero value.
        var result = result ?: return null
        // Every unit other than T_Celsius takes the ConvertUtils branch, not just T_Fahrenheit, so
        // unit 1 and unit 5 are handled the same way.
        if (unit == IHealthUnits.T_Celsius) {
            // value is kept as reported
        } else {
            result = ConvertUtils.convertTemperature(result, IHealthUnits.T_Fahrenheit)
        }
        val record = HealthRecord()
        record.name = note ?: ""
        record.value1 = result
        record.setStartTime(startTime())
        record.endTime = (endTime())
        record.userInput = IHealthTools.isUserInput(dataSource)
        return record
    }
}
