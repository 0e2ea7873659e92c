/*
 * Schedules a periodic background worker through WorkManager, plus helpers driven by a user's
 * stored morning and bedtime settings. Every call to start enqueues under one unique work name,
 * which replaces the pending schedule. The morning helper feeds start a delay that lands just
 * after the next morning time. The other helpers test whether the clock is inside waking hours and
 * post a sensors-channel notification naming the provider and data types.
 */
package com.dortavio.lifeguard.sensor.observer

import android.content.Context
import android.graphics.BitmapFactory
import android.text.TextUtils

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters

import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.App
import com.dortavio.lifeguard.core.Notifications
import com.dortavio.lifeguard.db.dao.SettingsDao
import com.dortavio.lifeguard.sensor.repository.HealthRepositoryType
import com.dortavio.lifeguard.ui.router.BaseNavigationRouter

import java.util.concurrent.TimeUnit

import org.joda.time.DateTime
import org.joda.time.LocalTime

class SensorsObserveWorker(private val appContext: Context, workerParams: WorkerParameters) : Worker(appContext, workerParams) {
    companion object {
        /**
         * Used both as the request tag and as the unique work name that REPLACE matches.
         */
        private val WORKER_TAG = "javaClass"

        fun start(context: Context) = start(context, 0, TimeUnit.MILLISECONDS)

        fun start(context: Context, duration: Long, timeUnit: TimeUnit) {
            // Runs need no network, but are held back while the battery is low.
            val constraints =
                Constraints.Builder().setRequiredNetworkType(NetworkType.NOT_REQUIRED).setRequiresBatteryNotLow(true)
                    .build()

            // Fifteen minutes is the shortest interval WorkManager accepts for periodic work.
            val request = PeriodicWorkRequest.Builder(SensorsObserveWorker::class.java,
                15, TimeUnit.MINUTES).setConstraints(constraints)
                .setInitialDelay(duration, timeUnit)
                .addTag(WORKER_TAG).build()
            // REPLACE cancels work already enqueued under this name, so a new initial delay takes
            // effect.
            WorkManager.getInstance(context)
                .enqueueUniquePeriodicWork(WORKER_TAG, ExistingPeriodicWorkPolicy.REPLACE, request)
        }
    }

    override fun doWork(): Result {
        return Result.failure()
    }

    private fun rescheduleForMorning(userId: Long) {
        // Puts the run one minute after the morning time rather than exactly on it.
        val awakePeriod = TimeUnit.MINUTES.toMillis(1)

        val settings = SettingsDao.getSettings(userId) ?: return
        val targetTime =
            LocalTime.now().withHourOfDay(settings.morningHour).withMinuteOfHour(settings.morningMinute)
        val todayThen = DateTime.now().withTime(targetTime)
        val nowTime = DateTime.now()

        // если утреннее время уже прошло, цель будет завтра
        val difference =
            (if (todayThen.isAfter(nowTime)) todayThen.millis else todayThen.plusDays(1).millis) - nowTime.millis

        // Example: at 09:30 with morning 08:00, today's 08:00 has passed, so the target is
        // tomorrow 08:00; the difference is 22h30m and the delay is 22h31m.
        start(appContext, awakePeriod + difference, TimeUnit.MILLISECONDS)
    }

    private fun isActiveTime(userId: Long): Boolean {
        // Users with no stored settings count as active at any time.
        val settings = SettingsDao.getSettings(userId) ?: return true
        val rangeStart =
            LocalTime.now().withHourOfDay(settings.morningHour).withMinuteOfHour(settings.morningMinute)
        val rangeEnd =
            LocalTime.now().withHourOfDay(settings.bedtimeHour).withMinuteOfHour(settings.bedtimeMinute)
        val nowTime = LocalTime.now()
        // Both ends are exclusive. Example: 07:00–23:00 does not cross midnight, so 12:00 is
        // inside; 22:00–06:00 does, so the OR accepts 23:00 and 03:00 but not 12:00. Equal ends
        // take the OR branch, which is true at all times but that one.
        val inTimeRange =
            if ( rangeStart.isBefore(rangeEnd) )
                nowTime.isAfter (rangeStart) && nowTime.isBefore(rangeEnd)
            else
                nowTime.isAfter (rangeStart) || nowTime.isBefore(rangeEnd)

        return inTimeRange
    }

    /**
     * Показываем уведомление о новых измерениях
     */
    private fun showNotification(
        userId: Long,
        dataTypes: Set<String>,
        provider: HealthRepositoryType
    ) {
        val dataTypesStr = TextUtils.join(", ", dataTypes)
        val appName = appContext.getString(R.string.app_name)
        val dataProviderName = appContext.getString(provider.asStringRes())
        val msg = appContext.getString(R.string.new_sensors_measures_discovered, dataProviderName, dataTypesStr, appName)

        val manager = NotificationManagerCompat.from(appContext)
        val notif =
            NotificationCompat.Builder(appContext, Notifications.SENSORS_CHANNEL_ID).setLargeIcon(BitmapFactory.decodeResource(App.getContext().resources,
                R.mipmap.ic_launcher))
                .setSmallIcon(R.drawable.ic_notification)
                .setContentText(msg)
                .setStyle(NotificationCompat.BigTextStyle().bigText(msg))
                .setContentIntent(BaseNavigationRouter.toActions(appContext, userId)).setAutoCancel(true)
                .setOnlyAlertOnce(true)
                .setSound(Notifications.defaultSoundUri)

        // This replaces the content intent set on the builder above, so tapping opens the start
        // screen.
        notif.setContentIntent(BaseNavigationRouter.toStart(appContext))

        Notifications.showNotification(appContext, 0, notif.build())
    }
}
