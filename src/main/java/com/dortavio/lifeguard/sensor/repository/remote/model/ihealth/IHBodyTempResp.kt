/*
 * Holds a temperature list and one unit code that applies to the whole response. Every entry is
 * converted with that shared unit, and any entry that converts to null is dropped.
 */
package com.dortavio.lifeguard.sensor.repository.remote.model.ihealth

import com.fasterxml.jackson.annotation.JsonProperty
import com.dortavio.lifeguard.sensor.model.HealthRecord

class IHBodyTempResp : IHealthResponse() {
    @field:JsonProperty("TemperatureUnit")
    var temperatureUnit = 0

    @field:JsonProperty("TemperatureDataList")
    var temperatureDataList: MutableList<IHealthBodyTemp> = mutableListOf()

    fun asFitnessPoints(): List<HealthRecord> = temperatureDataList.mapNotNull { it.asFitnessPoint(temperatureUnit) }
}
