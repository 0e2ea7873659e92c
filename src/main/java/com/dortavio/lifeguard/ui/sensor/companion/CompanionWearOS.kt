package com.dortavio.lifeguard.ui.sensor.companion

import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.CoreConstants.RegimenItem
import com.dortavio.lifeguard.sensor.repository.HealthRepositoryType

/**
 * Describes a non-fallback watch companion entry that is used only with
 * HealthRepositoryType.GOOGLE_FIT.
 */
class CompanionWearOS : CompanionApp() {
    override fun id() = "com.google.android.wearable.app"

    override fun name() = R.string.Wear_OS

    override fun shortName() = R.string.Wear_OS_short

    override fun description() = R.string.Wear_OS_description

    override fun isFallback() = false

    override fun supportedProviders() = listOf(HealthRepositoryType.GOOGLE_FIT)

    /**
     * GOOGLE_FIT gets exercise, sleep, heart rate and pulse oximetry. Every other provider gets an
     * empty list, so create(SAMSUNG_HEALTH, SLEEP) leaves this entry out, and weight, blood
     * pressure and glucose requests never return it.
     */
    override fun supportedRegimens(provider: HealthRepositoryType) = when (provider) {
        HealthRepositoryType.GOOGLE_FIT -> listOf(RegimenItem.EXERCISE, RegimenItem.SLEEP, RegimenItem.HEART_RATE, RegimenItem.PULSE_OXIMETRY)
        else -> listOf()
    }

    override fun iconUrl() = "https://play-lh.googleusercontent.com/WmoV-m8b6x16sDRfzebu5b2vstcyBHRrpzCj6ODoh6hGuMa9Gg39EvnOk7z3qMa0_WM"
}
