/*
 * Runs as a WorkManager worker that reads an action string from its input data and either rebuilds
 * every reminder alarm for the user's dependents, posts one reminder notification with a Snooze
 * button, or dismisses a posted notification and re-arms it after the snooze delay. The generate
 * path cancels the alarms recorded by ScheduleDao, builds a fresh ScheduledNotification list from
 * each dependent's schedule, saves it, and hands the sorted, capped list to AlarmManager. Alarms
 * and cancellations both use ActionNotificationReceiver.showMessage pending intents built from the
 * same message, userId and request code. The companion object builds and enqueues the one-time
 * work requests that start this worker.
 */
package com.dortavio.lifeguard.service

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.graphics.BitmapFactory
import androidx.core.app.AlarmManagerCompat
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.Notifications
import com.dortavio.lifeguard.core.constant.NotificationId
import com.dortavio.lifeguard.db.dao.MemberDao
import com.dortavio.lifeguard.db.dao.ScheduleDao
import com.dortavio.lifeguard.db.dao.SettingsDao
import com.dortavio.lifeguard.db.dao.UserDao
import com.dortavio.lifeguard.db.model.ScheduledNotification
import com.dortavio.lifeguard.receiver.ActionNotificationReceiver
import com.dortavio.lifeguard.ui.router.BaseNavigationRouter
import com.dortavio.lifeguard.utils.L
import com.dortavio.lifeguard.utils.ScheduleUtils
import com.dortavio.lifeguard.utils.TimeUtils
import org.joda.time.DateTime
import org.joda.time.LocalDateTime

/**
 * Show/generate or snooze an action notification
 */
