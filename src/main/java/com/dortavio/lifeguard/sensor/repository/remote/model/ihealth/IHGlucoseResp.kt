/*
 * Holds glucose entries and the response's unit code, converting each entry with that code and
 * dropping entries that convert to null.
 */
package com.dortavio.lifeguard.sensor.repository.remote.model.ihealth

import com.fasterxml.jackson.annotation.JsonProperty
import com.dortavio.lifeguard.sensor.model.HealthRecord

class IHGlucoseResp : IHealthResponse() {
    @JsonProperty("BGUnit")
    var bgUnit = 0

    @JsonProperty("BGDataList")
    var bgDataList: MutableList<IHealthBloodGlucose> = mutableListOf()

    fun asFitnessPoints(): List<HealthRecord> = bgDataList.mapNotNull { it.asFitnessPoint(bgUnit) }
}
