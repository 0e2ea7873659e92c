/*
 * Fetches health readings for one user from a remote HTTP service and turns each reply into
 * HealthData for the caller. The user id and the permission scope are read from Settings once,
 * when the object is built. Each getter pairs the search time with two per-type values from
 * IHealthTools.config(), sends the call through IHealthClient, and converts the reply to fitness
 * points and then to HealthData. Any failed, unsuccessful or empty reply yields an empty
 * HealthData rather than an error. Heart rate is the one composite read: it runs two requests one
 * after the other on a background collector and merges their points.
 */
package com.dortavio.lifeguard.sensor.repository

import android.content.Context

import com.dortavio.lifeguard.core.listener.DataListener
import com.dortavio.lifeguard.db.model.Settings
import com.dortavio.lifeguard.sensor.model.HealthData
import com.dortavio.lifeguard.sensor.model.HealthPermissionStatus
import com.dortavio.lifeguard.sensor.model.HealthSearchParams
import com.dortavio.lifeguard.sensor.model.toHealthData
import com.dortavio.lifeguard.sensor.repository.remote.IHealthClient
import com.dortavio.lifeguard.sensor.repository.remote.model.ihealth.IHActivityResp
import com.dortavio.lifeguard.sensor.repository.remote.model.ihealth.IHBloodPressureResp
import com.dortavio.lifeguard.sensor.repository.remote.model.ihealth.IHBodyTempResp
import com.dortavio.lifeguard.sensor.repository.remote.model.ihealth.IHGlucoseResp
import com.dortavio.lifeguard.sensor.repository.remote.model.ihealth.IHHeartRateResp
import com.dortavio.lifeguard.sensor.repository.remote.model.ihealth.IHSPO2Resp
import com.dortavio.lifeguard.sensor.repository.remote.model.ihealth.IHSleepResp
import com.dortavio.lifeguard.sensor.repository.remote.model.ihealth.IHWeightResp
import com.dortavio.lifeguard.sensor.repository.remote.model.ihealth.IHealthReqParams
import com.dortavio.lifeguard.sensor.tool.IHealthTools
import com.dortavio.lifeguard.utils.Async

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Settings is only read during construction, so a changed scope or user id takes effect only in a
 * new instance.
 */
