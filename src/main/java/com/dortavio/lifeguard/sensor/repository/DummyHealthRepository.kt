/*
 * A HealthRepository that reports type NONE and supplies no data. Every fetch method calls its
 * callback at once, on the calling thread, with a default HealthData(). Every permission query
 * answers false. connect and disconnect do nothing, so they may be called in any order or not at
 * all.
 */
package com.dortavio.lifeguard.sensor.repository

import com.dortavio.lifeguard.sensor.model.HealthData
import com.dortavio.lifeguard.sensor.model.HealthPermissionStatus
import com.dortavio.lifeguard.sensor.model.HealthSearchParams

@Suppress("SpellCheckingInspection")
class DummyHealthRepository : HealthRepository {

    override fun type(): HealthRepositoryType {
        return HealthRepositoryType.NONE
    }

    /**
     * false here, whereas FitBitRepository reports true.
     */
    override fun isRemote(): Boolean {
        return false
    }

    /**
     * Nothing to open or close, so callers may skip connect and disconnect with no effect on the
     * getters below.
     */
    override fun connect() {
    }

    override fun disconnect() {
    }

    override fun getActivity(
        params: HealthSearchParams,
        onData: ((healthData: HealthData) -> Unit)
    ) {
        // onData runs before getActivity returns, unlike the enqueued network calls in
        // FitBitRepository.
        onData(HealthData())
    }

    override fun getWeight(
        params: HealthSearchParams,
        onData: ((healthData: HealthData) -> Unit)
    ) {
        onData(HealthData())
    }

    override fun getSleepHours(
        params: HealthSearchParams,
        onData: ((healthData: HealthData) -> Unit)
    ) {
        onData(HealthData())
    }

    /**
     * Answers synchronously with false as the status flag for whatever itemType is passed,
     * matching allowed() below.
     */
    override fun checkPermissions(
        itemType: Int,
        onPermission: ((permissionStatus: HealthPermissionStatus) -> Unit)
    ) {
        onPermission(HealthPermissionStatus(itemType, false))
    }

    /**
     * Rejects every regimen type, including all those listed in AvailableHealthItemTypes.
     */
    override fun allowed(regimenType: Int): Boolean = false

    override fun getHeartRate(params: HealthSearchParams, onData: (healthData: HealthData) -> Unit) {
        onData(HealthData())
    }

    override fun getBodyTemperature(
        params: HealthSearchParams,
        onData: (healthData: HealthData) -> Unit
    ) {
        onData(HealthData())
    }

    override fun getPulseOximetry(
        params: HealthSearchParams,
        onData: (healthData: HealthData) -> Unit
    ) {
        onData(HealthData())
    }

    override fun getBloodPressure(
        params: HealthSearchParams,
        onData: (healthData: HealthData) -> Unit
    ) {
        onData(HealthData())
    }

    override fun getBloodGlucose(
        params: HealthSearchParams,
        onData: (healthData: HealthData) -> Unit
    ) {
        onData(HealthData())
    }

    override fun getRespiratoryRate(
        params: HealthSearchParams,
        onData: (healthData: HealthData) -> Unit
    ) {
        onData(HealthData())
    }
}
