/*
 * Holds the parsed blood-pressure list and turns it into HealthRecords, one per entry. mapNotNull
 * drops any entry whose own conversion returns null.
 */
package com.dortavio.lifeguard.sensor.repository.remote.model.ihealth

import com.fasterxml.jackson.annotation.JsonProperty
import com.dortavio.lifeguard.sensor.model.HealthRecord

class IHBloodPressureResp : IHealthResponse() {
    @field:JsonProperty("BPDataList")
    var bpDataList: MutableList<IHealthBloodPressure> = mutableListOf()


    fun asFitnessPoints(): List<HealthRecord> = bpDataList.mapNotNull { it.asFitnessPoint() }
}
