/*
 * Handles each push command as a WorkManager worker by overriding the hooks of BasePushProcessor,
 * reading the payload that PushMessagingService copied into Data. Most handlers branch on
 * appIsActive(). In the foreground they refresh in-app state through PendingEvents, EventBus or
 * data reloads. In the background they build a notification with makeNotification, attach a launch
 * intent from BaseNavigationRouter and post it with showNotification under an id chosen per
 * command. Some handlers make blocking RestClient calls on the worker thread and persist the
 * results through the DAO objects.
 */
package com.dortavio.lifeguard.service

import android.content.Context
import android.os.Handler
import android.os.Looper

import androidx.work.Data
import androidx.work.WorkerParameters

import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.App
import com.dortavio.lifeguard.core.badges.BaseBadgeLoader
import com.dortavio.lifeguard.core.constant.NotificationId
import com.dortavio.lifeguard.core.constant.PushCommand
import com.dortavio.lifeguard.core.contentevents.ContentEventSender
import com.dortavio.lifeguard.core.contentevents.ContentEventType
import com.dortavio.lifeguard.core.exception.BundleDataException
import com.dortavio.lifeguard.core.exception.RemoteLogger
import com.dortavio.lifeguard.db.dao.AppointmentsDao
import com.dortavio.lifeguard.db.dao.InboxDao
import com.dortavio.lifeguard.db.dao.MemberDao
import com.dortavio.lifeguard.db.dao.ScheduleDao
import com.dortavio.lifeguard.db.dao.UserDao
import com.dortavio.lifeguard.db.model.Appointment
import com.dortavio.lifeguard.db.model.ContentEvent
import com.dortavio.lifeguard.event.AppointmentSupportEvent
import com.dortavio.lifeguard.event.inbox.UpdateInboxEvent
import com.dortavio.lifeguard.event.inbox.chat.InstantMessageEvent
import com.dortavio.lifeguard.ui.main.PendingEvents
import com.dortavio.lifeguard.ui.main.circleofcare.item.UserDataLoader
import com.dortavio.lifeguard.ui.main.inbox.InboxDetailActivity
import com.dortavio.lifeguard.ui.router.BaseNavigationRouter
import com.dortavio.lifeguard.utils.NetUtils
import com.dortavio.lifeguard.utils.ScheduleUtils
import com.dortavio.lifeguard.webapi.service.RestClient

import kotlin.math.abs

import org.greenrobot.eventbus.EventBus

