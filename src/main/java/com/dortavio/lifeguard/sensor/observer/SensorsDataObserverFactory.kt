/*
 * Returns a new observer for each call, so every check gets a current time window; any other
 * repository type gives null.
 */
package com.dortavio.lifeguard.sensor.observer

import com.dortavio.lifeguard.sensor.repository.HealthRepositoryType

object SensorsDataObserverFactory {
    fun create(healthRepositoryType: HealthRepositoryType): SensorsDataObserver? = when (healthRepositoryType) {
        HealthRepositoryType.GOOGLE_FIT -> GoogleFitDataObserver()
        HealthRepositoryType.SAMSUNG_HEALTH -> SamsungHealthDataObserver()
        else -> null
    }
}
