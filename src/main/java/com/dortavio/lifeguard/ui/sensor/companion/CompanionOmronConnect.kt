package com.dortavio.lifeguard.ui.sensor.companion

import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.CoreConstants.RegimenItem
import com.dortavio.lifeguard.sensor.repository.HealthRepositoryType

/**
 * Describes a non-fallback companion entry with a broad regimen list under GOOGLE_FIT and a single
 * regimen for every other provider.
 */
class CompanionOmronConnect : CompanionApp(){
    override fun id() = "com.omronhealthcare.omronconnect"

    override fun name() = R.string.Companion_Omron

    override fun shortName() = R.string.Companion_Omron_short

    override fun description() = R.string.Companion_Omron_description

    override fun isFallback() = false

    override fun supportedProviders() = listOf(HealthRepositoryType.GOOGLE_FIT, HealthRepositoryType.SAMSUNG_HEALTH)

    override fun supportedRegimens(provider: HealthRepositoryType) =
        if(provider == HealthRepositoryType.GOOGLE_FIT) {
            // GOOGLE_FIT gets seven regimens; of the eight that the fallback entries list, GLUCOSE
            // is the one left out.
            listOf(RegimenItem.EXERCISE, RegimenItem.SLEEP, RegimenItem.WEIGHT, RegimenItem.HEART_RATE, RegimenItem.BLOOD_PRESSURE, RegimenItem.PULSE_OXIMETRY, RegimenItem.BODY_TEMPERATURE)
        }
        else {
            // Any provider that is not GOOGLE_FIT lands here, including types outside
            // supportedProviders. So create(SAMSUNG_HEALTH, SLEEP) includes this entry, while
            // create(SAMSUNG_HEALTH, WEIGHT) leaves it out.
            listOf(RegimenItem.SLEEP)
        }

    override fun iconUrl() = "https://play-lh.googleusercontent.com/emRkPca3fAvawdT5FmTZacTBdW5r85otHLk4df7YZCMjD4ubQayNbbSoskYSErGQ74dF"
}
