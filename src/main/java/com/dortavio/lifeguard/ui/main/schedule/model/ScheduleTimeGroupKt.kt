/*
 * Constants that ScheduleTimeGroup uses to filter and group schedule rows.
 */
@file:JvmName("ScheduleTimeGroupKt")

package com.dortavio.lifeguard.ui.main.schedule.model

internal const val MIN_GROUP_COUNT = 5
internal val SCHEDULE_SUPPORTED_TYPES = listOf(4, 6, 3, 2, 7, 1, 5)
