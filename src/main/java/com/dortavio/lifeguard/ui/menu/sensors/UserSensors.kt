/*
 * Pairs one user's settings with their sensor settings; users sort non-dependent (false) before
 * dependent, then by full name.
 */
package com.dortavio.lifeguard.ui.menu.sensors

import com.dortavio.lifeguard.db.model.HealthRepositorySettings
import com.dortavio.lifeguard.db.model.Settings

data class UserSensors(
        val settings: Settings,
        val sensors: List<HealthRepositorySettings>) : Comparable<UserSensors> {
    override operator fun compareTo(other: UserSensors) = compareBy<UserSensors>({ it.settings.isDependent }, { it.settings.fullName }).compare(this, other)
}
