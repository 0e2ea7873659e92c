/*
 * Describes the catch-all entry for HealthRepositoryType.SAMSUNG_HEALTH, which
 * CompanionAppFactory.createFallback returns when no listed companion matches.
 */
package com.dortavio.lifeguard.ui.sensor.companion

import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.CoreConstants.RegimenItem
import com.dortavio.lifeguard.sensor.repository.HealthRepositoryType

class CompanionFallbackSamsungHealth : CompanionApp() {
    /**
     * Because its id comes from the provider type, findById also returns this entry when given
     * that provider's package id.
     */
    override fun id() = HealthRepositoryType.SAMSUNG_HEALTH.packageId()

    override fun name() = R.string.Other_Apps

    override fun shortName() = R.string.samsung_health

    override fun description() = R.string.empty

    override fun isFallback() = true

    override fun supportedProviders() = listOf(HealthRepositoryType.SAMSUNG_HEALTH)

    /**
     * All eight regimens are listed, but only for SAMSUNG_HEALTH; any other provider gets an empty
     * list, so create never returns this entry for it.
     */
    override fun supportedRegimens(provider: HealthRepositoryType) = when (provider) {
        HealthRepositoryType.SAMSUNG_HEALTH -> listOf(RegimenItem.EXERCISE, RegimenItem.SLEEP, RegimenItem.WEIGHT, RegimenItem.HEART_RATE, RegimenItem.BODY_TEMPERATURE, RegimenItem.PULSE_OXIMETRY, RegimenItem.BLOOD_PRESSURE, RegimenItem.GLUCOSE)
        else -> listOf()
    }

    override fun iconUrl() = ""
}
