/*
 * Reads health measurements from the Samsung Health data store and hands them to callers as
 * HealthData lists, while tracking the connection state and per-item permission status. connect()
 * starts the store's service; the connection listener records the new state and posts a freshly
 * computed permission set to a LiveData, which checkPermissions either reads directly or waits on.
 * Each read method except respiratory rate does nothing unless the state is Connected; otherwise
 * it requests one data type from the search start time onward, maps each returned row into a
 * HealthRecord and delivers the list through the callback once the SDK returns its result.
 * Exceptions thrown while issuing a request are logged and answered with an empty HealthData.
 */
package com.dortavio.lifeguard.sensor.repository

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.dortavio.lifeguard.core.exception.RemoteLogger
import com.dortavio.lifeguard.sensor.model.HealthData
import com.dortavio.lifeguard.sensor.model.HealthPermissionStatus
import com.dortavio.lifeguard.sensor.model.HealthRecord
import com.dortavio.lifeguard.sensor.model.HealthSearchParams
import com.dortavio.lifeguard.sensor.tool.SamsungHealthTools
import com.dortavio.lifeguard.utils.L
import com.samsung.android.sdk.healthdata.HealthConnectionErrorResult
import com.samsung.android.sdk.healthdata.HealthDataResolver
import com.samsung.android.sdk.healthdata.HealthDataStore
import com.samsung.android.sdk.healthdata.HealthDeviceManager
import com.samsung.android.sdk.healthdata.HealthPermissionManager

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class SamsungHealthRepository(context: Context) : HealthRepository {
    /**
     * Only Connected allows reads and permission checks; Disconnected and Error are treated the
     * same by every check in this class.
     */
    private object ConnectionStatus {
        const val Disconnected = 0
        const val Connected = 1
        const val Error = 2
    }

    /**
     * Holds the most recent permission set. It stays null until the first connection callback
     * posts one, and postValue sets the value on the main thread later rather than immediately.
     */
    private val permissionsLiveData = MutableLiveData<Set<HealthPermissionStatus>>()
    /**
     * Written by the listener callbacks and by disconnect(), and read by every read method and by
     * allowed().
     */
    private var connectionStatus = ConnectionStatus.Disconnected

    /**
     * Each callback sets the state before collecting permissions, because allowed() checks the
     * state. After a failure or disconnect the posted set therefore marks every item as not
     * allowed.
     */
    private val healthDataStore = HealthDataStore(context, object : HealthDataStore.ConnectionListener {
        override fun onConnected() {
            connectionStatus = ConnectionStatus.Connected
            permissionsLiveData.postValue(collectPermissions())
        }

        override fun onConnectionFailed(result: HealthConnectionErrorResult) {
            connectionStatus = ConnectionStatus.Error
            permissionsLiveData.postValue(collectPermissions())
        }

        override fun onDisconnected() {
            connectionStatus = ConnectionStatus.Disconnected
            permissionsLiveData.postValue(collectPermissions())
        }
    })

    /**
     * Data comes from the on-device store, not from a remote service.
     */
    override fun isRemote() = false

    override fun getActivity(params: HealthSearchParams, onData: (HealthData) -> Unit) {
        // When not connected the callback is never invoked, so callers get no response rather than
        // an empty result.
        if (connectionStatus != ConnectionStatus.Connected) return
        val startTime = params.time.startTime.withZone(DateTimeZone.UTC)

        val resolver = HealthDataResolver(healthDataStore, null)

        // Only a lower time bound is set, so the end of params.time is ignored and every record
        // from the start time up to now is returned.
        val request = HealthDataResolver.ReadRequest.Builder()
            .setDataType("com.samsung.health.exercise")
            .setTimeAfter(startTime.millis)
            .build()

        try {
            // The result listener runs later, so the catch below covers only exceptions thrown
            // while building or issuing the request. Value1 is the exercise duration. A record
            // counts as user input when its device UUID equals this device's; if the local UUID
            // cannot be read and the record's UUID is also null, the comparison is still true.
            resolver.read(request).setResultListener { healthData ->
                val records = healthData.iterator().asSequence()
                    .map { data ->
                        HealthRecord()
                            .setValue1(data.getDouble("duration"))
                            .setStartTime(DateTime(data.getLong("start_time")))
                            .setEndTime(DateTime(data.getLong("end_time")))
                            .setTimeStamp(DateTime(data.getLong("create_time")))
                            .setName(data.getString("comment"))
                            .setUserInput(data.getString("deviceuuid") == deviceUUID)
                    }.toList()

                // Every row becomes one record, so an empty query result gives a HealthData with
                // no records.
                onData(HealthData(records))
            }
        } catch (e: Exception) {
            logException(e)
            // An empty HealthData gives the caller a reply even when the read could not be issued.
            onData(HealthData())
        }
    }

    /**
     * Sleep records keep a start and an end time but no measured value.
     */
    override fun getSleepHours(params: HealthSearchParams, onData: (HealthData) -> Unit) {
        if (connectionStatus != ConnectionStatus.Connected) return
        val startTime = params.time.startTime.withZone(DateTimeZone.UTC)

        val resolver = HealthDataResolver(healthDataStore, null)

        val request = HealthDataResolver.ReadRequest.Builder()
            .setDataType("com.samsung.health.sleep")
            .setTimeAfter(startTime.millis)
            .build()

        try {
            resolver.read(request).setResultListener { healthData ->
                val records = healthData.iterator().asSequence()
                    .map { data ->
                        HealthRecord()
                            .setStartTime(DateTime(data.getLong("start_time")))
                            .setEndTime(DateTime(data.getLong("end_time")))
                            .setTimeStamp(DateTime(data.getLong("create_time")))
                            .setName(data.getString("comment"))
                            .setUserInput(data.getString("deviceuuid") == deviceUUID)
                    }.toList()

                onData(HealthData(records))
            }
        } catch (e: Exception) {
            logException(e)
            onData(HealthData())
        }
    }

    /**
     * Weight is a point measurement, so start_time goes to setTime instead of separate start and
     * end times.
     */
    override fun getWeight(params: HealthSearchParams, onData: (HealthData) -> Unit) {
        if (connectionStatus != ConnectionStatus.Connected) return
        val startTime = params.time.startTime.withZone(DateTimeZone.UTC)

        val resolver = HealthDataResolver(healthDataStore, null)

        val request = HealthDataResolver.ReadRequest.Builder()
            .setDataType("com.samsung.health.weight")
            .setTimeAfter(startTime.millis)
            .build()

        try {
            resolver.read(request).setResultListener { healthData ->
                val records = healthData.iterator().asSequence()
                    .map { data ->
                        HealthRecord()
                            .setValue1(data.getDouble("weight"))
                            .setTime(DateTime(data.getLong("start_time")))
                            .setTimeStamp(DateTime(data.getLong("create_time")))
                            .setName(data.getString("comment"))
                            .setUserInput(data.getString("deviceuuid") == deviceUUID)
                    }.toList()

                onData(HealthData(records))
            }
        } catch (e: Exception) {
            logException(e)
            onData(HealthData())
        }
    }

    /**
     * Value1 carries beats per minute from the heart_rate field; the time is the measurement's
     * start_time.
     */
    override fun getHeartRate(params: HealthSearchParams, onData: (HealthData) -> Unit) {
        if (connectionStatus != ConnectionStatus.Connected) return
        val startTime = params.time.startTime.withZone(DateTimeZone.UTC)

        val resolver = HealthDataResolver(healthDataStore, null)

        val request = HealthDataResolver.ReadRequest.Builder()
            .setDataType("com.samsung.health.heart_rate")
            .setTimeAfter(startTime.millis)
            .build()

        try {
            resolver.read(request).setResultListener { healthData ->
                val records = healthData.iterator().asSequence()
                    .map { data ->
                        HealthRecord()
                            .setValue1(data.getDouble("heart_rate"))
                            .setTime(DateTime(data.getLong("start_time")))
                            .setTimeStamp(DateTime(data.getLong("create_time")))
                            .setName(data.getString("comment"))
                            .setUserInput(data.getString("deviceuuid") == deviceUUID)
                    }.toList()

                onData(HealthData(records))
            }
        } catch (e: Exception) {
            logException(e)
            onData(HealthData())
        }
    }

    /**
     * Value1 is the temperature reading; otherwise the mapping matches the other point
     * measurements.
     */
    override fun getBodyTemperature(params: HealthSearchParams, onData: (HealthData) -> Unit) {
        if (connectionStatus != ConnectionStatus.Connected) return
        val startTime = params.time.startTime.withZone(DateTimeZone.UTC)

        val resolver = HealthDataResolver(healthDataStore, null)

        val request = HealthDataResolver.ReadRequest.Builder()
            .setDataType("com.samsung.health.body_temperature")
            .setTimeAfter(startTime.millis)
            .build()

        try {
            resolver.read(request).setResultListener { healthData ->
                val records = healthData.iterator().asSequence()
                    .map { data ->
                        HealthRecord()
                            .setValue1(data.getDouble("temperature"))
                            .setTime(DateTime(data.getLong("start_time")))
                            .setTimeStamp(DateTime(data.getLong("create_time")))
                            .setName(data.getString("comment"))
                            .setUserInput(data.getString("deviceuuid") == deviceUUID)
                    }.toList()

                onData(HealthData(records))
            }
        } catch (e: Exception) {
            logException(e)
            onData(HealthData())
        }
    }

    /**
     * onData is never called here, so a caller waiting on this callback receives nothing.
     */
    override fun getRespiratoryRate(params: HealthSearchParams, onData: (HealthData) -> Unit) {
        // Respiratory rate is not read from Samsung Health.
    }

    /**
     * Value1 is the spo2 field of each oxygen saturation row.
     */
    override fun getPulseOximetry(params: HealthSearchParams, onData: (HealthData) -> Unit) {
        if (connectionStatus != ConnectionStatus.Connected) return
        val startTime = params.time.startTime.withZone(DateTimeZone.UTC)

        val resolver = HealthDataResolver(healthDataStore, null)

        val request = HealthDataResolver.ReadRequest.Builder()
            .setDataType("com.samsung.health.oxygen_saturation")
            .setTimeAfter(startTime.millis)
            .build()

        try {
            resolver.read(request).setResultListener { healthData ->
                val records = healthData.iterator().asSequence()
                    .map { data ->
                        HealthRecord()
                            .setValue1(data.getDouble("spo2"))
                            .setTime(DateTime(data.getLong("start_time")))
                            .setTimeStamp(DateTime(data.getLong("create_time")))
                            .setName(data.getString("comment"))
                            .setUserInput(data.getString("deviceuuid") == deviceUUID)
                    }.toList()

                onData(HealthData(records))
            }
        } catch (e: Exception) {
            logException(e)
            onData(HealthData())
        }
    }

    /**
     * The only reading with two values: value1 holds systolic and value2 holds diastolic.
     */
    override fun getBloodPressure(params: HealthSearchParams, onData: (HealthData) -> Unit) {
        if (connectionStatus != ConnectionStatus.Connected) return
        val startTime = params.time.startTime.withZone(DateTimeZone.UTC)

        val resolver = HealthDataResolver(healthDataStore, null)

        val request = HealthDataResolver.ReadRequest.Builder()
            .setDataType("com.samsung.health.blood_pressure")
            .setTimeAfter(startTime.millis)
            .build()

        try {
            resolver.read(request).setResultListener { healthData ->
                val records = healthData.iterator().asSequence()
                    .map { data ->
                        HealthRecord()
                            .setValue1(data.getDouble("systolic"))
                            .setValue2(data.getDouble("diastolic"))
                            .setTime(DateTime(data.getLong("start_time")))
                            .setTimeStamp(DateTime(data.getLong("create_time")))
                            .setName(data.getString("comment"))
                            .setUserInput(data.getString("deviceuuid") == deviceUUID)
                    }.toList()

                onData(HealthData(records))
            }
        } catch (e: Exception) {
            logException(e)
            onData(HealthData())
        }
    }

    /**
     * Value1 is the glucose field; units are whatever the store provides.
     */
    override fun getBloodGlucose(params: HealthSearchParams, onData: (HealthData) -> Unit) {
        if (connectionStatus != ConnectionStatus.Connected) return
        val startTime = params.time.startTime.withZone(DateTimeZone.UTC)

        val resolver = HealthDataResolver(healthDataStore, null)

        val request = HealthDataResolver.ReadRequest.Builder()
            .setDataType("com.samsung.health.blood_glucose")
            .setTimeAfter(startTime.millis)
            .build()

        try {
            resolver.read(request).setResultListener { healthData ->
                val records = healthData.iterator().asSequence()
                    .map { data ->
                        HealthRecord()
                            .setValue1(data.getDouble("glucose"))
                            .setTime(DateTime(data.getLong("start_time")))
                            .setTimeStamp(DateTime(data.getLong("create_time")))
                            .setName(data.getString("comment"))
                            .setUserInput(data.getString("deviceuuid") == deviceUUID)
                    }.toList()

                onData(HealthData(records))
            }
        } catch (e: Exception) {
            logException(e)
            onData(HealthData())
        }
    }

    /**
     * Sends each read failure both to the local log and to the remote logger.
     */
    private fun logException(e: Exception) {
        L.e(TAG, "Reading health data fails.", e)
        RemoteLogger.logException(e)
    }

    /**
     * Returns at once; the result arrives later through one of the listener callbacks, which
     * update the state and the permission set.
     */
    override fun connect() {
        healthDataStore.connectService()
    }

    override fun disconnect() {
        // The state is cleared before the service call, so reads and allowed() stop at once,
        // before onDisconnected fires.
        connectionStatus = ConnectionStatus.Disconnected
        healthDataStore.disconnectService()
    }

    /**
     * Maps the type to a single Samsung permission key and asks the permission manager, which
     * answers with a map of keys to granted flags. Any false in that map means not allowed.
     */
    override fun allowed(regimenType: Int): Boolean {
        if (connectionStatus != ConnectionStatus.Connected)
            return false

        val permissionManager = HealthPermissionManager(healthDataStore)
        // SamsungHealthTools decides which types have a permission key; types without one are
        // never allowed.
        val permission = SamsungHealthTools.findPermission(regimenType)
            ?: return false // no permission known for this type.

        // Allowed only if every requested permission is acquired.
        return !permissionManager.isPermissionAcquired(setOf(permission)).containsValue(false)
    }

    /**
     * Calls back synchronously when the cached set already contains itemType; otherwise registers
     * a one-shot observer. observeForever must be called on the main thread.
     */
    override fun checkPermissions(
        itemType: Int,
        onPermission: (HealthPermissionStatus) -> Unit
    ) {
        // If the status is already known, simply loads it.
        val permission = permissionsLiveData.value?.find { it.itemType == itemType }
        // A cached status is used even if it was computed before a later permission change.
        if (permission != null) {
            onPermission(permission)
            return
        }

        // Otherwise, observes the status.
        val observer = object : Observer<Set<HealthPermissionStatus>> {
            // If a set is already cached but lacks itemType, LiveData delivers that set as soon as
            // the observer is added, so the caller gets (itemType, false) at once. It only waits
            // when no set has been posted yet.
            override fun onChanged(permissions: Set<HealthPermissionStatus>) {
                val permissionStatus = permissions.find { permission ->
                    permission.itemType == itemType
                } ?: HealthPermissionStatus(itemType, false)
                onPermission(permissionStatus)
                // Removing itself after the first delivery makes each call answer exactly once and
                // keeps observers from piling up.
                permissionsLiveData.removeObserver(this)
            }
        }
        // observeForever is not tied to a lifecycle, so the observer stays registered until it
        // removes itself in onChanged.
        permissionsLiveData.observeForever(observer)
    }

    /**
     * Produces one status per entry in AvailableHealthItemTypes by calling allowed() for each, so
     * it reflects the current connection state.
     */
    private fun collectPermissions() =
        AvailableHealthItemTypes
            .map { healthItemType ->
                HealthPermissionStatus(healthItemType, allowed(healthItemType))
            }
            .toSet()

    override fun type() = HealthRepositoryType.SAMSUNG_HEALTH

    /**
     * Evaluated on every access, which builds a new device manager for each mapped record. Any
     * exception yields null.
     */
    private val deviceUUID: String?
        get() {
            return try {
                HealthDeviceManager(healthDataStore).localDevice.uuid
            } catch (e: Exception) {
                null
            }
        }

    companion object {
        /**
         * Log tag used by logException.
         */
        private val TAG: String = SamsungHealthRepository::class.java.canonicalName
    }
}
