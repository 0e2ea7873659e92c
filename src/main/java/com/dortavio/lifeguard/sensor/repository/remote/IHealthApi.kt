/*
 * Declares Retrofit GET endpoints on iHealth's open API, one per measurement type, each returning
 * a Call typed to its own response model. Every endpoint has the same shape: the user id fills the
 * {userId} path segment, and @QueryMap expands IHealthReqParams into query parameters. Retrofit
 * requires that parameter to be a Map, so every entry it holds is appended to the request URL.
 */
package com.dortavio.lifeguard.sensor.repository.remote

import com.dortavio.lifeguard.sensor.repository.remote.model.ihealth.IHActivityResp
import com.dortavio.lifeguard.sensor.repository.remote.model.ihealth.IHBloodPressureResp
import com.dortavio.lifeguard.sensor.repository.remote.model.ihealth.IHBodyTempResp
import com.dortavio.lifeguard.sensor.repository.remote.model.ihealth.IHGlucoseResp
import com.dortavio.lifeguard.sensor.repository.remote.model.ihealth.IHHeartRateResp
import com.dortavio.lifeguard.sensor.repository.remote.model.ihealth.IHSPO2Resp
import com.dortavio.lifeguard.sensor.repository.remote.model.ihealth.IHSleepResp
import com.dortavio.lifeguard.sensor.repository.remote.model.ihealth.IHWeightResp
import com.dortavio.lifeguard.sensor.repository.remote.model.ihealth.IHealthReqParams
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface IHealthApi {
    /**
     * Each path starts with '/', so Retrofit resolves it against the host root of the base URL and
     * drops any path the base URL carries. The trailing slash is kept in the request.
     */
    @GET("/openapiv2/user/{userId}/activity.json/")
    fun activities(
        @Path("userId") user: String,
        @QueryMap p: IHealthReqParams
    ): Call<IHActivityResp>

    @GET("/openapiv2/user/{userId}/glucose.json/")
    fun bloodGlucose(
        @Path("userId") user: String,
        @QueryMap p: IHealthReqParams
    ): Call<IHGlucoseResp>

    @GET("/openapiv2/user/{userId}/bp.json/")
    fun bloodPressure(
        @Path("userId") user: String,
        @QueryMap p: IHealthReqParams
    ): Call<IHBloodPressureResp>

    @GET("/openapiv2/user/{userId}/temperature.json/")
    fun bodyTemp(
        @Path("userId") user: String,
        @QueryMap p: IHealthReqParams
    ): Call<IHBodyTempResp>

    @GET("/openapiv2/user/{userId}/heartrate.json/")
    fun heartRate(
        @Path("userId") user: String,
        @QueryMap p: IHealthReqParams
    ): Call<IHHeartRateResp>

    @GET("/openapiv2/user/{userId}/spo2.json/")
    fun oxygenSaturation(
        @Path("userId") user: String,
        @QueryMap p: IHealthReqParams
    ): Call<IHSPO2Resp>

    @GET("/openapiv2/user/{userId}/sleep.json/")
    fun sleep(
        @Path("userId") user: String,
        @QueryMap p: IHealthReqParams
    ): Call<IHSleepResp>

    @GET("/openapiv2/user/{userId}/weight.json/")
    fun weight(
        @Path("userId") user: String,
        @QueryMap p: IHealthReqParams
    ): Call<IHWeightResp>

    companion object {
        // Unlike the endpoints, this is an absolute URL with an explicit port. It does not depend
        // on the base URL of any Retrofit instance built from this interface.
        const val authorizationURL: String = "https://api.ihealthlabs.com:8443/OpenApiV2/OAuthv2/userauthorization"
    }

}
