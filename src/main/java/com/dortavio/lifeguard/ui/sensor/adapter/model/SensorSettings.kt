/*
 * Pairs Settings with one repository's settings and a mutable granted flag; sorting orders
 * instances by the repository's providerType value.
 */
package com.dortavio.lifeguard.ui.sensor.adapter.model

import com.dortavio.lifeguard.db.model.HealthRepositorySettings
import com.dortavio.lifeguard.db.model.Settings

data class SensorSettings(
    val settings: Settings,
    val repo: HealthRepositorySettings,
    var granted: Boolean = false
) : Comparable<SensorSettings> {
    override fun compareTo(other: SensorSettings): Int = compareValuesBy(this, other) { it.repo.providerType.value }
}