class PushProcessor(context: Context, workerParams: WorkerParameters) :
    BasePushProcessor(context, workerParams) {

    /**
     * Returns without doing anything when data or its "body" is missing. Otherwise it shows a
     * care-plan-change notification with an empty title, then sends the default notification, then
     * refreshes user info, then reloads the care plan, in that order.
     */
    override fun processChangeToCareGiver(data: Data?) {
        data ?: return

        val body = data.getString("body") ?: return

        val title = ""

        //show
        val notificationBuilder = makeNotification(title, body)
        notificationBuilder.setContentIntent(BaseNavigationRouter.toCarePlanChange(applicationContext))

        val notification = notificationBuilder.build()
        showNotification(NotificationId.Mobile, notification)

        sendDefaultNotification(null, body)

        reloadUserInfo(body)

        reloadCarePlan(data)
    }

    /**
     * Refetches the stored user's profile with its auth token and persists it together with the
     * stored login, password and logged-in flag. Nothing happens when no user is stored. A failed
     * fetch is retried at most once, and only while the network is connected, because the
     * recursive call passes isTryOneTeam=false.
     */
    private fun reloadUserInfo(defaultTitle: String, isTryOneTeam: Boolean = true) {
        val user = UserDao.getUser() ?: return

        val login = user.login
        val password = user.password
        val authToken = user.authToken
        val isLogged = user.isLogged

        val call = RestClient.service.getMyInfo(authToken)

        // A null result from execute and a response without loginInfo both count as failure here.
        val loginInfo = RestClient.execute(this, call)?.loginInfo
        if (loginInfo != null) {
            UserDao.persist(login, password, null, isLogged, loginInfo)
        } else if (isTryOneTeam && NetUtils.isNetworkConnected(applicationContext)) {
            // retry once while the network is available
            reloadUserInfo(defaultTitle, false)
        }
    }

    /**
     * In the foreground, asks the inbox to sync and rechecks pending events instead of notifying.
     * In the background, shows a notification keyed by the command number. The invitation content
     * event is logged after either branch, but the early returns for missing data, body or command
     * skip it.
     */
    override fun processInvitation(data: Data?) {
        if (appIsActive()) {
            EventBus.getDefault().post(UpdateInboxEvent(UpdateInboxEvent.SYNC_UPDATE))
            PendingEvents.check(true, false, false, null)
        } else {
            data ?: return

            val body = data.getString("body") ?: return
            val command = data.getString("command") ?: return
            // toInt would throw on a non-numeric value, but PushMessagingService only forwards
            // messages whose "command" parses as an Int.
            val commandId = command.toInt()
            val title = appName(applicationContext)

            //show
            val notificationBuilder = makeNotification(title, body)
            notificationBuilder.setContentIntent(BaseNavigationRouter.toStart(applicationContext))

            val notification = notificationBuilder.build()
            showNotification(commandId, notification)
        }

        ContentEventSender.logEvent(ContentEvent(ContentEventType.EventInvitation))
    }

    override fun hiddenReloadHcpAlerts(data: Data?) {
        //no implementation
    }

    /**
     * Fetches the roster for the current user id with a blocking call. It persists the members
     * only when both the response and its data are non-null.
     */
    override fun processHiddenReloadContacts() {
        val userId = UserDao.getMyId()
        val call = RestClient.service.getRoster(userId)

        RestClient.execute(this, call)?.data?.let {
            MemberDao.persistRoster(it, userId)
        }
    }

    /**
     * In the background, posts under the SHOW_CARE_PLAN_ALERT command value as the notification
     * id.
     */
    override fun processShowCarePlanAlert(data: Data?) {
        if (appIsActive())
            PendingEvents.check(true, true, true, null)
        else {
            data ?: return

            val body = data.getString("body") ?: return

            //show
            val notificationBuilder = makeNotification(appName(applicationContext), body)
            notificationBuilder.setContentIntent(BaseNavigationRouter.toStart(applicationContext))

            val notification = notificationBuilder.build()
            showNotification(PushCommand.SHOW_CARE_PLAN_ALERT, notification)
        }
    }

    /**
     * Runs whatever the app state is. When the session is active, it reloads measurements and
     * badges for the user named in forUserId. It then shows a notification only if the push
     * carried a notification title. Example: forUserId="abc" fails toLongOrNull, so the handler
     * returns before any reload.
     */
    override fun processActionsChanged(data: Data?) {
        val context = applicationContext
        val forUserId = data?.getString("forUserId") ?: return
        val userId = forUserId.toLongOrNull() ?: return
        val body = data.getString("key_notification_title") ?: ""

        if (App.getSession().isActive) {
            ScheduleUtils.reloadMeasurement(userId)
            BaseBadgeLoader.update(context)
        }

        // An empty body means no notification title arrived with the push, so only the reload
        // above takes place.
        if (body.isEmpty())
            return

        val title = appName(context)
        val toStart = BaseNavigationRouter.toStart(context)

        //show
        val notificationBuilder = makeNotification(title, body).setContentIntent(toStart)
        val notification = notificationBuilder.build()
        showNotification(PushCommand.ACTIONS_RECORDED, notification)
    }

    /**
     * The organizational, reminder-alert and screening handlers share one shape. In the foreground
     * they recheck pending events with only the second flag set. In the background they post a
     * notification titled with the app name, with a body that may be empty, under a fixed
     * PushCommand id, so repeated pushes of one type reuse one id.
     */
    override fun processOrganizationalNotifications(data: Data?) {
        if (appIsActive()) {
            PendingEvents.check(false, true, false, null)
        } else {
            val body = data?.getString("body") ?: ""
            val toStart = BaseNavigationRouter.toStart(applicationContext)
            val title = appName(applicationContext)
            val commandId = PushCommand.ORGANIZATIONAL_ALERT_NOTIFICATION

            //show
            val notificationBuilder = makeNotification(title, body).setContentIntent(toStart)
            val notification = notificationBuilder.build()
            showNotification(commandId, notification)
        }
    }

    /**
     * Same shape as the organizational handler, with REMINDER_ALERT_NOTIFICATION as the id.
     */
    override fun processReminderAlertNotifications(data: Data?) {
        if (appIsActive()) {
            PendingEvents.check(false, true, false, null)
        } else {
            val body = data?.getString("body") ?: ""
            val toStart = BaseNavigationRouter.toStart(applicationContext)
            val title = appName(applicationContext)
            val commandId = PushCommand.REMINDER_ALERT_NOTIFICATION

            //show
            val notificationBuilder = makeNotification(title, body).setContentIntent(toStart)
            val notification = notificationBuilder.build()
            showNotification(commandId, notification)
        }
    }

    override fun processNewTrendingAlertEvent() {
        //no implementation
    }

    override fun trendingAlertLockStatusChange(data: Data?) {
        //no implementation
    }

    /**
     * Same shape again, with SCREENING_ALERT_NOTIFICATION as the id.
     */
    override fun processScreeningAlertNotification(data: Data?) {
        if (appIsActive()) {
            PendingEvents.check(false, true, false, null)
        } else {
            val body = data?.getString("body") ?: ""
            val toStart = BaseNavigationRouter.toStart(applicationContext)
            val title = appName(applicationContext)
            val commandId = PushCommand.SCREENING_ALERT_NOTIFICATION

            //show
            val notificationBuilder = makeNotification(title, body).setContentIntent(toStart)
            val notification = notificationBuilder.build()
            showNotification(commandId, notification)
        }
    }

    /**
     * Reads its text from "message" rather than "body" and sets the first two PendingEvents flags.
     * In the background it posts under VIDEO_CALL_REMINDER.
     */
    override fun processRemindersNotification(data: Data?) {
        if (appIsActive()) {
            PendingEvents.check(true, true, false, null)
        } else {
            val body = data?.getString("message") ?: ""
            val toStart = BaseNavigationRouter.toStart(applicationContext)
            val title = appName(applicationContext)
            val commandId = PushCommand.VIDEO_CALL_REMINDER

            //show
            val notificationBuilder = makeNotification(title, body).setContentIntent(toStart)
            val notification = notificationBuilder.build()
            showNotification(commandId, notification)
        }
    }

    /**
     * showDefaultNotification runs for any non-null data before the session check, so it is
     * reached even without an active session; only the data reload depends on the session. When
     * UserDataLoader reports completion, badges are refreshed before action notifications are
     * generated, and loader errors are ignored.
     */
    override fun reloadCarePlan(data: Data?) {
        val context = applicationContext

        if (data != null)
            showDefaultNotification(data)

        if (!App.getSession().isActive)
            return

        UserDataLoader.updateData(UserDao.getMyId(), object : UserDataLoader.Listener {
            override fun notifyDone() {
                BaseBadgeLoader.update(context)
                ActionNotificationService.generateNotifications(context)
            }

            override fun notifyError(message: String) {
                //no implementation
            }
        })
    }

    /**
     * The appointment is refreshed only when it is already stored locally. Badges are updated
     * whenever an appointmentId was present, whether or not the appointment was found.
     */
    override fun processAppointmentSupport(data: Data?) {
        data ?: return

        val appointmentId = data.getString("appointmentId") ?: return

        val appointment = AppointmentsDao.findById(appointmentId)

        if (appointment != null)
            updateAppointment(appointment)

        BaseBadgeLoader.update(applicationContext)
    }

    /**
     * Copies support details from the server into the stored appointment via sync, then saves it
     * through ScheduleDao. The event is posted through a main-looper Handler, so it is sent from
     * the main thread rather than from this worker. On a failed fetch nothing is saved or posted.
     */
    private fun updateAppointment(appointment: Appointment?) {
        appointment ?: return

        val appointmentId = appointment.appointmentId
        val call = RestClient.service.getAppointmentSupportDetails(appointmentId)

        val model = RestClient.execute(this, call) ?: return
        model.sync(appointment)
        ScheduleDao.update(appointment)

        Handler(Looper.getMainLooper()).post {
            EventBus.getDefault().post(AppointmentSupportEvent(appointmentId))
        }
    }

    /**
     * Pulls the full notification list and stores it with persistNotificationsClear, then looks up
     * the huddle-canceled entry. If the fetch fails or the entry is missing, the return inside let
     * leaves the whole handler. In the foreground the inbox detail screen opens directly. In the
     * background that screen's intent is queued on App, and a generic notification opening the
     * start screen is shown.
     */
    override fun huddleAppointmentCanceled(data: Data?) {
        val call = RestClient.service.getNotifications()

        RestClient.execute(this, call)?.notifications?.let {
            InboxDao.persistNotificationsClear(it)

            val notification = InboxDao.findHuddleCanceledNotification() ?: return

            if (appIsActive()) {
                InboxDetailActivity.standaloneStarter(applicationContext, notification)
                return
            }

            // addScheduledIntent is a member of App, so the context is cast to it before queuing
            // the intent.
            val context = applicationContext as App? ?: return

            //show
            context.addScheduledIntent(InboxDetailActivity.getStandaloneStarterIntent(context, notification))
            val body = data?.getString("body") ?: ""
            val toStart = BaseNavigationRouter.toStart(context)
            val title = appName(context)

            //show
            val notificationBuilder = makeNotification(title, body).setContentIntent(toStart)

            val builtNotification = notificationBuilder.build()
            showNotification(PushCommand.HIDDEN_RELOAD_HUDDLE_APPOINTMENTS, builtNotification)
        }
    }

    /**
     * Id used by sendDefaultNotification; it is the same NotificationId.Mobile value that
     * processChangeToCareGiver posts under.
     */
    override fun notificationId(): Int {
        return NotificationId.Mobile
    }

    /**
     * The care plan is reloaded, and its default notification shown, only in the foreground; in
     * the background this push has no effect.
     */
    override fun onCarePlanRegimenChanged(data: Data?) {
        if (appIsActive())
            reloadCarePlan(data)
    }

    /**
     * Badges are updated in every case, but a notification is built and posted only in the
     * background. The title may be null, as processChangeToCareGiver passes.
     */
    override fun sendDefaultNotification(title: String?, body: String?) {
        BaseBadgeLoader.update(applicationContext)

        if (appIsActive()) return

        val toStart = BaseNavigationRouter.toStart(applicationContext)

        //show
        val notificationBuilder = makeNotification(title, body).setContentIntent(toStart)
        val notification = notificationBuilder.build()
        showNotification(notificationId(), notification)
    }

    override fun checkInbox(data: Data?) {
        // Unlike the other handlers, this one sets all three PendingEvents flags and does not
        // depend on app state.
        PendingEvents.check(true, true, true, null)
    }

    /**
     * In the foreground, posts InstantMessageEvent and returns before the chat content event is
     * logged. In the background, it needs both userName and groupGuid; a missing one is reported
     * as a BundleDataException carrying the whole data set, and the handler stops.
     */
    override fun processInstantMessage(data: Data) {
        if (appIsActive()) {
            EventBus.getDefault().post(InstantMessageEvent())
            return
        } else {
            val sender = data.getString("userName") ?: run {
                RemoteLogger.logException(BundleDataException("", data))
                return
            }
            val groupGuid = data.getString("groupGuid") ?: run {
                RemoteLogger.logException(BundleDataException("", data))
                return
            }
            // one notification id per chat group
            val commandId = NotificationId.MESSAGE + abs(groupGuid.hashCode() % 10_000)
            val title = applicationContext.getString(R.string.Message)
            // The body is the from_s string resource formatted with the sender's name.
            val body = applicationContext.getString(R.string.from_s, sender)

            // show
            val notificationBuilder = makeNotification(title, body).apply {
                setContentIntent(BaseNavigationRouter.toStart(applicationContext))
            }
            val notification = notificationBuilder.build()
            showNotification(commandId, notification)
        }

        ContentEventSender.logEvent(ContentEvent(ContentEventType.EventChat))
    }

}