class IHealthRepository(
    context: Context,
    val settings: Settings,
) : HealthRepository {

    /**
     * Every request below goes through this client: service builds the Retrofit Call, and enqueue
     * or execute runs it with this repository as caller.
     */
    private val client = IHealthClient(context, settings)

    override fun type(): HealthRepositoryType = HealthRepositoryType.I_HEALTH

    override fun isRemote(): Boolean = true

    /**
     * The scope string is parsed once into the set of allowed item types; allowed() and
     * checkPermissions() only consult this cached set and make no network call.
     */
    private val permissions = IHealthTools.parsePermissions(settings.ihealthScope)
    private val userId = settings.ihealthUserId

    override fun allowed(regimenType: Int) = permissions.contains(regimenType)

    override fun checkPermissions(
        itemType: Int,
        onPermission: (HealthPermissionStatus) -> Unit
    ) {
        // The status is reported at once on the calling thread, taken from the cached scope, with
        // no prompt to the user.
        onPermission(HealthPermissionStatus(itemType, allowed(itemType)))
    }

    /**
     * Each read is a separate HTTP request, so there is no session to open or close.
     */
    override fun connect() = Unit

    override fun disconnect() = Unit

    override fun getActivity(
        params: HealthSearchParams,
        onData: (HealthData) -> Unit
    ) {
        // Each request pairs the caller's time with two activity-specific values from the shared
        // config; the other getters build the same shape with their own pair.
        val req = IHealthReqParams(
            params.time,
            IHealthTools.config().activitySC(),
            IHealthTools.config().activitySV()
        )

        // The call runs asynchronously, and onData is invoked later from the callback, not before
        // getActivity returns.
        client.enqueue(
            caller = source(),
            call = client.service.activities(userId, req),
            object : Callback<IHActivityResp> {
                override fun onResponse(
                    call: Call<IHActivityResp>,
                    response: Response<IHActivityResp>
                ) {
                    // An HTTP error status goes to the else branch and gives an empty HealthData,
                    // just as a transport failure does in onFailure, so each outcome ends in a
                    // single onData call.
                    if (response.isSuccessful) {
                        val resp = response.body()
                        // Activity uses the singular asFitnessPoint, unlike the list form used by
                        // the other types; a null body or a null conversion falls through the
                        // elvis to an empty HealthData.
                        onData(resp?.asFitnessPoint().toHealthData() ?: HealthData())
                    } else {
                        onData(HealthData())
                    }
                }

                override fun onFailure(call: Call<IHActivityResp>, t: Throwable) {
                    onData(HealthData())
                }
            }
        )
    }

    override fun getSleepHours(
        params: HealthSearchParams,
        onData: (HealthData) -> Unit
    ) {
        val req = IHealthReqParams(
            params.time,
            IHealthTools.config().sleepSC(),
            IHealthTools.config().sleepSV()
        )

        client.enqueue(
            caller = source(),
            call = client.service.sleep(userId, req),
            object : Callback<IHSleepResp> {
                override fun onResponse(
                    call: Call<IHSleepResp>,
                    response: Response<IHSleepResp>
                ) {
                    if (response.isSuccessful) {
                        val resp = response.body()
                        // A sleep reply maps to a list of fitness points, which is then folded
                        // into one HealthData.
                        onData(resp?.asFitnessPoints().toHealthData() ?: HealthData())
                    } else {
                        onData(HealthData())
                    }
                }

                override fun onFailure(call: Call<IHSleepResp>, t: Throwable) {
                    onData(HealthData())
                }
            }
        )
    }

    override fun getWeight(params: HealthSearchParams, onData: (HealthData) -> Unit) {
        val req = IHealthReqParams(
            params.time,
            IHealthTools.config().weightSC(),
            IHealthTools.config().weightSV()
        )

        client.enqueue(
            caller = source(),
            call = client.service.weight(userId, req),
            object : Callback<IHWeightResp> {
                override fun onResponse(
                    call: Call<IHWeightResp>,
                    response: Response<IHWeightResp>
                ) {
                    if (response.isSuccessful) {
                        val resp = response.body()
                        // Same handling as the other reads: a null body or a non-success status
                        // both give an empty HealthData.
                        onData(resp?.asFitnessPoints().toHealthData() ?: HealthData())
                    } else {
                        onData(HealthData())
                    }
                }

                override fun onFailure(call: Call<IHWeightResp>, t: Throwable) {
                    onData(HealthData())
                }
            }
        )
    }

    /**
     * Both Calls are built here on the calling thread, and only their execution moves into the
     * background block.
     */
    override fun getHeartRate(params: HealthSearchParams, onData: (HealthData) -> Unit) {
        val reqHR = buildHeartRateRequest(params)
        val reqSPO2 = buildPulseOximetryRequest(params)

        val source = source()
        Async.run(
            this,

            Async.DataCollector {
                // The two requests run one after the other inside the collector, and each returns
                // null when it yields no body.
                val hr = client.execute(caller = source, call = reqHR)
                val spo2 = client.execute(caller = source, call = reqSPO2)

                // Heart-rate points come first, then oxygen-saturation points converted with
                // asHRFitnessPoints. For example, 3 heart-rate points and a null SpO2 reply give a
                // list of 3 points.
                val list = (hr?.asFitnessPoints() ?: emptyList()) +
                        (spo2?.asHRFitnessPoints() ?: emptyList())
                list.toHealthData()
            },

            DataListener<HealthData?> { onData(it ?: HealthData()) }
        )
    }

    override fun getRespiratoryRate(
        params: HealthSearchParams,
        onData: (HealthData) -> Unit
    ) {
        // No request is made; the caller always gets an empty HealthData at once.
        onData(HealthData())
    }

    override fun getBodyTemperature(
        params: HealthSearchParams,
        onData: (HealthData) -> Unit
    ) {
        val req = IHealthReqParams(
            params.time,
            IHealthTools.config().bodyTempSC(),
            IHealthTools.config().bodyTempSV()
        )

        client.enqueue(
            caller = source(),
            call = client.service.bodyTemp(userId, req),
            object : Callback<IHBodyTempResp> {
                override fun onResponse(
                    call: Call<IHBodyTempResp>,
                    response: Response<IHBodyTempResp>
                ) {
                    if (response.isSuccessful) {
                        val resp = response.body()
                        // A null body, or a conversion that gives null, falls back to an empty
                        // HealthData.
                        onData(resp?.asFitnessPoints().toHealthData() ?: HealthData())
                    } else {
                        onData(HealthData())
                    }
                }

                override fun onFailure(call: Call<IHBodyTempResp>, t: Throwable) {
                    onData(HealthData())
                }
            }
        )
    }

    override fun getPulseOximetry(
        params: HealthSearchParams,
        onData: (HealthData) -> Unit
    ) {
        // This uses the same builder as the second heart-rate request, so the two reads send the
        // same oximetry query.
        client.enqueue(
            caller = source(),
            call = buildPulseOximetryRequest(params),
            object : Callback<IHSPO2Resp> {
                override fun onResponse(
                    call: Call<IHSPO2Resp>,
                    response: Response<IHSPO2Resp>
                ) {
                    if (response.isSuccessful) {
                        val resp = response.body()
                        onData(resp?.asFitnessPoints().toHealthData() ?: HealthData())
                    } else {
                        onData(HealthData())
                    }
                }

                override fun onFailure(call: Call<IHSPO2Resp>, t: Throwable) {
                    onData(HealthData())
                }
            }
        )
    }

    override fun getBloodPressure(
        params: HealthSearchParams,
        onData: (HealthData) -> Unit
    ) {
        val req = IHealthReqParams(
            params.time,
            IHealthTools.config().bloodPressureSC(),
            IHealthTools.config().bloodPressureSV()
        )

        client.enqueue(
            caller = source(),
            call = client.service.bloodPressure(userId, req),
            object : Callback<IHBloodPressureResp> {
                override fun onResponse(
                    call: Call<IHBloodPressureResp>,
                    response: Response<IHBloodPressureResp>
                ) {
                    if (response.isSuccessful) {
                        val resp = response.body()
                        // Blood pressure follows the same pattern: success with a body converts
                        // the points, and every other outcome gives an empty HealthData.
                        onData(resp?.asFitnessPoints().toHealthData() ?: HealthData())
                    } else {
                        onData(HealthData())
                    }
                }

                override fun onFailure(call: Call<IHBloodPressureResp>, t: Throwable) {
                    onData(HealthData())
                }
            }
        )
    }

    override fun getBloodGlucose(
        params: HealthSearchParams,
        onData: (HealthData) -> Unit
    ) {
        val req = IHealthReqParams(
            params.time,
            IHealthTools.config().bloodGlucoseSC(),
            IHealthTools.config().bloodGlucoseSV()
        ).apply {
            // Only the glucose request carries this extra LOCALE entry on top of the time and the
            // two config values.
            put("LOCALE", "en_UK")
        }

        client.enqueue(
            caller = source(),
            call = client.service.bloodGlucose(userId, req),
            object : Callback<IHGlucoseResp> {
                override fun onResponse(
                    call: Call<IHGlucoseResp>,
                    response: Response<IHGlucoseResp>
                ) {
                    if (response.isSuccessful) {
                        val resp = response.body()
                        // A glucose reply converts like the others, and an empty or unsuccessful
                        // reply gives an empty HealthData.
                        onData(resp?.asFitnessPoints().toHealthData() ?: HealthData())
                    } else {
                        onData(HealthData())
                    }
                }

                override fun onFailure(call: Call<IHGlucoseResp>, t: Throwable) {
                    onData(HealthData())
                }
            }
        )
    }

    /**
     * This returns a new, unexecuted Call on each invocation. A Retrofit Call can run only once,
     * so callers must not reuse the result.
     */
    private fun buildHeartRateRequest(params: HealthSearchParams): Call<IHHeartRateResp> {
        val req = IHealthReqParams(
            params.time,
            IHealthTools.config().heartRateSC(),
            IHealthTools.config().heartRateSV()
        )

        return client.service.heartRate(userId, req)
    }

    /**
     * This is shared by getPulseOximetry and getHeartRate, so a change to the oximetry query
     * affects both.
     */
    private fun buildPulseOximetryRequest(params: HealthSearchParams): Call<IHSPO2Resp> {
        val req = IHealthReqParams(
            params.time,
            IHealthTools.config().oxymetrySC(),
            IHealthTools.config().oxymetrySV()
        )

        return client.service.oxygenSaturation(userId, req)
    }

    /**
     * Passed as caller to every client request, so the client receives this instance typed as
     * HealthRepository.
     */
    private fun source(): HealthRepository = this
}
