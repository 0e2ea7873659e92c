/*
 * Wraps the weight list of a response and converts each entry to a record, one for one, since
 * conversion never returns null.
 */
package com.dortavio.lifeguard.sensor.repository.remote.model.fitbit

import com.fasterxml.jackson.annotation.JsonProperty
import com.dortavio.lifeguard.sensor.model.HealthRecord

class FitBitWeightLog : FitBitResp() {
    @JsonProperty("weight")
    private val weight: MutableList<FitBitWeight> = mutableListOf()

    fun asFitnessPoints(): List<HealthRecord> {
        return weight.map { w -> w.asFitnessPoint() }
    }
}
