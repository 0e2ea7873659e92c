/*
 * Converts one weight log entry into a point record at the start of the entry's date, named by its
 * source.
 */
package com.dortavio.lifeguard.sensor.repository.remote.model.fitbit

import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonProperty
import com.dortavio.lifeguard.sensor.model.HealthRecord
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.LocalTime

/**
 * {
 * "bmi": 29.77,
 * "date": "2019-08-05",
 * "logId": 1565029251000,
 * "source": "API",
 * "time": "08:40:51",
 * "weight": 191.1
 * }
 */
class FitBitWeight {
    @JsonProperty("bmi")
    var bmi: Double? = null

    @JsonProperty("date")
    @JsonFormat(pattern = "yyyy-MM-dd")
    var date: LocalDate? = null

    @JsonProperty("logId")
    var logId: Long? = null

    @JsonProperty("source")
    var source: String? = null

    @JsonProperty("time")
    @JsonFormat(pattern = "HH:mm:ss")
    var time: LocalTime? = null

    /**
     * Defaults to 0.0 when the key is absent, and the record then carries zero.
     */
    @JsonProperty("weight")
    var weight: Double = 0.0

    fun asFitnessPoint(): HealthRecord {
        val existDate = date
        // Only the date sets the record time, so 08:40:51 on 2019-08-05 becomes midnight of
        // 2019-08-05; a missing date gives the start of today.
        val startTime: DateTime = existDate?.toDateTimeAtStartOfDay() ?: DateTime.now().withTimeAtStartOfDay()

        return HealthRecord().apply {
            name = this@FitBitWeight.source
            value1 = this@FitBitWeight.weight
            this.startTime = startTime
            this.endTime = startTime
            // True only when source is null or empty, so a source of API gives false.
            userInput = this@FitBitWeight.source.isNullOrEmpty()
        }
    }
}
