package com.dortavio.lifeguard.sensor.repository.remote.model.ihealth.security

/**
 * The iHealth OpenAPI settings of a build: the client's id and secret, where the authorization
 * returns, and the SC/SV pair that each data API is called with.
 */
interface IHealthConfig {
    fun clientID(): String
    fun clientSecret(): String
    fun authorizationRedirectUri(): String

    fun activitySC(): String
    fun activitySV(): String
    fun sleepSC(): String
    fun sleepSV(): String
    fun weightSC(): String
    fun weightSV(): String
    fun bodyTempSC(): String
    fun bodyTempSV(): String
    fun bloodPressureSC(): String
    fun bloodPressureSV(): String
    fun bloodGlucoseSC(): String
    fun bloodGlucoseSV(): String
    fun heartRateSC(): String
    fun heartRateSV(): String
    fun oxymetrySC(): String
    fun oxymetrySV(): String
}
