package com.dortavio.lifeguard.sensor.repository.remote.model.ihealth.security

/**
 * The iHealth settings of a test build: the release settings under their own client and serial
 * code. Plain values for the local iHealth stand-in.
 */
class IHealthConfigTest : IHealthConfigRelease() {
    override fun clientID() = "lifeguard-mobile-test"
    override fun clientSecret() = "lifeguard-mobile-test-local"
    override val serialCode = "lifeguard-test-sc"
}