class ActionNotificationService(context: Context, workerParameters: WorkerParameters) :
    Worker(context, workerParameters) {

    /**
     * Read once per worker instance from settings; falls back to 5 minutes when there are no
     * settings or no stored snooze time.
     */
    private var snoozeMinutes = DEFAULT_SNOOZE_MINUTES

    init {
        snoozeMinutes = SettingsDao.getSettings()?.snoozeTime ?: DEFAULT_SNOOZE_MINUTES
    }

    override fun doWork(): Result {
        L.e(TAG, "started")
        // A missing action ends the work as a success with nothing done; an unknown action also
        // falls through the when and succeeds.
        val action = inputData.getString("ACTION_KEY") ?: return Result.success()
        L.e(TAG, "$action action received")
        when (action) {
            ACTION_GENERATE -> {
                handleGenerateNotification(applicationContext)
            }
            ACTION_NOTIFICATION -> {
                showNotification(applicationContext)
            }
            ACTION_SNOOZE -> {
                snooze(applicationContext)
            }
        }
        L.e(TAG, "$action done")
        return Result.success()
    }

    /**
     * Uses the same notification id formula as showNotification, so it removes the notification
     * posted for this user. The alarm is re-armed at now plus snoozeMinutes; for example, with 5
     * minutes at 10:00 local time it fires at 10:05, converted to epoch millis through the default
     * time zone.
     */
    private fun snooze(context: Context) {
        // get message details
        val userId = inputData.getLong("USER_ID_KEY", 0)
        val message = inputData.getString(EXTRA_MESSAGE)
        val requestCode = inputData.getInt("REQUEST_CODE", 0)
        // cancel the notification shown for this user
        val notificationManager = notificationManager(context)
        notificationManager?.cancel(userId.toInt() + NotificationId.ACTION)
        //create pending intent and set actions in time
        val time = LocalDateTime.now().plusMinutes(snoozeMinutes)
            .toDate()
            .time
        val pendingIntent = ActionNotificationReceiver.showMessage(
            context = context, message = message,
            requestCode = requestCode, userId = userId
        )
        val alarmService = alarmManager(context)
        // Uses AlarmManager.set rather than the allow-while-idle variant used in submit, so
        // delivery may be deferred while the device is idle.
        alarmService?.set(AlarmManager.RTC_WAKEUP, time, pendingIntent)
    }

    /**
     * Builds the notification from the input data. The Snooze action carries the same message,
     * request code and userId, so the snooze path can rebuild the identical alarm.
     */
    private fun showNotification(context: Context) {
        val userId = inputData.getLong("USER_ID_KEY", 0)
        val message = inputData.getString(EXTRA_MESSAGE)
        val requestCode = inputData.getInt("REQUEST_CODE", 0)
        val intent = ActionNotificationReceiver.snooze(context, message, requestCode, userId)
        // A missing USER_ID_KEY gives 0, which differs from the own id, so that case is treated as
        // a dependent.
        val isDependent = UserDao.getMyId() != userId
        val dependentName = if (isDependent) {
            MemberDao.getMemberFirstName(userId)
        } else {
            ""
        }
        val snooze = applicationContext.getString(R.string.Snooze)
        val notificationBuilder = NotificationCompat.Builder(context, Notifications.ACTIONS_CHANNEL_ID)
            .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher))
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(if (isDependent) "$dependentName $message" else message)
            .setContentIntent(BaseNavigationRouter.toActions(context, userId))
            .setAutoCancel(true)
            .addAction(R.drawable.ic_alarm_add_black_18dp, snooze, intent)
            .setSound(Notifications.defaultSoundUri)

        val notificationManager = notificationManager(context)
        // Each user has one notification slot, so a newer reminder for the same user replaces the
        // shown one.
        notificationManager?.notify(userId.toInt() + NotificationId.ACTION, notificationBuilder.build())
    }

    /**
     * Cancelling must come first because it reads the saved list that saveScheduledNotification
     * later overwrites; otherwise the old alarms could no longer be found and would keep firing.
     */
    private fun handleGenerateNotification(context: Context) {
        // cancel previous notifications
        cancelPreviousNotifications(context)
        // init
        val myTimeZone = TimeUtils.getCurrentDayTimeZone()
        // generate
        val dependents =
            MemberDao.getDependentsIds(UserDao.getMyId(), true)
        // Despite its name, this holds every reminder from every dependent, unsorted; the cap is
        // applied in submit to the combined total, not to each dependent.
        val limitedNotifications = mutableListOf<ScheduledNotification>()
        for (dependentId in dependents) {
            val reminders =
                ScheduleDao.getScheduledNotificationTimeList(dependentId)
            val remindersList = reminders
                .map { item ->
                    val newDateTime = DateTime(item.dateTime).withZone(myTimeZone)
                    val clientTime = ScheduleUtils.printAdjustedTime(context, item.time, dependentId)
                    ScheduledNotification(
                        date = newDateTime,
                        message = context.getString(R.string.s_actions, clientTime),
                        userId = dependentId
                    )
                }
            limitedNotifications.addAll(remindersList)
        }
        // store this list locally, so I can cancel it later
        ScheduleDao.saveScheduledNotification(limitedNotifications)
        // submit notifications to the alarm manager
        submit(context, limitedNotifications)
    }

    /**
     * Rebuilds the same pending intent that submit created, using the stored id as the request
     * code, so AlarmManager.cancel can match it. An empty saved list cancels nothing.
     */
    private fun cancelPreviousNotifications(context: Context) {
        val localReminders = ScheduleDao.getScheduledNotification()
        for (reminder in localReminders) {
            val message = reminder.message
            val userId = reminder.userId
            val requestCode = reminder.id
            val pendingIntent = ActionNotificationReceiver.showMessage(
                context = context, message = message,
                requestCode = requestCode, userId = userId
            )
            val alarmService = alarmManager(context)
            alarmService?.cancel(pendingIntent)
        }
    }

    /**
     * Sort notifications
     * Limit size to MAX_ALARMS_SIZE
     * Schedule them in the local alarm manager
     **/
    private fun submit(context: Context, notifications: List<ScheduledNotification>) {
        // sorted() relies on ScheduledNotification's own ordering. With 300 reminders, only the
        // first 250 in that order are armed, while all 300 stay in the saved list.
        val limitedNotifications = notifications.sorted().take(MAX_ALARMS_SIZE)
        for (notification in limitedNotifications) {
            submit(context, notification)
        }
    }

    private fun submit(context: Context, notification: ScheduledNotification) {
        val message = notification.message
        val userId = notification.userId
        // The record id is the request code, which keeps each alarm's pending intent distinct.
        val requestCode = notification.id
        val date = notification.date
        val dateMillis = date.millis
        val pendingIntent = ActionNotificationReceiver.showMessage(
            context = context, message = message,
            requestCode = requestCode, userId = userId
        )
        // If the alarm service is unavailable, the reminder is skipped silently.
        val alarmService = alarmManager(context) ?: return
        // Allows the alarm to fire during Doze on newer platforms; on older ones the compat call
        // falls back to a plain set.
        AlarmManagerCompat.setAndAllowWhileIdle(
            alarmService, AlarmManager.RTC_WAKEUP,
            dateMillis, pendingIntent
        )
    }

    private fun alarmManager(context: Context) =
        ContextCompat.getSystemService(context, AlarmManager::class.java)

    companion object {
        const val DEFAULT_SNOOZE_MINUTES = 5
        val TAG: String = ActionNotificationService::class.java.simpleName
        const val MAX_ALARMS_SIZE = 250
        // doWork compares the ACTION_KEY value against these strings, which are prefixed with the
        // class's simple name.
        val ACTION_GENERATE = "$TAG#action_generate"
        val ACTION_NOTIFICATION = "$TAG#action_notification"
        val ACTION_SNOOZE = "$TAG#action_snooze"
        val EXTRA_MESSAGE = "$TAG#message"
        @JvmStatic
        fun generateNotifications(context: Context?) {
            // A null context enqueues nothing.
            val appContext = context ?: return
            val data = Data.Builder()
                .putString("ACTION_KEY", ACTION_GENERATE)
                .build()
            enqueueWork(appContext, data)
        }

        @JvmStatic
        fun generateNotificationsWork(): OneTimeWorkRequest {
            val data = Data.Builder()
                .putString("ACTION_KEY", ACTION_GENERATE)
                .build()
            return OneTimeWorkRequest.Builder(ActionNotificationService::class.java)
                .setInputData(data)
                .build()
        }

        @JvmStatic
        fun cancelAll(context: Context?) {
            // Removes every notification this app has posted, not only action reminders.
            val appContext = context?.applicationContext ?: return
            val manager = notificationManager(appContext)
            manager?.cancelAll()
        }

        private fun notificationManager(context: Context) =
            ContextCompat.getSystemService(
                context,
                NotificationManager::class.java
            )

        // Each call enqueues a new, independent request with no uniqueness, so repeated calls can
        // run generation more than once.
        fun enqueueWork(context: Context?, data: Data) {
            val appContext = context ?: return
            val work = OneTimeWorkRequest.Builder(ActionNotificationService::class.java)
                .setInputData(data)
                .build()
            WorkManager.getInstance(appContext).enqueue(work)
        }
    }
}
