/*
 * Holds sleep entries and turns each into a HealthRecord, leaving out any entry that converts to
 * null.
 */
package com.dortavio.lifeguard.sensor.repository.remote.model.ihealth

import com.fasterxml.jackson.annotation.JsonProperty
import com.dortavio.lifeguard.sensor.model.HealthRecord

class IHSleepResp : IHealthResponse() {
    @field:JsonProperty("SRDataList")
    var sRDataList: MutableList<IHealthSleep> = mutableListOf()

    fun asFitnessPoints(): List<HealthRecord> = sRDataList.mapNotNull { it.asFitnessPoint() }
}
