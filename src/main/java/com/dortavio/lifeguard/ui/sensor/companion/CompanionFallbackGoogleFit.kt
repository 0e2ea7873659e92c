/*
 * Describes the catch-all entry for HealthRepositoryType.GOOGLE_FIT, which
 * CompanionAppFactory.createFallback returns when no listed companion matches.
 */
package com.dortavio.lifeguard.ui.sensor.companion

import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.CoreConstants.RegimenItem
import com.dortavio.lifeguard.sensor.repository.HealthRepositoryType

class CompanionFallbackGoogleFit : CompanionApp() {
    /**
     * Because its id comes from the provider type, findById also returns this entry when given
     * that provider's package id.
     */
    override fun id() = HealthRepositoryType.GOOGLE_FIT.packageId()

    override fun name() = R.string.Other_Apps

    override fun shortName() = R.string.google_fit

    override fun description() = R.string.empty

    override fun isFallback() = true

    override fun supportedProviders() = listOf(HealthRepositoryType.GOOGLE_FIT)

    /**
     * All eight regimens are listed, but only for GOOGLE_FIT; any other provider gets an empty
     * list, so create never returns this entry for it.
     */
    override fun supportedRegimens(provider: HealthRepositoryType) = when (provider) {
        HealthRepositoryType.GOOGLE_FIT -> listOf(RegimenItem.EXERCISE, RegimenItem.SLEEP, RegimenItem.WEIGHT, RegimenItem.HEART_RATE, RegimenItem.BODY_TEMPERATURE, RegimenItem.PULSE_OXIMETRY, RegimenItem.BLOOD_PRESSURE, RegimenItem.GLUCOSE)
        else -> listOf()
    }

    override fun iconUrl() = ""
}
