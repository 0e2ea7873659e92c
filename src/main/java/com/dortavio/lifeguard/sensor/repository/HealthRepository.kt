/*
 * Defines the common contract that each health data provider implements: identity, connection
 * lifecycle, permission checks and one fetch method per measurement kind. Every data request takes
 * search params and delivers a HealthData through a callback instead of returning it. The same
 * applies to the permission check, which reports a HealthPermissionStatus.
 */
package com.dortavio.lifeguard.sensor.repository

import com.dortavio.lifeguard.sensor.model.HealthData
import com.dortavio.lifeguard.sensor.model.HealthPermissionStatus
import com.dortavio.lifeguard.sensor.model.HealthSearchParams

/**
 * Unified interface for all supported health data providers.
 */
interface HealthRepository {
    // true if data provider is remote
    fun isRemote(): Boolean

    fun type(): HealthRepositoryType

    /* lifecycle functions */
    fun connect()
    fun disconnect()
    /**
     * Takes a regimen item type and reports whether this provider may serve it.
     */
    fun allowed(regimenType: Int): Boolean

    /* data request functions */
    fun checkPermissions(itemType: Int, onPermission: (HealthPermissionStatus) -> Unit)

    /**
     * Each getter below follows the same pattern: the result arrives through onData, not as a
     * return value.
     */
    fun getActivity(params: HealthSearchParams, onData: (HealthData) -> Unit)
    fun getHeartRate(params: HealthSearchParams, onData: (HealthData) -> Unit)
    fun getSleepHours(params: HealthSearchParams, onData: (HealthData) -> Unit)
    fun getWeight(params: HealthSearchParams, onData: (HealthData) -> Unit)
    fun getRespiratoryRate(params: HealthSearchParams, onData: (HealthData) -> Unit)
    fun getBodyTemperature(params: HealthSearchParams, onData: (HealthData) -> Unit)
    fun getBloodGlucose(params: HealthSearchParams, onData: (HealthData) -> Unit)
    fun getBloodPressure(params: HealthSearchParams, onData: (HealthData) -> Unit)
    fun getPulseOximetry(params: HealthSearchParams, onData: (HealthData) -> Unit)
}
