package com.dortavio.lifeguard.ui.sensor.companion

import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.CoreConstants.RegimenItem
import com.dortavio.lifeguard.sensor.repository.HealthRepositoryType

/**
 * Describes a non-fallback companion entry whose regimen list depends on which of its two
 * providers is asked.
 */
class CompanionWithings : CompanionApp() {
    override fun id() = "com.withings.wiscale2"

    override fun name() = R.string.Companion_Withings

    override fun shortName() = R.string.Companion_Withings

    override fun description() = R.string.Companion_Withings_description

    override fun isFallback() = false

    override fun supportedProviders() = listOf(HealthRepositoryType.GOOGLE_FIT, HealthRepositoryType.SAMSUNG_HEALTH)

    /**
     * The two providers share only HEART_RATE. For example, create(GOOGLE_FIT, SLEEP) includes
     * this entry but create(SAMSUNG_HEALTH, SLEEP) does not, while WEIGHT is offered only under
     * SAMSUNG_HEALTH; any other provider gets an empty list.
     */
    override fun supportedRegimens(provider: HealthRepositoryType) = when (provider) {
        HealthRepositoryType.GOOGLE_FIT -> listOf(RegimenItem.HEART_RATE, RegimenItem.EXERCISE, RegimenItem.SLEEP)
        HealthRepositoryType.SAMSUNG_HEALTH -> listOf(RegimenItem.HEART_RATE, RegimenItem.BLOOD_PRESSURE, RegimenItem.PULSE_OXIMETRY, RegimenItem.WEIGHT)
        else -> listOf()
    }

    override fun iconUrl() = "https://play-lh.googleusercontent.com/PzbzWtZrJAbWFHKOtjGzBCeIRk4qftH7wYcCP2HIOrHOskO7KrUs6N5r1sdPkpD9yRY"
}
