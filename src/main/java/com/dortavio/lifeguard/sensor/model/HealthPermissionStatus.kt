package com.dortavio.lifeguard.sensor.model

/**
 * Whether a health source may be read for one care plan item type. Equal statuses collapse in a
 * set, so one status is kept per item type and answer.
 */
data class HealthPermissionStatus(
    val itemType: Int,
    val enabled: Boolean
)
