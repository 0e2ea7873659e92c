package com.dortavio.lifeguard.db.model

import com.raizlabs.android.dbflow.structure.BaseModel
import org.joda.time.DateTime

/**
 * An action reminder handed to the alarm manager by ActionNotificationService, kept in
 * SCHEDULED_NOTIFICATION so it can be cancelled later. The row id is the alarm's request code.
 * Reminders sort by their time.
 */
class ScheduledNotification(
    var id: Int = 0,
    var date: DateTime = DateTime(),
    var message: String? = null,
    var userId: Long = 0
) : BaseModel(), Comparable<ScheduledNotification> {

    override fun compareTo(other: ScheduledNotification): Int = date.compareTo(other.date)
}
