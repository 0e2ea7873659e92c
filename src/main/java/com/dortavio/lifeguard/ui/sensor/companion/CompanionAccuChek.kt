/*
 * Describes a non-fallback companion app entry offered only for glucose readings.
 */
package com.dortavio.lifeguard.ui.sensor.companion

import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.CoreConstants.RegimenItem
import com.dortavio.lifeguard.sensor.repository.HealthRepositoryType

class CompanionAccuChek : CompanionApp() {
    override fun id() = "com.mysugr.android.companion"

    override fun name() = R.string.AccuChek_mySurg

    override fun shortName() = R.string.AccuChek_mySurg

    override fun description() = R.string.AccuChek_mySurg_description

    override fun isFallback() = false

    override fun supportedProviders() = listOf(HealthRepositoryType.GOOGLE_FIT, HealthRepositoryType.SAMSUNG_HEALTH)

    /**
     * The provider argument is ignored, so GLUCOSE comes back for every HealthRepositoryType,
     * including types not in supportedProviders; CompanionAppFactory.create filters on this list
     * alone.
     */
    override fun supportedRegimens(provider: HealthRepositoryType) = listOf(RegimenItem.GLUCOSE)

    override fun iconUrl() = "https://play-lh.googleusercontent.com/D-tsyzAeR5m-P_HBwlgdLvCLIiGfL7Yq4DVU7PWhQUc75LFd4GzZSZougW17Qhu92fc"
}
