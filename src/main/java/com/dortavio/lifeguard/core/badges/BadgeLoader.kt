/*
 * Worker that builds badge counts from the local DAOs, refreshing them from the network first when
 * asked. It publishes the result to the session, sets the launcher icon count through
 * ShortcutBadger, and shows or cancels one tagged badge notification. These overrides are hooks
 * called by BaseBadgeLoader.
 */
package com.dortavio.lifeguard.core.badges

import android.content.Context

import androidx.core.app.NotificationCompat
import androidx.work.WorkerParameters

import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.App
import com.dortavio.lifeguard.core.Notifications
import com.dortavio.lifeguard.core.constant.NotificationId
import com.dortavio.lifeguard.db.dao.ChatDao
import com.dortavio.lifeguard.db.dao.ScheduleDao
import com.dortavio.lifeguard.db.dao.UserDao
import com.dortavio.lifeguard.ui.router.BaseNavigationRouter
import com.dortavio.lifeguard.utils.L
import com.dortavio.lifeguard.webapi.service.RestClient

import me.leolin.shortcutbadger.ShortcutBadger

class BadgeLoader(context: Context, workerParams: WorkerParameters):
        BaseBadgeLoader(context, workerParams) {
    /**
     * Returns null when no user action is stored. With actionsCount 2 and actionsCountMember 3,
     * totalActionsCount becomes 5, and the member count also adds into cocCount.
     */
    private fun recalculate(): AppBadges? {
        val userAction = UserDao.getUserAction() ?: return null
        // A null memberBadges list counts as 0 unread notes.
        val notes = userAction.memberBadges?.sumOf { it.unreadDailyLogEntries } ?: 0
        val actionsCount = ScheduleDao.getActionsBadgeCount(UserDao.getMyId())
        val actionsCountMember = ScheduleDao.getActionsBadgeCount(false)
        val journalCount = userAction.newDailyLogEntriesCount
        val messages = ChatDao.unreadMessagesCount(userAction.userId.toLong())
        val cocCount = notes + userAction.rosterAlertsTotalCount + actionsCountMember
        val unreadAppointments = userAction.unreadAppointmentsCount
        val newFiles = userAction.newFilesCount
        // Messages fill inboxCount and new files fill myHealthCount, so totalCount is appointments
        // + messages + files.
        return AppBadges(
            actionsCount + actionsCountMember,
            unreadAppointments,
            messages,
            newFiles
        ).setJournalCount(journalCount).setCocCount(cocCount)
    }

    override fun postAppBadges(appBadges: AppBadges) {
        App.getSession().badges.postValue(appBadges)
    }

    override fun applySupportBadges(context: Context, notification: BadgeNotification) {
        val totalBadgeCount = notification.totalBadgeCount()
        try {
            // ShortcutBadger throws when the launcher can't show counts; the error is only logged.
            ShortcutBadger.applyCountOrThrow(context, totalBadgeCount)
        } catch (e: Exception) {
            L.e(javaClass, e.message)
        }
    }

    override fun applyBadgedNotification(ctx: Context, notification: BadgeNotification) {
        // Empty means no text or a zero total, and that removes the notification.
        if (notification.isEmpty())
            cancelNotification()
        else showNotification(ctx, notification)
    }

    override fun showNotification(context: Context, notification: BadgeNotification) {
        val builtNotification = NotificationCompat.Builder(context, Notifications.BADGE_CHANNEL_ID)
            .setContentTitle(notification.title)
            .setContentText(notification.text)
            .setSmallIcon(R.drawable.ic_notification)
            .setNumber(notification.totalBadgeCount())
            .setOnlyAlertOnce(App.isActivityVisible())
            .setSilent(!notification.enabled)
            .setContentIntent(BaseNavigationRouter.toStart(context))
            .setSound(Notifications.defaultSoundUri)
            .build()
        // The fixed tag together with getNotificationId() makes each post replace the previous
        // badge notification.
        Notifications.showNotification(
            context,
            "com.dortavio.lifeguard.mobile#BADGE_TAG",
            getNotificationId(),
            builtNotification
        )
    }

    override fun isNotificationEnabled(): Boolean {
        // Enabled when the session is inactive or no activity is visible.
        return !App.getSession().isActive || !App.isActivityVisible()
    }

    override fun getDefaultMessage(appBadges: AppBadges?): String? {
        if (appBadges == null) return null
        val context = applicationContext
        // The three count phrases are concatenated and placed into the youve_s template.
        return context.getString(
            R.string.youve_s,
            getMessage(context, R.string.d_pending_action_s, appBadges.totalActionsCount) +
                getMessage(context, R.string.d_new_appointment_s, appBadges.appointmentsCount) +
                getMessage(context, R.string.d_new_notification_s, appBadges.inboxCount)
        )
    }

    override fun networkUpdate(): AppBadges? {
        return try {
            // Synchronous call on the worker thread; counts are stored only when the body is
            // present and responseOK() is true.
            RestClient.getService().getBadgeCounts().execute().body()?.let { badges ->
                if (badges.responseOK() == true) {
                    UserDao.persistBadges(badges.badgeData.toEntity())
                }
            }
            recalculate()
        } catch (e: Exception) {
            // Any network or parse failure still yields counts from local data.
            recalculate()
        }
    }

    override fun offlineUpdate(): AppBadges? {
        return recalculate()
    }

    override fun getNotificationId(): Int { return NotificationId.MobileBadge }
}
