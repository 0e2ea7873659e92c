/*
 * Holds weight entries and turns each into a HealthRecord, leaving out any entry that converts to
 * null.
 */
package com.dortavio.lifeguard.sensor.repository.remote.model.ihealth

import com.fasterxml.jackson.annotation.JsonProperty
import com.dortavio.lifeguard.sensor.model.HealthRecord

class IHWeightResp : IHealthResponse() {
    @field:JsonProperty("WeightDataList")
    var weightDataList: MutableList<IHealthWeight> = mutableListOf()

    fun asFitnessPoints(): List<HealthRecord> = weightDataList.mapNotNull { it.asFitnessPoint() }
}
