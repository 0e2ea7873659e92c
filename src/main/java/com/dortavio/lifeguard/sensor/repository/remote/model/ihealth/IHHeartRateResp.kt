/*
 * Holds heart-rate entries and turns each into a HealthRecord, skipping any entry whose conversion
 * gives null.
 */
package com.dortavio.lifeguard.sensor.repository.remote.model.ihealth

import com.fasterxml.jackson.annotation.JsonProperty
import com.dortavio.lifeguard.sensor.model.HealthRecord

class IHHeartRateResp : IHealthResponse() {
    @JsonProperty("HeartRateDataList")
    var heartRateDataList: MutableList<IHealthHeartRate> = mutableListOf()

    fun asFitnessPoints(): List<HealthRecord> = heartRateDataList.mapNotNull { it.asFitnessPoint() }
}
