/*
 * Describes a non-fallback companion app entry whose supportedProviders and supportedRegimens both
 * return empty lists, so CompanionAppFactory.create never selects it; only
 * CompanionAppFactory.findById can return it, when the package id matches.
 */
package com.dortavio.lifeguard.ui.sensor.companion

import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.sensor.repository.HealthRepositoryType

class CompanionAandDConnect : CompanionApp() {
    override fun id() = "jp.co.aandd.andconnect"

    override fun name() = R.string.Companion_AandD

    override fun shortName() = R.string.Companion_AandD

    override fun description() = R.string.Companion_AandD_description

    override fun isFallback() = false

    override fun supportedProviders() = listOf<HealthRepositoryType>()

    override fun supportedRegimens(provider: HealthRepositoryType) = listOf<Int>()

    override fun iconUrl() = "https://play-lh.googleusercontent.com/PvbjLfeUkiZoyuO5tYSJbQXnYUIQDUshmFFSp-vrIq3eCmer3LeZBSigQo0N3UK6-OM"
}
