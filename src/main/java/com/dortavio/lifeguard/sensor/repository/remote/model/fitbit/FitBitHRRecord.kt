package com.dortavio.lifeguard.sensor.repository.remote.model.fitbit

import com.fasterxml.jackson.annotation.JsonProperty
import org.joda.time.LocalTime

/**
 * One intraday heart-rate reading: the time of day and the beats per minute.
 */
class FitBitHRRecord {
    @JsonProperty("time")
    var time: LocalTime? = null
    @JsonProperty("value")
    var value: Int = 0
}
