/*
 * Maps one blood-glucose reading from the JSON into a HealthRecord. Its start and end times both
 * come from mDate, and they go through IHealthTools when a TimeZone string is present. The reading
 * is used unchanged or converted, depending on the unit code of the enclosing response.
 */
package com.dortavio.lifeguard.sensor.repository.remote.model.ihealth

import com.fasterxml.jackson.annotation.JsonProperty
import com.dortavio.lifeguard.sensor.model.HealthRecord
import com.dortavio.lifeguard.sensor.tool.IHealthTools
import com.dortavio.lifeguard.utils.ConvertUtils
import org.joda.time.DateTime

class IHealthBloodGlucose {
    @field:JsonProperty("BG")
    var bg: Double = 0.0

    @field:JsonProperty("DataID")
    var dataID: String? = null

    @field:JsonProperty("DataSource")
    var dataSource: String? = null

    @field:JsonProperty("DinnerSituation")
    var dinnerSituation: String? = null

    @field:JsonProperty("DrugSituation")
    var drugSituation: String? = null

    @field:JsonProperty("LastChangeTime")
    var lastChangeTime: Long = 0

    @field:JsonProperty("Lat")
    var lat: Int = 0

    @field:JsonProperty("Lon")
    var lon: Int = 0

    @field:JsonProperty("MDate")
    var mDate: Long = 0

    @field:JsonProperty("Note")
    var note: String? = null

    @field:JsonProperty("TimeZone")
    var timeZone: String? = null

    private fun startTime(): DateTime {
        val timeZone = this.timeZone
        // Without a time zone, mDate is taken as seconds and multiplied to milliseconds, e.g.
        // 1,700 becomes 1,700,000 ms.
        if (timeZone == null) return DateTime(mDate * 1000L)
        return IHealthTools.convertDateTime(mDate, timeZone)
    }

    private fun endTime(): DateTime {
        val timeZone = this.timeZone
        // This reads mDate just as startTime does, so start and end are always the same instant. A
        // reading is a single point in time, not a range.
        if (timeZone == null) return DateTime(mDate * 1000L)
        return IHealthTools.convertDateTime(mDate, timeZone)
    }


    fun asFitnessPoint(unit: Int): HealthRecord {
        // Unit 1 keeps bg as it is. Any other code, including the 0 default that bgUnit keeps when
        // BGUnit is missing, sends bg through ConvertUtils.convertGlucose with 1 as its second
        // argument.
        val glucose = if (unit == 1) bg else ConvertUtils.convertGlucose(bg, 1)

        return HealthRecord().apply {
            // A missing note gives an empty name rather than null.
            name = note ?: ""
            value1 = glucose
            startTime = startTime()
            endTime = endTime()
            // User input is decided from dataSource alone, through IHealthTools, the same way as
            // for activities.
            userInput = IHealthTools.isUserInput(dataSource)
        }
    }

}
