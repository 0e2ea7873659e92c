package com.dortavio.lifeguard.service

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.App
import com.dortavio.lifeguard.core.Notifications
import com.dortavio.lifeguard.core.contentevents.ContentEventSender
import com.dortavio.lifeguard.db.dao.MemberDao
import com.dortavio.lifeguard.db.dao.UserDao
import com.dortavio.lifeguard.db.model.ContentEvent
import com.dortavio.lifeguard.event.ChangeTariffEvent
import com.dortavio.lifeguard.ui.login.BaseLoginActivity
import com.dortavio.lifeguard.ui.main.BaseMainActivity
import com.dortavio.lifeguard.ui.main.circleofcare.item.UserDataLoader
import com.dortavio.lifeguard.utils.Async
import com.dortavio.lifeguard.utils.L
import org.greenrobot.eventbus.EventBus

/**
 * Worker that turns a push payload into local work. Subclasses supply the per-command handlers and
 * the notification rendering.
 */
abstract class BasePushProcessor(context: Context, workerParameters: WorkerParameters) :
    Worker(context, workerParameters) {

    companion object {

        /**
         * Each map entry becomes a string input value, so doWork reads every field, including
         * "command", as a string. A null context drops the push. The work always runs as
         * PushProcessor.
         */
        fun enqueueWork(context: Context?, map: Map<String, String>) {
            if (context == null) return

            val builder = Data.Builder()
            for (entry in map.entries) {
                builder.putString(entry.key, entry.value)
            }
            val inputData = builder.build()

            val myWorkRequest = OneTimeWorkRequest.Builder(PushProcessor::class.java)
                .setInputData(inputData)
                .build()
            WorkManager.getInstance(context)
                .enqueue(myWorkRequest)
        }
    }

    /**
     * A missing or non-numeric "command" skips processing. The result is success either way, so a
     * bad payload is never retried.
     */
    override fun doWork() = inputData.let { data ->
        val command = data.getString("command")?.toIntOrNull()
        command?.let { process(command, data) }

        Result.success()
    }

    /**
     * Routes numeric command codes to handlers. Unknown codes still show the body as a default
     * notification before logging.
     */
    protected fun process(command: Int, data: Data) {
        when (command) {
            0 -> {
                showDefaultNotification(data)
            }
            201,
            410,
            1400 -> {
                processInvitation(data)
            }
            300 -> {
                processInstantMessage(data)
            }
            400 -> {
                processShowCarePlanAlert(data)
            }
            600,
            601,
            602,
            603,
            1620 -> {
                onCarePlanRegimenChanged(data)
            }
            700,
            702,
            703,
            704,
            705 -> {
                processAppointment(data)
            }
            800 -> {
                processHiddenReloadContacts()
            }
            801 -> {
                checkInbox(data)
            }
            804 -> {
                processReloadSettings()
            }
            806 -> {
                huddleAppointmentCanceled(data)
            }
            807 -> {
                trendingAlertLockStatusChange(data)
            }
            808 -> {
                hiddenReloadHcpAlerts(data)
            }
            1000 -> {
                // The caregiver change is applied before the inbox is checked.
                processChangeToCareGiver(data)
                checkInbox(data)
            }
            1300 -> {
                processVideoCall(data)
            }
            1600 -> {
                processActionsChanged(data)
            }
            1610 -> {
                processOrganizationalNotifications(data)
            }
            1611 -> {
                processScreeningAlertNotification(data)
            }
            1612 -> {
                processReminderAlertNotifications(data)
            }
            1630 -> {
                // The trending alert event is handled first, and then the body is shown as a
                // default notification.
                processNewTrendingAlertEvent()
                showDefaultNotification(data)
            }
            1640 -> {
                processAppointmentSupport(data)
                showDefaultNotification(data)
            }
            1700 -> {
                processRemindersNotification(data)
            }
            else -> {
                showDefaultNotification(data)
                L.e(javaClass, "Unknown command: $command")
            }
        }
    }

    private fun processReloadSettings() {
        // On success, ChangeTariffEvent is posted so listeners refresh. Errors are ignored.
        UserDataLoader.updateSettings(UserDao.getMyId(), object : UserDataLoader.Listener {
            override fun notifyDone() {
                EventBus.getDefault().post(ChangeTariffEvent())
            }

            override fun notifyError(message: String) {
                // do nothing
            }
        })

    }

    private fun processVideoCall(data: Data) {
        ContentEventSender.logEvent(ContentEvent(7))

        // Without "participants" there is no notification and no inbox check, though the content
        // event was already logged.
        val participantsStr = data.getString("participants")
            ?: return

        // A non-numeric entry makes toLong throw.
        val participantsList = participantsStr.split(",")
            .map { it.toLong() }

        // Several participants get a fixed label. A single participant gets the member's name,
        // looked up off the worker thread. If no name is found, no notification is shown.
        if (participantsList.size > 1) {
            notifyVideoCall(data, participantsList, "Group request")
        } else {
            val member = participantsList[0]
            Async.run(
                this@BasePushProcessor,
                { MemberDao.getMemberName(member) },
                { memberName ->
                    memberName?.let { name ->
                        notifyVideoCall(data, participantsList, name)
                    }
                }
            )
        }
        // This runs without waiting for the name lookup, so the inbox may be checked before the
        // single-participant notification appears.
        checkInbox(data)
    }

    private fun notifyVideoCall(data: Data, participantsList: List<Long>, initialText: String) {
        // A missing or non-numeric fromUserId drops the notification.
        val fromUserId: Long = data.getString("fromUserId")
            ?.toLongOrNull()
            ?: return

        val builder = makeNotification(data.getString("body"), "")

        val participants = participantsList
            .toLongArray()

        // With an active session the call opens from the main screen. Otherwise it goes through
        // the login screen.
        val intent = if (App.getSession().isActive) {
            BaseMainActivity.getVideoDialogIntent(
                applicationContext,
                initialText,
                participants,
                fromUserId
            )
        } else {
            BaseLoginActivity.getVideoCallIntent(
                applicationContext,
                initialText,
                participants,
                fromUserId
            )
        }

        val pendingIntent = PendingIntent.getActivity(
            applicationContext,
            0, intent, oneShotFlag()
        )
        builder.setContentIntent(pendingIntent)

        val notification = builder.build()

        // The fixed id 1300 makes a newer video-call notification replace the previous one.
        showNotification(1300, notification)
    }

    protected fun showDefaultNotification(data: Data) {
        val body = data.getString("body")
        // A missing or empty body shows nothing.
        if (body.isNullOrEmpty()) return

        // Only the first two lines are used. For example, "A\nB\nC" gives title "A" and message
        // "B".
        if (body.contains("\n")) {
            val texts = body.split("\n")
            sendDefaultNotification(texts[0], texts[1])
        } else {
            sendDefaultNotification(body, "")
        }
    }

    protected abstract fun hiddenReloadHcpAlerts(data: Data?)

    protected abstract fun huddleAppointmentCanceled(data: Data?)

    protected abstract fun processAppointmentSupport(data: Data?)

    protected abstract fun sendDefaultNotification(title: String?, message: String?)

    protected abstract fun processInstantMessage(data: Data)

    protected abstract fun processShowCarePlanAlert(data: Data?)

    protected abstract fun checkInbox(data: Data?)

    protected abstract fun notificationId(): Int

    protected abstract fun processInvitation(data: Data?)

    protected abstract fun processNewTrendingAlertEvent()

    protected abstract fun processScreeningAlertNotification(data: Data?)

    protected abstract fun processChangeToCareGiver(data: Data?)

    protected abstract fun processHiddenReloadContacts()

    protected abstract fun reloadCarePlan(data: Data?)

    protected abstract fun processReminderAlertNotifications(data: Data?)

    protected abstract fun processRemindersNotification(data: Data?)

    protected abstract fun trendingAlertLockStatusChange(data: Data?)

    protected abstract fun processOrganizationalNotifications(data: Data?)

    protected abstract fun processActionsChanged(data: Data?)

    protected abstract fun onCarePlanRegimenChanged(data: Data?)

    /**
     * Builds a notification on the main channel with the shared sound and vibration. Auto-cancel
     * dismisses it on tap. Callers add the content intent.
     */
    protected fun makeNotification(title: String?, message: String?): NotificationCompat.Builder {
        val builder = NotificationCompat.Builder(
            applicationContext,
            Notifications.mainChannelID(applicationContext)
        )
            .setLargeIcon(
                BitmapFactory
                    .decodeResource(applicationContext.resources, R.mipmap.ic_launcher)
            )
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(title)
            .setContentText(message)
            .setAutoCancel(true)
            .setSound(Notifications.defaultSoundUri)
            .setVibrate(Notifications.defaultVibrationPattern)

        return builder
    }

    /**
     * FLAG_IMMUTABLE exists from API 23, so older versions get FLAG_ONE_SHOT instead. Both carry
     * FLAG_UPDATE_CURRENT so an existing pending intent takes the new extras.
     */
    protected fun oneShotFlag(): Int =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        else
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT

    protected fun showNotification(id: Int, notification: Notification) {
        Notifications.showNotification(applicationContext, id, notification)
    }

    /**
     * True only when an activity is visible and the session is active.
     */
    protected fun appIsActive() = App.isActivityVisible() && App.getSession().isActive

    protected fun appName(context: Context) = context.getString(R.string.app_name)

    /**
     * Appointment commands only trigger an inbox check.
     */
    private fun processAppointment(data: Data) {
        checkInbox(data)
    }
}
