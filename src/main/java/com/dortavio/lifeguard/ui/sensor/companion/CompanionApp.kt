/*
 * Defines the shape every companion app entry shares: subclasses supply a package id, string
 * resource ids, a fallback flag and provider and regimen lists, while the base turns resource ids
 * into text and builds a store listing link.
 */
package com.dortavio.lifeguard.ui.sensor.companion

import android.content.Context
import com.dortavio.lifeguard.sensor.repository.HealthRepositoryType

abstract class CompanionApp {

    /**
     * A per-instance flag that starts false; CompanionAppFactory builds fresh instances on each
     * call, so it is never carried over between calls.
     */
    var checked = false

    fun name(context: Context) = context.getString(name())

    fun shortName(context: Context) = context.getString(shortName())

    fun description(context: Context) = context.getString(description())

    /**
     * The link is built from id(), so it is only as valid as that package id.
     */
    fun appUrl() = "https://play.google.com/store/apps/details?id=${id()}"

    abstract fun id(): String

    abstract fun name(): Int

    abstract fun shortName(): Int

    abstract fun description(): Int

    abstract fun isFallback(): Boolean

    abstract fun supportedProviders(): List<HealthRepositoryType>

    abstract fun supportedRegimens(provider: HealthRepositoryType): List<Int>

    abstract fun iconUrl(): String
}
