/*
 * Maps one iHealth weight entry, read by Jackson, onto a HealthRecord, taking its instant from
 * time() and its user-input flag from the data source.
 */
package com.dortavio.lifeguard.sensor.repository.remote.model.ihealth

import com.fasterxml.jackson.annotation.JsonProperty
import com.dortavio.lifeguard.sensor.model.HealthRecord
import com.dortavio.lifeguard.sensor.tool.IHealthTools
import org.joda.time.DateTime

class IHealthWeight {
    @JsonProperty("DataID")
    var dataID: String? = null

    @JsonProperty("DataSource")
    var dataSource: String? = null

    @JsonProperty("MDate")
    var mDate: Long = 0

    @JsonProperty("Note")
    var note: String? = null

    @JsonProperty("WeightValue")
    var weightValue: Double? = null

    @JsonProperty("time_zone")
    var timeZone: String? = null

    private fun time(): DateTime {
        // Without a zone, MDate counts seconds, so 1,500 becomes 1,500,000 ms in the default zone;
        // with a zone, IHealthTools.convertDateTime does the conversion.
        return if (timeZone == null) DateTime(mDate * 1000L) else IHealthTools.convertDateTime(mDate, timeZone!!)
    }

    /**
     * Returns null when WeightValue is absent. A weighing is a point in time, start equal to end.
     */
    fun asFitnessPoint(): HealthRecord? {
        val weight = weightValue ?: return null
        val record = HealthRecord()
        // An absent note yields an empty name, never null.
        record.name = note ?: ""
        record.value1 = weight
        record.setStartTime(time())
        record.endTime = time()
        record.userInput = IHealthTools.isUserInput(dataSource)
        return record
    }
}
