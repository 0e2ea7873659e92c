/*
 * Describes a non-fallback watch companion entry that is used only with
 * HealthRepositoryType.SAMSUNG_HEALTH.
 */
package com.dortavio.lifeguard.ui.sensor.companion

import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.CoreConstants.RegimenItem
import com.dortavio.lifeguard.sensor.repository.HealthRepositoryType

class CompanionGalaxyWearable : CompanionApp() {
    override fun id() = "com.samsung.android.app.watchmanager"

    override fun name() = R.string.Galaxy_Wearable

    override fun shortName() = R.string.Galaxy_Wearable_short

    override fun description() = R.string.Galaxy_Wearable_description

    override fun isFallback() = false

    override fun supportedProviders() = listOf(HealthRepositoryType.SAMSUNG_HEALTH)

    /**
     * SAMSUNG_HEALTH gets exercise, sleep, heart rate and pulse oximetry. Every other provider
     * gets an empty list, so create(GOOGLE_FIT, SLEEP) leaves this entry out. Weight, blood
     * pressure and glucose are not offered even under SAMSUNG_HEALTH.
     */
    override fun supportedRegimens(provider: HealthRepositoryType) = when (provider) {
        HealthRepositoryType.SAMSUNG_HEALTH ->
            listOf(RegimenItem.EXERCISE, RegimenItem.SLEEP, RegimenItem.HEART_RATE, RegimenItem.PULSE_OXIMETRY)
        else -> listOf()
    }

    override fun iconUrl() = "https://play-lh.googleusercontent.com/Cy6ZNYQFfK2VPkn6Qf-JYD191Mu9Ih5f4nZQpLFiseC8XBvO9nXqwIejd8u8zt_zpGI"
}
