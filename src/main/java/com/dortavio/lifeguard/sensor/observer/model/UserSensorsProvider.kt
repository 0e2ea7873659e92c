/*
 * Records a user's chosen health data provider as two Jackson-mapped flags and maps them back to
 * one HealthRepositoryType.
 */
package com.dortavio.lifeguard.sensor.observer.model

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.dortavio.lifeguard.sensor.repository.HealthRepositoryType
import com.dortavio.lifeguard.sensor.repository.HealthRepositoryType.GOOGLE_FIT
import com.dortavio.lifeguard.sensor.repository.HealthRepositoryType.NONE
import com.dortavio.lifeguard.sensor.repository.HealthRepositoryType.SAMSUNG_HEALTH

import java.io.Serializable

class UserSensorsProvider: Serializable {
    @JsonProperty("userId")
    var userId: Long = 0

    @JsonProperty("googleFitEnabled")
    private var googleFitEnabled = false

    @JsonProperty("samsungHealthEnabled")
    private var samsungHealthEnabled = false

    /**
     * No-arg constructor for Jackson, leaving userId 0 and both flags false.
     */
    constructor()

    constructor(userId: Long, providerType: HealthRepositoryType) {
        this.userId = userId
        setDataProvider(providerType)
    }

    @JsonIgnore
    fun healthDataProviderType(): HealthRepositoryType {
        // Order decides ties: if both flags are set, as JSON may allow, GOOGLE_FIT wins; neither
        // gives NONE.
        if (googleFitEnabled) return GOOGLE_FIT
        if (samsungHealthEnabled) return SAMSUNG_HEALTH
        return NONE
    }

    @JsonIgnore
    private fun setDataProvider(providerType: HealthRepositoryType) {
        // Any other type, NONE included, clears both flags, so at most one is set from here.
        this.googleFitEnabled = providerType === GOOGLE_FIT
        this.samsungHealthEnabled = providerType === SAMSUNG_HEALTH
    }
}
