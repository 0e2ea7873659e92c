/*
 * Collapses a list of activity entries into one summary HealthRecord. Each IHealthActivity first
 * converts itself into a record. asFitnessPoint then adds up their durations and places one
 * "Total" block that ends at the latest end time, so the block's start is computed backwards from
 * that end rather than taken from any entry.
 */
package com.dortavio.lifeguard.sensor.repository.remote.model.ihealth

import com.fasterxml.jackson.annotation.JsonProperty
import com.dortavio.lifeguard.sensor.model.HealthRecord

class IHActivityResp : IHealthResponse() {
    @field:JsonProperty("ARDataList")
    val aRDataList: MutableList<IHealthActivity> = mutableListOf()

    /**
     * Summarises all activities as a single "Total" record that ends at the latest end time
     * and spans the total duration of all activities.
     */
    fun asFitnessPoint(): List<HealthRecord> {
        if (aRDataList.isEmpty()) {
            return listOf()
        }
        val records = aRDataList.map { it.asFitnessPoint() }
        // Durations are summed as whole minutes, and the sum is reused for the start offset and
        // for value1.
        val cumMinutes = records.asSequence().map { it.durationMinutes() }.sum()
        val maxEndTime = records.asSequence().map { it.endTime }.maxOrNull()

        if (maxEndTime == null) {
            return listOf()
        } else {
            val healthActivity = HealthRecord().apply {
                name = "Total"
                endTime = maxEndTime
                // Worked case: entries of 30 and 45 minutes with a latest end of 10:00 give a
                // start of 08:45 and a value1 of 75, even if the entries were hours apart.
                startTime = maxEndTime.minusMinutes(cumMinutes)
                value1 = cumMinutes.toDouble()
                // The total counts as user input if even one of its entries does.
                userInput = records.any { it.userInput }
            }
            return listOf(healthActivity)
        }
    }
}
