/*
 * Turns a HealthRepositoryType into a concrete HealthRepository, using the context and settings.
 */
package com.dortavio.lifeguard.sensor.repository

import android.content.Context
import com.dortavio.lifeguard.db.model.Settings

/**
 * Factory to create all types of health data providers.
 */
object HealthRepositoryFactory {
    fun createRepository(ctx: Context, type: HealthRepositoryType, settings: Settings): HealthRepository =
        when {
            type == HealthRepositoryType.GOOGLE_FIT -> GoogleFitRepository(ctx)
            type == HealthRepositoryType.SAMSUNG_HEALTH -> SamsungHealthRepository(ctx)
            // Fitbit and iHealth also need a non-empty stored token. A null or empty token, like
            // NONE, yields a DummyHealthRepository.
            type == HealthRepositoryType.FIT_BIT && isValid(settings.fitbitToken) -> FitBitRepository(ctx, settings)
            type == HealthRepositoryType.I_HEALTH && isValid(settings.ihealthToken) -> IHealthRepository(ctx, settings)
            else -> DummyHealthRepository()
        }

    private fun isValid(token: String?): Boolean = token?.isNotEmpty() == true
}
