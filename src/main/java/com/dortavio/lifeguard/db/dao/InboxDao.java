/*
 * Keeps the local copy of inbox notifications and answers queries on it. Rows are split by type id
 * into invitations, messages and everything else, each view listed by descending id. Other methods
 * replace or append rows, mark one as read and delete by id. Two lookups find the newest unread
 * huddle cancellation and a chat whose participants include a given set of users.
 */
package com.dortavio.lifeguard.db.dao;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.db.model.Notification;
import com.dortavio.lifeguard.db.model.Notification_Table;
import com.dortavio.lifeguard.utils.Utils;
import com.dortavio.lifeguard.webapi.response.general.NotificationJson;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Where;

import java.util.List;

public class InboxDao extends GeneralDao {

    private InboxDao() {
    }

    /**
     * Replaces the whole table with the converted list, so notifications missing from the server
     * list are removed locally.
     */
    public static void persistNotificationsClear(List<NotificationJson> notificationList) {
        Delete.table(Notification.class);

        List<Notification> notifications = Stream.of(notificationList).map(NotificationJson::toEntity).toList();
        saveTransactional(notifications, Notification.class);
    }

    public static void persistNotifications(List<Notification> notifications) {
        // The transaction is skipped when Utils.notEmpty rejects the list, and existing rows are
        // kept either way, unlike persistNotificationsClear.
        if (Utils.notEmpty(notifications)) {
            saveTransactional(notifications, Notification.class);
        }
    }

    /**
     * Returns only types that are neither invitations nor messages, highest id first.
     */
    public static List<Notification> getNotifications() {
        return getNotificationCondition().orderBy(Notification_Table.ID.desc()).queryList();
    }

    /**
     * Fetches the given ids whatever their type, highest id first.
     */
    public static List<Notification> getNotifications(List<Long> notificationIds) {
        return SQLite.select()
                .from(Notification.class)
                .where(Notification_Table.ID.in(notificationIds))
                .orderBy(Notification_Table.ID.desc())
                .queryList();
    }

    public static List<Notification> getInvitations() {
        return getInvitationCondition().orderBy(Notification_Table.ID.desc()).queryList();
    }

    public static List<Notification> getMessages() {
        return getMessageCondition().orderBy(Notification_Table.ID.desc()).queryList();
    }

    public static void markAsReadNotification(Long notificationId) {
        // Sets READ in place with a single UPDATE statement; an id with no row changes nothing.
        SQLite.update(Notification.class)
                .set(Notification_Table.READ.eq(true))
                .where(Notification_Table.ID.eq(notificationId))
                .query();
    }

    // Check if there are notifications with HuddleCanceled status, and that have been not read when they arrived.
    public static Notification findHuddleCanceledNotification () {
        // Sorting by TIMESTAMP descending and taking the first row yields the newest unread
        // cancellation, or null when none is unread.
        return SQLite.select()
                .from(Notification.class)
                .where(Notification_Table.TYPE_ID.eq(CoreConstants.NotificationType.HUDDLE_APPOINTMENT_CANCELED))
                .and(Notification_Table.READ.eq(false))
                .orderBy(Notification_Table.TIMESTAMP, false)
                .querySingle();
    }

    public static void deleteNotification(Long notificationId) {
        Delete.table(Notification.class, Notification_Table.ID.eq(notificationId));
    }

    public static void deleteNotifications(List<Long> ids) {
        Delete.table(Notification.class, Notification_Table.ID.in(ids));
    }

    /**
     * Returns null when no row has this id.
     */
    public static Notification getNotification(long notificationId) {
        return SQLite.select()
                .from(Notification.class)
                .where(Notification_Table.ID.eq(notificationId))
                .querySingle();
    }

    /**
     * Excludes both invitation and message type lists, so no row listed by getInvitations or
     * getMessages appears here.
     */
    private static Where<Notification> getNotificationCondition() {
        return SQLite.select()
                .from(Notification.class)
                .where(Notification_Table.TYPE_ID.notIn(CoreConstants.NotificationType.invitationTypes()))
                .and(Notification_Table.TYPE_ID.notIn(CoreConstants.NotificationType.messageTypes()));
    }

    private static Where<Notification> getInvitationCondition() {
        return SQLite.select()
                .from(Notification.class)
                .where(Notification_Table.TYPE_ID.in(CoreConstants.NotificationType.invitationTypes()));
    }

    private static Where<Notification> getMessageCondition() {
        return SQLite.select()
                .from(Notification.class)
                .where(Notification_Table.TYPE_ID.in(CoreConstants.NotificationType.messageTypes()));
    }

    // To find an existing Chat with given users participants
    public static Notification findChatOfUsers(List<Long> userIds) {
        // Starts from chat-message rows only; each non-null user id then narrows the SQL query
        // with a substring match on the stored USER_IDS text.
        Where<Notification> notificationWhere = SQLite.select()
                .from(Notification.class)
                .where(Notification_Table.TYPE_ID.is(CoreConstants.NotificationType.CHAT_MESSAGE));
        for (Long userId: userIds) {
            if (userId != null) {
                notificationWhere = notificationWhere.and(Notification_Table.USER_IDS.like("%" + userId + "%"));
            }
        }

        //LIKE also matches partial ids, so check the exact participants in memory
        Optional<Notification> optional = Stream.of(notificationWhere.queryList())
                .filter(notification -> notification.getUserIdList().containsAll(userIds))
                .findSingle();
        // Null is returned when no candidate passes the in-memory participant check.
        return optional.orElse(null);
    }
}
