/*
 * Converts an intraday heart-rate series into point records on the given date, one for each usable
 * reading.
 */
package com.dortavio.lifeguard.sensor.repository.remote.model.fitbit

import com.fasterxml.jackson.annotation.JsonProperty
import com.dortavio.lifeguard.sensor.model.HealthRecord
import org.joda.time.LocalDate
import org.joda.time.LocalTime

class FitBitHRIntraDay {

    @JsonProperty("dataset")
    var dataset: List<FitBitHRRecord>? = null
    @JsonProperty("datasetInterval")
    var datasetInterval: Int = 0
    @JsonProperty("datasetType")
    var datasetType: String? = null

    fun asFitnessPoints(date: LocalDate): List<HealthRecord>? {
        // A null dataset returns null, which makes FitBitHRActivities fall back to the daily
        // summary, while an empty dataset returns an empty list and no fallback happens; readings
        // with a zero value or no time are dropped.
        return dataset
            ?.filter { rec -> rec.value != 0 && rec.time != null }
            ?.map { rec ->
                val time = rec.time ?: LocalTime.now()
                HealthRecord().apply {
                    name = "HeartRate"
                    value1 = rec.value.toDouble()
                    this.startTime = date.toDateTime(time)
                    endTime = date.toDateTime(time)
                }
            }
    }
}
