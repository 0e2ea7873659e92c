/*
 * Holds the value block of a daily heart summary; findValue reports only the resting rate, or null
 * if it is absent.
 */
package com.dortavio.lifeguard.sensor.repository.remote.model.fitbit

import com.fasterxml.jackson.annotation.JsonProperty

class FitBitHRValue {
    @JsonProperty("restingHeartRate")
    var restingHeartRate: Int? = null
    @JsonProperty("heartRateZones")
    var heartRateZones: List<FitBitHRZone> = emptyList()

    fun findValue(): Int? = restingHeartRate

}
