/*
 * Search window from 24 hours before the action time to 2 hours after it, capped at now.
 */
package com.dortavio.lifeguard.sensor.model

import org.joda.time.DateTime

class HealthSearchTime(val actionTime: DateTime) {

    val startTime: DateTime = actionTime.minusHours(24)

    /**
     * Because this is lazy, "now" is fixed at first access rather than at construction.
     */
    val endTime: DateTime by lazy {
        val endTime = actionTime.plusHours(2)
        if (endTime.isAfterNow) {
            DateTime.now()
        } else {
            endTime
        }
    }
}
