/*
 * Formats inbox timestamps, routes a notification to the screen that handles its type, builds the
 * grouped inbox list from the local database, and marks notifications read on the server. open and
 * openIntent share one type-to-screen mapping: open starts the screen from the given context,
 * while openIntent only builds the Intent for callers that launch it themselves. getItemType folds
 * notification types into the four category constants declared at the top. markNotificationAsRead
 * updates local storage only after the server confirms.
 */
package com.dortavio.lifeguard.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.db.dao.InboxDao;
import com.dortavio.lifeguard.db.dao.UserDao;
import com.dortavio.lifeguard.db.model.Notification;
import com.dortavio.lifeguard.ui.general.CarePlanChangeActivity;
import com.dortavio.lifeguard.ui.general.ScreeningAlertActivity;
import com.dortavio.lifeguard.ui.general.ViewClinicAlertActivity;
import com.dortavio.lifeguard.ui.general.ViewReminderAlertActivity;
import com.dortavio.lifeguard.ui.main.inbox.InboxDetailActivity;
import com.dortavio.lifeguard.ui.main.inbox.InboxSystemDetailActivity;
import com.dortavio.lifeguard.ui.main.inbox.alert.ClinicalAlertActionsActivity;
import com.dortavio.lifeguard.ui.main.inbox.chat.ChatActivity;
import com.dortavio.lifeguard.ui.main.inbox.invitation.AcceptInviteActivity;
import com.dortavio.lifeguard.ui.main.inbox.invitation.TeleconferenceReminderActivity;
import com.dortavio.lifeguard.ui.main.inbox.model.InboxListModel;
import com.dortavio.lifeguard.webapi.response.BaseResponseJson;
import com.dortavio.lifeguard.webapi.response.general.IdJson;
import com.dortavio.lifeguard.webapi.service.RestClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormat;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InboxUtils {

    /**
     * Category codes returned by getItemType. Any type not listed there counts as
     * NOTIFICATION_TYPE.
     */
    public final static int NOTIFICATION_TYPE = 0;
    public final static int INVITATION_TYPE = 1;
    public final static int SYSTEM_TYPE = 2;
    public final static int MESSAGE_TYPE = 3;

    private InboxUtils() {
    }

    /**
     * Label for a list row: the time only for today, then "Yesterday", then a weekday name within
     * the last six days. Older dates show a numeric date with a two-digit year and no zero
     * padding.
     */
    public static String getInboxDay(Context context, LocalDateTime inboxDate) {
        LocalDate today = LocalDate.now();
        LocalDate inboxDay = inboxDate.toLocalDate();
        if (inboxDay.equals(today)) {
            // The local date-time is converted with the default time zone before it is formatted
            // with TimeUtils.
            return TimeUtils.timeToString(context, inboxDate.toDateTime());
        } else if (inboxDay.equals(today.minusDays(1))) {
            return context.getString(R.string.Yesterday);
        } else {
            // isBefore is strict, so a date exactly seven days back falls through to the numeric
            // format.
            if (today.minusDays(7).isBefore(inboxDay)) {
                return inboxDay.dayOfWeek().getAsText();
            } else {
                return inboxDay.toString(DateTimeFormat.forPattern("M/d/yy"));
            }
        }
    }

    /**
     * Label for detail views. Every branch includes the time, and older dates switch to a fixed
     * pattern with weekday, month name and four-digit year.
     */
    public static String getInboxFullDay(Context context, LocalDateTime inboxDate) {
        LocalDate today = LocalDate.now();
        LocalDate inboxDay = inboxDate.toLocalDate();
        String inboxTime = TimeUtils.timeToString(context, inboxDate);
        if (inboxDay.equals(today)) {
            return context.getString(R.string.Today) + ", " + inboxTime;
        } else if (inboxDay.equals(today.minusDays(1))) {
            return context.getString(R.string.Yesterday) + ", " + inboxTime;
        } else {
            if (today.minusDays(7).isBefore(inboxDay)) {
                return inboxDay.dayOfWeek().getAsShortText() + ", " + inboxTime;
            } else {
                // This branch formats both date and time itself with a 12-hour clock, not through
                // TimeUtils.
                return inboxDate.toString(DateTimeFormat.forPattern("EE MMM dd, yyyy, h:mm a"));
            }
        }
    }

    /**
     * Any change to the routing here has to be mirrored in openIntent, which lists the same types.
     */
    public static void open(Context context, Notification model) {
        switch (model.getTypeId()) {
            case CoreConstants.NotificationType.CARE_PLAN_CHANGED:
                CarePlanChangeActivity.view(context, model);
                break;
            case CoreConstants.NotificationType.TEAM_INVITATION:
            case CoreConstants.NotificationType.HCP_INVITATION:
            case CoreConstants.NotificationType.HCP_EDIT_REQUEST:
            case CoreConstants.NotificationType.RESOURCE_INVITATION_HCP:
            case CoreConstants.NotificationType.PRIMARY_CAREGIVER_INVITATION:
            case CoreConstants.NotificationType.CO_MANAGER_INVITATION:
            case CoreConstants.NotificationType.PRIMARY_CAREGIVER_RECONCILLATION_INVITATION:
                AcceptInviteActivity.start(context, model);
                break;
            case CoreConstants.NotificationType.CHAT_MESSAGE:
                ChatActivity.openChat(context, model, null);
                break;
            // The system detail screen is started for a result, which needs an Activity. From any
            // other context this type opens nothing.
            case CoreConstants.NotificationType.WELCOME_TO_LIFEGUARD:
                if (context instanceof Activity)
                    InboxSystemDetailActivity.startForResult((Activity) context, model);
                break;
            case CoreConstants.NotificationType.SCREENING_ALERT_NOTIFICATION:
                ScreeningAlertActivity.start(context, model);
                break;
            case CoreConstants.NotificationType.REMINDER_ALERT_NOTIFICATION:
                ViewReminderAlertActivity.start(context, model);
                break;
            case CoreConstants.NotificationType.TELECONFERENCE_REMINDER:
                TeleconferenceReminderActivity.Companion.start(context, model);
                break;
            case CoreConstants.NotificationType.ACTIONS_TAKEN_NOTIFICATION:
                ClinicalAlertActionsActivity.start(context, model);
                break;
            case CoreConstants.NotificationType.ORGANIZATIONAL_ALERT_NOTIFICATION:
                ViewClinicAlertActivity.start(context, model);
                break;
            // Unlisted types open the generic detail screen, and again only from an Activity.
            default:
                if (context instanceof Activity)
                    InboxDetailActivity.startForResult((Activity) context, model);
        }
    }

    /**
     * Unlike open, every branch here returns an Intent. The default case uses a standalone starter
     * that needs no Activity.
     */
    public static Intent openIntent(Context context, Notification model) {
        switch (model.getTypeId()) {
            case CoreConstants.NotificationType.CARE_PLAN_CHANGED:
                return CarePlanChangeActivity.viewIntent(context, model);
            case CoreConstants.NotificationType.TEAM_INVITATION:
            case CoreConstants.NotificationType.HCP_INVITATION:
            case CoreConstants.NotificationType.HCP_EDIT_REQUEST:
            case CoreConstants.NotificationType.RESOURCE_INVITATION_HCP:
            case CoreConstants.NotificationType.PRIMARY_CAREGIVER_INVITATION:
            case CoreConstants.NotificationType.CO_MANAGER_INVITATION:
            case CoreConstants.NotificationType.PRIMARY_CAREGIVER_RECONCILLATION_INVITATION:
                return AcceptInviteActivity.starter(context, model);
            case CoreConstants.NotificationType.CHAT_MESSAGE:
                return ChatActivity.openChatIntent(context, model, null);
            case CoreConstants.NotificationType.WELCOME_TO_LIFEGUARD:
                return InboxSystemDetailActivity.starter(context, model);
            case CoreConstants.NotificationType.SCREENING_ALERT_NOTIFICATION:
                return ScreeningAlertActivity.starter(context, model);
            case CoreConstants.NotificationType.REMINDER_ALERT_NOTIFICATION:
                return ViewReminderAlertActivity.starter(context, model);
            case CoreConstants.NotificationType.ACTIONS_TAKEN_NOTIFICATION:
                return ClinicalAlertActionsActivity.starter(context, model);
            case CoreConstants.NotificationType.TELECONFERENCE_REMINDER:
                return TeleconferenceReminderActivity.Companion.starter(context, model);
            case CoreConstants.NotificationType.ORGANIZATIONAL_ALERT_NOTIFICATION:
                return ViewClinicAlertActivity.starter(context, model);
            default:
                return InboxDetailActivity.getStandaloneStarterIntent(context, model);
        }
    }

    /**
     * Builds up to three sections in a fixed order: invitations, notifications, messages. An empty
     * list adds no section, so an empty inbox yields an empty result. Each list is sorted in place
     * by Notification's natural ordering. The static lock makes concurrent calls run one at a
     * time.
     */
    public static synchronized List<InboxListModel> getInboxListModels(Context context) {
        List<InboxListModel> allInbox = new ArrayList<>();

        List<Notification> invitations = InboxDao.getInvitations();
        if (!invitations.isEmpty()) {
            Collections.sort(invitations);
            String name = context.getString(R.string.inbox_invitations_header);
            allInbox.add(new InboxListModel(name, invitations));
        }

        List<Notification> notifications = InboxDao.getNotifications();
        if (!notifications.isEmpty()) {
            Collections.sort(notifications);
            String name = context.getString(R.string.inbox_notification_header);
            allInbox.add(new InboxListModel(name, notifications));
        }

        List<Notification> messages = InboxDao.getMessages();
        if (!messages.isEmpty()) {
            Collections.sort(messages);
            String name = context.getString(R.string.Messages);
            allInbox.add(new InboxListModel(name, messages));
        }

        return allInbox;
    }

    public static void markNotificationAsRead(final Notification notification) {

        // Null and already-read notifications skip the network call entirely.
        if (notification != null && !notification.isRead()) {

            RestClient.enqueue(InboxUtils.class, RestClient.getService().markAsReadNotification(new IdJson(notification.getId())), new Callback<BaseResponseJson>() {
                @Override
                public void onResponse(Call<BaseResponseJson> call, Response<BaseResponseJson> response) {
                    // Only a successful HTTP response marks the row read and lowers the user's
                    // unread count. Any other response leaves local state unchanged, so a later
                    // call sends the request again.
                    if (response.isSuccessful()) {
                        // The two database writes run through Async.run rather than directly
                        // inside the Retrofit callback.
                        Async.run(this, () -> {
                            InboxDao.markAsReadNotification(notification.getId());
                            UserDao.decrementNotificationsCount();
                        });
                    }
                }

                @Override
                public void onFailure(Call<BaseResponseJson> call, Throwable t) {
                }
            });
        }
    }

    /**
     * Example: CHAT_MESSAGE maps to MESSAGE_TYPE, CARE_PLAN_RESET maps to SYSTEM_TYPE, and
     * CARE_PLAN_CHANGED, which is not listed, maps to NOTIFICATION_TYPE. ASSISTANCE counts as an
     * invitation here, while open sends it to the generic detail screen.
     */
    public static int getItemType(int notificationType) {
        switch (notificationType) {
            case CoreConstants.NotificationType.TEAM_INVITATION:
            case CoreConstants.NotificationType.ASSISTANCE:
            case CoreConstants.NotificationType.HCP_INVITATION:
            case CoreConstants.NotificationType.HCP_EDIT_REQUEST:
            case CoreConstants.NotificationType.RESOURCE_INVITATION_HCP:
            case CoreConstants.NotificationType.PRIMARY_CAREGIVER_INVITATION:
            case CoreConstants.NotificationType.CO_MANAGER_INVITATION:
            case CoreConstants.NotificationType.PRIMARY_CAREGIVER_RECONCILLATION_INVITATION:
                return INVITATION_TYPE;
            case CoreConstants.NotificationType.REGIMEN_START_STOP:
            case CoreConstants.NotificationType.WELCOME_TO_LIFEGUARD:
            case CoreConstants.NotificationType.CARE_PLAN_RESET:
                return SYSTEM_TYPE;
            case CoreConstants.NotificationType.USER:
            case CoreConstants.NotificationType.CHAT_MESSAGE:
                return MESSAGE_TYPE;
            default:
                return NOTIFICATION_TYPE;
        }
    }

    /**
     * Returns 0 for any other type. Callers have to treat 0 as "no icon", since it is not a
     * drawable id.
     */
    public static int getWarningDrawable(int warningType) {
        switch (warningType) {
            case CoreConstants.MemberWarningType.WARNING:
            case CoreConstants.MemberWarningType.ACTIVITY_WARNING:
                return R.drawable.ic_warning;
            case CoreConstants.MemberWarningType.ALERT:
                return R.drawable.ic_alert;
            default:
                return 0;
        }
    }
}
