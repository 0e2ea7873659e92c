/*
 * Reads and writes chat data in the local DBFlow database: chats and their messages keyed by group
 * guid, chat group summaries with unread counters per user, and notifications between two users.
 * Saving a chat replaces all stored messages of its group, and marking a chat read resets both the
 * group counter and each message's read flag.
 */
package com.dortavio.lifeguard.db.dao;

import com.dortavio.lifeguard.db.model.Chat;
import com.dortavio.lifeguard.db.model.ChatGroup;
import com.dortavio.lifeguard.db.model.ChatGroup_Table;
import com.dortavio.lifeguard.db.model.Chat_Table;
import com.dortavio.lifeguard.db.model.Message;
import com.dortavio.lifeguard.db.model.Message_Table;
import com.dortavio.lifeguard.db.model.Notification;
import com.dortavio.lifeguard.db.model.Notification_Table;
import com.dortavio.lifeguard.utils.Jsons;
import com.dortavio.lifeguard.utils.Utils;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.OrderBy;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.Arrays;
import java.util.List;

public class ChatDao extends GeneralDao {

    /**
     * Replaces rather than merges: the chat row is saved, every stored message of its group is
     * deleted, then the chat's current messages are written.
     */
    public static void save(Chat chat) {
        GeneralDao.save(chat);
        Delete.table(Message.class, Message_Table.GROUP_GUID.eq(chat.getGroupGuid()));
        saveTransactional(chat.getMessages(), Message.class);
    }

    public static Chat getChatWithMessages(String groupGuid) {
        Chat chat = SQLite.select()
                .from(Chat.class)
                .where(Chat_Table.GROUP_GUID.eq(groupGuid))
                .querySingle();

        // Returns null when no chat with this guid is cached; otherwise the messages come from a
        // second query and are attached to the chat.
        if (chat == null) return null;

        chat.setMessages(getMessages(groupGuid));

        return chat;
    }

    public static List<Message> getMessages(String groupGuid) {
        return SQLite.select()
                .from(Message.class)
                .where(Message_Table.GROUP_GUID.eq(groupGuid))
                .queryList();
    }

    /**
     * The two ids are serialized as a JSON list in both orders, so a notification stored with
     * either order matches; ordering by timestamp descending makes querySingle return the latest
     * one.
     */
    public static Notification findLastNotificationByUsers(Long from, Long to) {
        String userIds = Jsons.fromList(Arrays.asList(from, to));
        String userIdsReversed = Jsons.fromList(Arrays.asList(to, from));

        return SQLite.select()
                .from(Notification.class)
                .where(Notification_Table.USER_IDS.eq(userIds))
                .or(Notification_Table.USER_IDS.eq(userIdsReversed))
                .orderBy(OrderBy.fromProperty(Notification_Table.TIMESTAMP).descending())
                .querySingle();
    }

    /**
     * True only when a chat row exists with READ_ONLY set; a chat that is not cached counts as
     * writable.
     */
    public static boolean isChatReadOnly(String groupGuid) {
        return SQLite.selectCountOf()
                .from(Chat.class)
                .where(Chat_Table.GROUP_GUID.eq(groupGuid))
                .and(Chat_Table.READ_ONLY.eq(true))
                .count() > 0;
    }

    public static List<ChatGroup> getChatGroupList(long userId) {
        return SQLite.select()
                .from(ChatGroup.class)
                .where(ChatGroup_Table.forUserId.eq(userId))
                .queryList();
    }

    /**
     * Clears the whole ChatGroup table, not only memberId's rows, then tags each incoming group
     * with memberId before saving; an empty or null list leaves the table empty.
     */
    public static void saveUserChatList(List<ChatGroup> userChatList, Long memberId) {
        Delete.table(ChatGroup.class);
        if (Utils.isEmpty(userChatList)) return;

        userChatList.stream().forEach(it -> it.setForUserId(memberId));

        saveTransactional(userChatList, ChatGroup.class);
    }

    public static boolean hasUnreadMessages(String groupGuid) {
        return SQLite.select().from(ChatGroup.class)
                .where(ChatGroup_Table.groupGuid.eq(groupGuid))
                .and(ChatGroup_Table.unreadMessagesCount.notEq(0))
                .count() > 0;
    }

    /**
     * Sums unread counters over groups whose forUserId equals patientId; dropping zero rows does
     * not change the total, e.g. counts 3, 0 and 2 give 5.
     */
    public static int unreadMessagesCount(long patientId) {
        return SQLite.select()
                .from(ChatGroup.class)
                .where(ChatGroup_Table.forUserId.eq(patientId))
                .and(ChatGroup_Table.unreadMessagesCount.notEq(0))
                .queryList()
                .stream()
                .mapToInt(ChatGroup::getUnreadMessagesCount)
                .sum();
    }

    /**
     * Two separate updates: the group's unread counter is set to zero and every message of the
     * group is flagged read.
     */
    public static void markChatAsRead(String groupGuid) {
        SQLite.update(ChatGroup.class)
                .set(ChatGroup_Table.unreadMessagesCount.eq(0))
                .where(ChatGroup_Table.groupGuid.eq(groupGuid))
                .execute();

        SQLite.update(Message.class)
                .set(Message_Table.isRead.eq(true))
                .where(Message_Table.GROUP_GUID.eq(groupGuid))
                .execute();
    }

    public static void delete(ChatGroup chat) {
        remove(chat);
    }
}
