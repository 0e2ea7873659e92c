/*
 * Turns push payloads into background work and then into notifications or data refreshes.
 * enqueueWork copies a string map into WorkManager input data and schedules PushProcessor. doWork
 * reads the integer "command" key, and process routes it to a handler. Most handlers are abstract
 * and supplied by subclasses. This class provides the shared pieces: the default notification
 * built from "body", the video-call notification, the notification builder, the pending-intent
 * flags and the display call. Each handler receives the same Data that arrived with the push.
 */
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
import com.dortavio.lifeguard.core.constant.PushCommand
import com.dortavio.lifeguard.core.contentevents.ContentEventSender
import com.dortavio.lifeguard.core.contentevents.ContentEventType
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
 * Runs as a WorkManager Worker, so doWork executes off the main thread and every handler reads
 * only what enqueueWork put into inputData.
 */
abstract class BasePushProcessor(context: Context, workerParameters: WorkerParameters) :
    Worker(context, workerParameters) {

    companion object {

        /**
         * A null context drops the push. Every value is stored as a string, so numeric fields such
         * as "command" or "fromUserId" are parsed back later. Data has a size limit, so a very
         * large map makes build() throw. The request names PushProcessor because this class is
         * abstract and cannot be instantiated by WorkManager.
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
     * A missing or non-numeric command, such as "abc", skips processing. The result is success
     * whether or not anything was handled, so WorkManager does not retry a push.
     */
    override fun doWork() = inputData.let { data ->
        val command = data.getString("command")?.toIntOrNull()
        command?.let { process(command, data) }

        Result.success()
    }

    /**
     * Several commands share one handler, and a few branches run two steps in the order written.
     * Anything unrecognised still shows its body as a notification.
     */
    protected fun process(command: Int, data: Data) {
        when (command) {
            PushCommand.NOPE -> {
                showDefaultNotification(data)
            }
            PushCommand.TEAM_MEMBER_INVITATION,
            PushCommand.HCP_REQUEST_CONFIRMATION_REQUERED,
            PushCommand.RESOURCE_INVITATION_HCP -> {
                processInvitation(data)
            }
            PushCommand.INSTANT_MESSAGE -> {
                processInstantMessage(data)
            }
            PushCommand.SHOW_CARE_PLAN_ALERT -> {
                processShowCarePlanAlert(data)
            }
            PushCommand.CARE_PLAN_ACCEPTED,
            PushCommand.CARE_PLAN_DECLINED,
            PushCommand.REGIMEN_STARTED,
            PushCommand.REGIMEN_STOPPED,
            PushCommand.PRIMARY_HCP_CHANGED -> {
                onCarePlanRegimenChanged(data)
            }
            PushCommand.REQUEST_ASSISTANCE,
            PushCommand.ASSISTANCE_CANCELED_BY_AUTHOR,
            PushCommand.ASSISTANCE_CANCELED_BY_RECIPIENT,
            PushCommand.ASSISTANCE_COMPLETED_BY_AUTHOR,
            PushCommand.ASSISTANCE_COMPLETED_BY_RECIPIENT -> {
                processAppointment(data)
            }
            PushCommand.HIDDEN_RELOAD_CONTACTS -> {
                processHiddenReloadContacts()
            }
            PushCommand.HIDDEN_RELOAD_INBOX -> {
                checkInbox(data)
            }
            PushCommand.HIDDEN_RELOAD_SERVICE_PACKAGES -> {
                processReloadSettings()
            }
            PushCommand.HIDDEN_RELOAD_HUDDLE_APPOINTMENTS -> {
                huddleAppointmentCanceled(data)
            }
            PushCommand.HIDDEN_ALERT_LOCKED_STATUS -> {
                trendingAlertLockStatusChange(data)
            }
            PushCommand.HIDDEN_RELOAD_HCP_ALERTS -> {
                hiddenReloadHcpAlerts(data)
            }
            PushCommand.DAILY_CARE_ENDED -> {
                processChangeToCareGiver(data)
                checkInbox(data)
            }
            PushCommand.VIDEO_CALL_REQUEST -> {
                processVideoCall(data)
            }
            PushCommand.ACTIONS_RECORDED -> {
                processActionsChanged(data)
            }
            PushCommand.ORGANIZATIONAL_ALERT_NOTIFICATION -> {
                processOrganizationalNotifications(data)
            }
            PushCommand.SCREENING_ALERT_NOTIFICATION -> {
                processScreeningAlertNotification(data)
            }
            PushCommand.REMINDER_ALERT_NOTIFICATION -> {
                processReminderAlertNotifications(data)
            }
            PushCommand.PATIENT_NEW_TRIAGE_ALERT -> {
                processNewTrendingAlertEvent()
                showDefaultNotification(data)
            }
            PushCommand.APPOINTMENT_SUPPORT -> {
                processAppointmentSupport(data)
                showDefaultNotification(data)
            }
            PushCommand.VIDEO_CALL_REMINDER -> {
                processRemindersNotification(data)
            }
            else -> {
                showDefaultNotification(data)
                L.e(javaClass, "Unknown command: $command")
            }
        }
    }

    /**
     * On success, posts ChangeTariffEvent for subscribers on the EventBus. On error, nothing is
     * posted.
     */
    private fun processReloadSettings() {
        UserDataLoader.updateSettings(UserDao.getMyId(), object : UserDataLoader.Listener {
            override fun notifyDone() {
                EventBus.getDefault().post(ChangeTariffEvent())
            }

            override fun notifyError(message: String) {
                // do nothing
            }
        })

    }

    /**
     * The content event is logged before any parsing, so it is recorded even when "participants"
     * is missing. In that case the method returns before checkInbox as well.
     */
    private fun processVideoCall(data: Data) {
        ContentEventSender.logEvent(ContentEvent(ContentEventType.EventVideoChat))

        val participantsStr = data.getString("participants")
            ?: return

        // "12,34" gives [12, 34]. A non-numeric entry makes toLong throw out of doWork.
        val participantsList = participantsStr.split(",")
            .map { it.toLong() }

        // More than one participant gets the fixed text "Group request". A single participant is
        // looked up by name through Async.run, and if the name comes back null no notification is
        // shown.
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
        checkInbox(data)
    }

    /**
     * initialText only goes into the activity intent; the notification title is the push "body"
     * and the text is empty. A missing or non-numeric "fromUserId" drops the notification.
     */
    private fun notifyVideoCall(data: Data, participantsList: List<Long>, initialText: String) {
        val fromUserId: Long = data.getString("fromUserId")
            ?.toLongOrNull()
            ?: return

        val builder = makeNotification(data.getString("body"), "")

        val participants = participantsList
            .toLongArray()

        // An active session routes the tap to the main activity's video dialog intent; otherwise
        // the login activity receives the same arguments.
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

        // Request code 0 is shared by every video call. With FLAG_UPDATE_CURRENT, a new call's
        // extras replace those of an earlier pending intent that matches it apart from extras.
        val pendingIntent = PendingIntent.getActivity(
            applicationContext,
            0, intent, oneShotFlag()
        )
        builder.setContentIntent(pendingIntent)

        val notification = builder.build()

        // The command value serves as the notification id, so it is the same for every video call.
        showNotification(PushCommand.VIDEO_CALL_REQUEST, notification)
    }

    /**
     * Only the first two lines are used: "Title\nText\nMore" gives title "Title" and message
     * "Text", and "More" is dropped. A missing or empty body shows nothing.
     */
    protected fun showDefaultNotification(data: Data) {
        val body = data.getString("body")
        if (body.isNullOrEmpty()) return

        if (body.contains("\n")) {
            val texts = body.split("\n")
            sendDefaultNotification(texts[0], texts[1])
        } else {
            sendDefaultNotification(body, "")
        }
    }

    /**
     * Most of these take a nullable Data, though process always passes the non-null Data it
     * received.
     */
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
     * Returns the builder rather than a Notification, so callers can still add a content intent
     * before build(). Auto-cancel removes the notification when it is tapped.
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

    /**
     * Callers choose only the id; the application context is supplied here.
     */
    protected fun showNotification(id: Int, notification: Notification) {
        Notifications.showNotification(applicationContext, id, notification)
    }

    /**
     * True only when an activity is visible and the session is active; either one alone gives
     * false.
     */
    protected fun appIsActive() = App.isActivityVisible() && App.getSession().isActive

    protected fun appName(context: Context) = context.getString(R.string.app_name)

    /**
     * Every assistance command only triggers an inbox check.
     */
    private fun processAppointment(data: Data) {
        checkInbox(data)
    }
}
