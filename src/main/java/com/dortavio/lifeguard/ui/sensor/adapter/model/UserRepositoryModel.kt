/*
 * Joins a person's full name and dependent flag to one HealthRepositorySettings entry.
 */
package com.dortavio.lifeguard.ui.sensor.adapter.model

import com.dortavio.lifeguard.db.model.HealthRepositorySettings

data class UserRepositoryModel(
    val fullName: String,
    val dependent: Boolean,
    val repository: HealthRepositorySettings,
)
