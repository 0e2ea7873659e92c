/*
 * Holds one Settings record, its HealthRepositorySettings entries and the owning account id
 * together.
 */
package com.dortavio.lifeguard.ui.sensor.adapter.model

import com.dortavio.lifeguard.db.model.HealthRepositorySettings
import com.dortavio.lifeguard.db.model.Settings

class HealthRepositoryData(
    val settings: Settings,
    val sensors: List<HealthRepositorySettings>,
    val accountId: Long
)
