/*
 * Describes a non-fallback companion entry that lists both GOOGLE_FIT and SAMSUNG_HEALTH among its
 * providers.
 */
package com.dortavio.lifeguard.ui.sensor.companion

import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.CoreConstants.RegimenItem
import com.dortavio.lifeguard.sensor.repository.HealthRepositoryType

class CompanionIHealthPro : CompanionApp() {
    override fun id() = "com.ihealthlabs.MyVitalsPro"

    override fun name() = R.string.iHealth_MyVitals

    override fun shortName() = R.string.iHealth_MyVitals

    override fun description() = R.string.empty

    override fun isFallback() = false

    override fun supportedProviders() = listOf(HealthRepositoryType.GOOGLE_FIT, HealthRepositoryType.SAMSUNG_HEALTH)

    /**
     * Only GOOGLE_FIT yields regimens. SAMSUNG_HEALTH and every other provider land in the else
     * branch and get an empty list, so CompanionAppFactory.create returns this entry for
     * GOOGLE_FIT requests alone, for example (GOOGLE_FIT, SLEEP).
     */
    override fun supportedRegimens(provider: HealthRepositoryType) = when (provider) {
        HealthRepositoryType.GOOGLE_FIT -> listOf(RegimenItem.HEART_RATE, RegimenItem.EXERCISE, RegimenItem.SLEEP)
        else -> listOf()
    }

    override fun iconUrl() = "https://play-lh.googleusercontent.com/ftPTwvf28_-P1EbWdcZ-VvvFT44mSNOI_AleYQI37jf7dWl4Hb1FctKQ07_F90zdkTIr=w240-h480"
}
