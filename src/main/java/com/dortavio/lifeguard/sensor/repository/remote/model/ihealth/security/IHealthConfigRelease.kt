package com.dortavio.lifeguard.sensor.repository.remote.model.ihealth.security

import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.App

/**
 * This build's iHealth settings. They are plain values for the local iHealth stand-in, not keys
 * of a registered iHealth client. The authorization returns to the app's API host, as FitBit's
 * does.
 */
open class IHealthConfigRelease : IHealthConfig {
    override fun clientID() = "lifeguard-mobile"
    override fun clientSecret() = "lifeguard-mobile-local"
    override fun authorizationRedirectUri() =
        "${App.getContext().getString(R.string.api_host_url)}/iHealth/callback"

    /** One serial code for the client; each API has its own service version. */
    protected open val serialCode = "lifeguard-sc"

    override fun activitySC() = serialCode
    override fun activitySV() = "activity"
    override fun sleepSC() = serialCode
    override fun sleepSV() = "sleep"
    override fun weightSC() = serialCode
    override fun weightSV() = "weight"
    override fun bodyTempSC() = serialCode
    override fun bodyTempSV() = "temperature"
    override fun bloodPressureSC() = serialCode
    override fun bloodPressureSV() = "bp"
    override fun bloodGlucoseSC() = serialCode
    override fun bloodGlucoseSV() = "glucose"
    override fun heartRateSC() = serialCode
    override fun heartRateSV() = "heartrate"
    override fun oxymetrySC() = serialCode
    override fun oxymetrySV() = "spo2"
}
