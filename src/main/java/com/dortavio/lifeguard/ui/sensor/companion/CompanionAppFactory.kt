/*
 * Chooses companion app entries for a health provider: create filters a fixed list by supported
 * regimen, and findById matches a package id and falls back to a provider's catch-all entry.
 */
package com.dortavio.lifeguard.ui.sensor.companion

import com.dortavio.lifeguard.sensor.repository.HealthRepositoryType

object CompanionAppFactory {
    /**
     * Builds nine new instances on every call; setOf keeps insertion order, which is the order
     * results come back in.
     */
    private fun companions() =
        setOf(
            CompanionAandDConnect(),
            CompanionAccuChek(),
            CompanionGalaxyWearable(),
            CompanionIHealthPro(),
            CompanionOmronConnect(),
            CompanionWearOS(),
            CompanionWithings(),
            CompanionFallbackGoogleFit(),
            CompanionFallbackSamsungHealth()
        )

    /**
     * Example: (SAMSUNG_HEALTH, SLEEP) yields GalaxyWearable, OmronConnect and
     * FallbackSamsungHealth, in that order.
     */
    fun create(provider: HealthRepositoryType, itemType: Int) =
        companions().filter { it.supportedRegimens(provider).contains(itemType) }

    fun createFallback(provider: HealthRepositoryType): CompanionApp? = when (provider) {
            HealthRepositoryType.GOOGLE_FIT -> CompanionFallbackGoogleFit()
            HealthRepositoryType.SAMSUNG_HEALTH -> CompanionFallbackSamsungHealth()
            else -> null
        }

    /**
     * A null or unknown packageID falls through to createFallback when repo is non-null; otherwise
     * the result is null.
     */
    fun findById(packageID: String?, repo: HealthRepositoryType?) =
        companions().firstOrNull { it.id() == packageID } ?: repo?.let { createFallback(it) }
}
