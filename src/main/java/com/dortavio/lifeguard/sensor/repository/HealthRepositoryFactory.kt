package com.dortavio.lifeguard.sensor.repository

import android.content.Context
import com.dortavio.lifeguard.db.model.Settings

/**
 * Factory to create all types of health data providers.
 */
object HealthRepositoryFactory {
    /**
     * Fitbit and iHealth need a non-empty stored token. Without one, and for NONE, a
     * DummyHealthRepository is returned, so the result is never null.
     */
    fun createRepository(ctx: Context, prov: HealthRepositoryType, sett: Settings): HealthRepository =
        when {
            prov == HealthRepositoryType.GOOGLE_FIT -> GoogleFitRepository(ctx)
            prov == HealthRepositoryType.SAMSUNG_HEALTH -> SamsungHealthRepository(ctx)
            prov == HealthRepositoryType.FIT_BIT && isValid(sett.fitbitToken) -> FitBitRepository(ctx, sett)
            prov == HealthRepositoryType.I_HEALTH && isValid(sett.ihealthToken) -> IHealthRepository(ctx, sett)
            else -> DummyHealthRepository()
        }

    /**
     * A null token counts as invalid, and so does an empty one.
     */
    private fun isValid(token: String?): Boolean = token?.isNotEmpty() == true
}
