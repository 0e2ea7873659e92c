/*
 * Bundles the output of HealthRecords.findClosestRecordFor with the repository type the records
 * came from.
 */
package com.dortavio.lifeguard.sensor.repository

import com.dortavio.lifeguard.sensor.model.HealthRecord

/**
 * Wrapper around list of health records.
 */
class HealthRecordsResult(
    val closestRecord: HealthRecord?,
    val latestRecords: List<HealthRecord>,
    val allMeasures: List<HealthRecord>,
    val repo: HealthRepositoryType,
) {
    /**
     * True only when a record was found inside the window and at least one record came after it.
     */
    fun bothVariantsFounded(): Boolean {
        return closestRecord != null && latestRecords.isNotEmpty()
    }
}
