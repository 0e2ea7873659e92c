/*
 * Finds which of a user's ad hoc data types have recent Samsung Health records. searchNewDataTypes
 * first connects to the health data store, blocking in runBlocking until the connection listener
 * answers, and returns an empty list if that fails. It stores the connection in healthDataStore,
 * which isPermissionGranted and hasRecords read, so those may only run after that assignment.
 * Granted permissions are narrowed to the types that are enabled in the settings and scheduled ad
 * hoc, and each remaining type is read back to confirm it has records.
 */
package com.dortavio.lifeguard.sensor.observer

import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import android.os.Process
import com.dortavio.lifeguard.db.dao.HealthRepositorySettingsDao
import com.dortavio.lifeguard.db.dao.ScheduleDao
import com.dortavio.lifeguard.sensor.repository.HealthRepositoryType
import com.dortavio.lifeguard.sensor.tool.SamsungHealthTools
import com.dortavio.lifeguard.sensor.tool.asItemType
import com.dortavio.lifeguard.utils.L
import com.samsung.android.sdk.healthdata.HealthConnectionErrorResult
import com.samsung.android.sdk.healthdata.HealthDataResolver
import com.samsung.android.sdk.healthdata.HealthDataStore
import com.samsung.android.sdk.healthdata.HealthPermissionManager
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class SamsungHealthDataObserver : SensorsDataObserver() {
    /**
     * Assigned only in searchNewDataTypes; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var healthDataStore: HealthDataStore
    /**
     * Fixed at construction as now minus 15 minutes, in UTC. Only this lower bound is used, so
     * records up to the moment of the read count.
     */
    val startTime: DateTime = (DateTime.now().minusMinutes(Sensors.checkTimeRangeMinutes))
        .withZone(DateTimeZone.UTC)

    @Throws(InterruptedException::class)
    override fun searchNewDataTypes(context: Context, userId: Long): List<Int> {
        // Null means the connection failed or dropped before it was established.
        val synchronizedHealthDataStore = runBlocking { synchronizedHealthDataStore(context) } ?: return listOf()
        healthDataStore = synchronizedHealthDataStore
        try {
            val adHocDataTypes = ScheduleDao.getAdHocDataTypes(userId)

            if (adHocDataTypes.isEmpty()) {
                return listOf()
            }

            val permissionApproved = SamsungHealthTools.healthPermissions().filter { isPermissionGranted(it) }
            if (permissionApproved.isEmpty()) {
                return listOf()
            }

            val permissionsSettings =
                HealthRepositorySettingsDao.findSettings(HealthRepositoryType.SAMSUNG_HEALTH)

            val enabled = permissionApproved
                .filter { permissionKey ->
                    permissionsSettings.any {
                        it.itemType == permissionKey.asItemType() && it.isEnabled
                    }
                }
            if (enabled.isEmpty()) {
                return listOf()
            }

            return enabled
                .filter { adHocDataTypes.contains(it.asItemType()) }
                .filter { hasRecords(it.dataType) }
                .map { it.asItemType() }
        } finally {
            // Runs on every exit after connecting, including the early empty returns, so the
            // service is always disconnected.
            synchronizedHealthDataStore.disconnectService()
        }
    }

    private fun hasRecords(dataType: String) = try {
        // Each call starts a new background HandlerThread for the resolver, and the outer finally
        // quits its looper so threads do not pile up across types.
        val handler = createHandler()
        try {
            val resolver = HealthDataResolver(healthDataStore, handler)

            val readRequest = HealthDataResolver.ReadRequest.Builder()
                .setDataType(dataType)
                .setTimeAfter(startTime.millis)
                .build()

            // Blocks until the read completes. A failure falls to the outer catch and counts as no
            // records.
            val result = resolver.read(readRequest).await()

            try {
                // Reads every row only to test for emptiness; the result is closed even if
                // iteration throws.
                result.iterator().asSequence().toList().isNotEmpty()
            } finally {
                result.close()
            }
        } finally {
            handler.looper.quit()
        }
    } catch (e: Exception) {
        false
    }

    // Connects to Samsung Health and resumes with the store once connected, or with null on failure/disconnect.
    private suspend fun synchronizedHealthDataStore(context: Context): HealthDataStore? =
        suspendCancellableCoroutine<HealthDataStore?> {
            L.d(SamsungHealthDataObserver::class.java, "Suspend launched")
            // Declared lateinit so that onConnected can refer to the store while it is still being
            // constructed.
            lateinit var store: HealthDataStore
            store = HealthDataStore(context, object : HealthDataStore.ConnectionListener {
                override fun onConnected() {
                    it.resume(store)
                }

                override fun onConnectionFailed(r: HealthConnectionErrorResult) {
                    it.resume(null)
                }

                override fun onDisconnected() {
                    // Guarded because a disconnect after onConnected would resume a continuation
                    // that has already resumed.
                    if (it.isActive) it.resume(null)
                }
            })

            store.connectService()
        }

    private fun createHandler(): Handler {
        val thread = HandlerThread(this.javaClass.name, Process.THREAD_PRIORITY_BACKGROUND)
        thread.start()
        return Handler(thread.looper)
    }

    /**
     * True when the map returned for this one key reports it as acquired.
     */
    private fun isPermissionGranted(permissionKey: HealthPermissionManager.PermissionKey): Boolean =
        HealthPermissionManager(healthDataStore)
            .isPermissionAcquired(setOf(permissionKey)).containsValue(
                true
            )
}
