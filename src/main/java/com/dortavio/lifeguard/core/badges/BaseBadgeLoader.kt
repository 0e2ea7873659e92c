/*
 * Runs badge refreshes as WorkManager jobs: it loads badge counts, posts them, and then shows them
 * as launcher badges and a notification. Callers use the static update functions. These pack a
 * title, a message and an offline flag into input data and enqueue one-time work under a single
 * unique name. doWork runs on a worker thread. It picks offline or network loading, then posts two
 * tasks to the main thread in a fixed order: first postAppBadges, then the badge display.
 * Subclasses supply the loading, the posting, the notification id and the rendering for each API
 * level.
 */
package com.dortavio.lifeguard.core.badges

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.Operation
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.App
import com.dortavio.lifeguard.core.Notifications
import com.dortavio.lifeguard.utils.L

abstract class BaseBadgeLoader(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {
    companion object {
        /**
         * Paired with getNotificationId() in cancelNotification, so only a notification carrying
         * this same tag and id is cancelled.
         */
        const val BADGE_TAG = "com.dortavio.lifeguard.mobile#BADGE_TAG"
        protected val TAG = "javaClass"
        /**
         * The input-data keys are built from TAG, so doWork can read the values only through these
         * same keys.
         */
        protected val MESSAGE_KEY = "$TAG#MESSAGE"
        protected val TITLE_KEY = "$TAG#TITLE"
        protected val OFFLINE_KEY = "$TAG#OFFLINE"

        @JvmStatic
        fun update(context: Context?): Operation = update(context, null, null)

        @JvmStatic
        fun update(context: Context?, title: String?, message: String?, offline: Boolean = false): Operation {
            // A null context falls back to App.getContext().
            val applicationContext = context?.applicationContext ?: App.getContext()
            val workData = Data.Builder()
                    .putString(TITLE_KEY, title)
                    .putString(MESSAGE_KEY, message)
                    .putBoolean(OFFLINE_KEY, offline)
                    .build()
            val badgeLoader = OneTimeWorkRequest
                    .Builder(BadgeLoader::class.java)
                    .addTag(TAG)
                    .setInputData(workData)
                    .build()

            // KEEP ignores a new request while work with this name is still pending. A second
            // call's title, message and offline flag are dropped until the first job finishes.
            return WorkManager.getInstance(applicationContext)
                    .beginUniqueWork(TAG, ExistingWorkPolicy.KEEP, badgeLoader)
                    .enqueue()

        }

        @JvmStatic
        fun updateOffline(context: Context?): Operation = update(context, null, null, true)
    }


    /**
     * A null result skips postAppBadges, and if no message was given either, the work ends without
     * a notification.
     */
    protected abstract fun networkUpdate(): AppBadges?

    protected abstract fun offlineUpdate(): AppBadges?

    protected abstract fun postAppBadges(appBadges: AppBadges)

    protected abstract fun applySupportBadges(context: Context, notification: BadgeNotification)

    protected abstract fun applyBadgedNotification(ctx: Context, notification: BadgeNotification)

    protected abstract fun getNotificationId(): Int

    protected abstract fun showNotification(context: Context, notification: BadgeNotification)


    protected fun context(): Context {
        return applicationContext
    }

    /**
     * Both exits return success. Notification work is posted to the main thread, so it may still
     * be pending when this returns.
     */
    override fun doWork(): Result {
        val badges = if (inputData.getBoolean(OFFLINE_KEY, false)) offlineUpdate() else networkUpdate()
        runOnUiThread { badges?.let { postAppBadges(it) } }
        val TITLE_TEXT = inputData.getString(TITLE_KEY) ?: context().getString(R.string.app_name)
        val messageProvided = inputData.getString(MESSAGE_KEY)

        // Only a null message ends early here. An empty message still continues and uses the
        // default text.
        if (badges == null && messageProvided == null) return Result.success()

        val isTextNotification = !messageProvided.isNullOrEmpty()
        // An empty provided message falls back to the default message as well
        val MESSAGE_TEXT = (if (isTextNotification) messageProvided else getDefaultMessage(badges)) ?: ""
        val badgeNotification = BadgeNotification(TITLE_TEXT, MESSAGE_TEXT, badges)
        badgeNotification.enabled = isNotificationEnabled()
        badgeNotification.isTextNotification = isTextNotification
        // Posted after postAppBadges on the same main looper, so the badges are posted before they
        // are displayed.
        runOnUiThread { applyShortcutBadges(context(), badgeNotification) }

        L.d(javaClass, "done:$id")
        return Result.success()
    }

    private fun applyShortcutBadges(context: Context, notification: BadgeNotification) {
        // API 26 (O) and above take the badged-notification path; older devices use the support
        // path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            applyBadgedNotification(context, notification)
        else
            applySupportBadges(context, notification)

    }

    abstract fun isNotificationEnabled(): Boolean

    abstract fun getDefaultMessage(appBadges: AppBadges?): String?

    protected fun getMessage(context: Context, msg: Int, count: Int): String {
        if (count == 0) return ""
        val s = if (count == 1) "" else context.getString(R.string.plural_suffix)
        return context.getString(msg, count, s) + ". "
    }

    protected fun cancelNotification() {
        Notifications.manager(context()).cancel(BADGE_TAG, getNotificationId())
    }

    /**
     * A new main-looper Handler is created on each call. Tasks posted to one looper run in the
     * order they were posted.
     */
    private fun runOnUiThread(task: Runnable) {
        Handler(Looper.getMainLooper()).post(task)
    }
}
