/*
 * Holds blood-oxygen entries and offers two views of the same list: oxygen records and heart-rate
 * records. Each view drops the entries whose conversion returns null.
 */
package com.dortavio.lifeguard.sensor.repository.remote.model.ihealth

import com.fasterxml.jackson.annotation.JsonProperty
import com.dortavio.lifeguard.sensor.model.HealthRecord

class IHSPO2Resp : IHealthResponse() {
    @field:JsonProperty("BODataList")
    var boDataList: MutableList<IHealthSPO2> = mutableListOf()

    fun asFitnessPoints(): List<HealthRecord> = boDataList.mapNotNull { it.asFitnessPoint() }

    fun asHRFitnessPoints(): List<HealthRecord> = boDataList.mapNotNull { it.asHRFitnessPoint() }
}
