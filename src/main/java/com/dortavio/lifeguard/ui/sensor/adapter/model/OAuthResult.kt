/*
 * Bundles a user id, item type and provider as one value.
 */
package com.dortavio.lifeguard.ui.sensor.adapter.model

import com.dortavio.lifeguard.sensor.repository.HealthRepositoryType

class OAuthResult(
    val userId: Long,
    val itemType: Int,
    val provider: HealthRepositoryType,
)
