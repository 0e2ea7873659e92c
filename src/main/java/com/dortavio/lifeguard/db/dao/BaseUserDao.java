/*
 * Reads and writes the signed-in user's record, auth token, role, badge counters, care plan flag
 * and country token in the local DBFlow database. The current user is the UserInfo row that has a
 * login and password and the logged-in flag set; getUser, getMyId and amIDoctor all select it by
 * those conditions, and App caches the user so later calls can skip the query. Badge counters live
 * in the UserActions row, with one MemberBadges row per member, and are either overwritten with
 * given values or recomputed from local journal rows. Several updates have no where clause and so
 * change every row of their table, and a few run on a background thread through AsyncTask.execute.
 */
package com.dortavio.lifeguard.db.dao;

import android.os.AsyncTask;

import com.annimon.stream.Stream;
import com.dortavio.lifeguard.core.App;
import com.dortavio.lifeguard.core.AppDatabase;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.db.model.BadgesHCP;
import com.dortavio.lifeguard.db.model.Journal;
import com.dortavio.lifeguard.db.model.Journal_Table;
import com.dortavio.lifeguard.db.model.Member;
import com.dortavio.lifeguard.db.model.MemberBadges;
import com.dortavio.lifeguard.db.model.MemberBadges_Table;
import com.dortavio.lifeguard.db.model.Member_Table;
import com.dortavio.lifeguard.db.model.UserActions;
import com.dortavio.lifeguard.db.model.UserActions_Table;
import com.dortavio.lifeguard.db.model.UserInfo;
import com.dortavio.lifeguard.db.model.UserInfo_Table;
import com.dortavio.lifeguard.webapi.response.general.HcpRoleJson;
import com.dortavio.lifeguard.webapi.response.general.LoginInfo;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public abstract class BaseUserDao extends GeneralDao {


    /**
     * Returns the logged-in user with stored credentials, or null when no row matches; only one
     * row is returned even if several match.
     */
    public static UserInfo getUser() {
        return SQLite.select()
                .from(UserInfo.class)
                .where(UserInfo_Table.LOGIN.isNotNull())
                .and(UserInfo_Table.PASSWORD.isNotNull())
                .and(UserInfo_Table.IS_LOGGED.eq(true))
                .querySingle();
    }


    /**
     * Builds the user entity from the login response and saves it, then stores the roles and
     * caches the user in App. When no auth token is given, the token already stored for the same
     * login and password is reused; that lookup runs before save, so it reads the previously
     * stored row.
     */
    public static void persist(String login, String password, String authToken, Boolean isWebEnv, LoginInfo loginInfo) {
        UserInfo user = loginInfo.toEntity(
                login,
                password,
                (authToken == null) ? BaseUserDao.findAuthToken(login, password) : authToken,
                isWebEnv);
        user.save();

        UserDao.persistUserRoles(Stream.of(loginInfo.getRoles()).map(HcpRoleJson::toEntity).toList());
        App.setUser(user);
    }

    /**
     * Only the token column is selected, so the returned entity carries just the token; the result
     * is null when no row has this login and password.
     */
    public static String findAuthToken(String login, String password) {
        UserInfo user = SQLite.select(UserInfo_Table.AUTH_TOKEN)
                .from(UserInfo.class)
                .where(UserInfo_Table.LOGIN.is(login))
                .and(UserInfo_Table.PASSWORD.is(password))
                .querySingle();

        return (user == null)
                ? null
                : user.getAuthToken();
    }

    /**
     * Returns the number of rows changed, which is 0 when no row has this login.
     */
    public static long updateAuthToken(String login, String authToken) {
        return SQLite.update(UserInfo.class)
                .set(UserInfo_Table.AUTH_TOKEN.eq(authToken))
                .where(UserInfo_Table.LOGIN.eq(login))
                .executeUpdateDelete();
    }

    /**
     * There is no where clause, so every stored user loses its token; returns how many rows were
     * changed.
     */
    public static long clearAuthToken() {
        return SQLite.update(UserInfo.class)
                .set(UserInfo_Table.AUTH_TOKEN.eq((String) null)).executeUpdateDelete();
    }

    public static long getMyId() {
        // A current id of 0 means App has no cached user yet, so it is loaded from the logged-in
        // row; if no such row exists, null is passed to App.setUser.
        if (App.getCurrentUserId() == 0) {
            App.setUser(SQLite.select()
                    .from(UserInfo.class)
                    .where(UserInfo_Table.LOGIN.isNotNull())
                    .and(UserInfo_Table.PASSWORD.isNotNull())
                    .and(UserInfo_Table.IS_LOGGED.is(true))
                    .querySingle());
        }
        return App.getCurrentUserId();
    }

    public static void persistBadges(UserActions userActions) {
        // The delete, the new member badges and the UserActions row are written in one database
        // transaction, so old member badges are replaced rather than merged and the three writes
        // commit together.
        FlowManager
                .getDatabase(AppDatabase.class)
                .executeTransaction(db -> {
                    Delete.table(MemberBadges.class);
                    BaseUserDao.saveTransactional(userActions.getMemberBadges(), MemberBadges.class);
                    BaseUserDao.save(userActions);
                });
    }

    public static void persistBadges(BadgesHCP badges) {
        BaseUserDao.save(badges);
    }

    public static void decrementNotificationsCount() {
        // Done in SQL as count = count - 1 only where count > 0, so the counter never drops below
        // zero: 3 becomes 2, while 0 stays 0.
        SQLite.update(UserActions.class)
                .set(UserActions_Table.NOTIFICATIONS_COUNT.eq(
                        UserActions_Table.NOTIFICATIONS_COUNT.minus(1)))
                .where(UserActions_Table.NOTIFICATIONS_COUNT.greaterThan(0))
                .execute();
    }

    public static Integer getCurrentUserRole() {
        // The role cached in App wins; the database is read only when that is null, and null is
        // returned when no user is logged in.
        Integer userRole = App.getRole();

        if (userRole != null) return userRole;
        UserInfo user = getUser();

        return user == null
                ? null
                : user.getUserRole();
    }

    public static boolean amIDoctor() {
        // roles 3 and 10 are treated as doctor roles
        final List<Integer> doctorRoles = Arrays.asList(CoreConstants.UserRole.HCP, CoreConstants.UserRole.TRIAGE);
        // Counts logged-in users with credentials whose role is one of the two listed roles; any
        // match makes the current user a doctor.
        long count = SQLite
                .selectCountOf()
                .from(UserInfo.class)
                .where(UserInfo_Table.USER_ROLE.in(doctorRoles))
                .and(UserInfo_Table.LOGIN.isNotNull())
                .and(UserInfo_Table.PASSWORD.isNotNull())
                .and(UserInfo_Table.IS_LOGGED.eq(true))
                .count();
        return count > 0;
    }

    public static Boolean isFirstLogin() {
        // True if any stored user still has the first-login flag, whether or not that user is
        // logged in.
        long firstLoginCount
                = SQLite.selectCountOf()
                .from(UserInfo.class)
                .where(UserInfo_Table.IS_FIRST_LOGIN.is(true))
                .count();

        return firstLoginCount > 0;
    }

    public static void clearFirstLogin() {
        // There is no where clause, so the flag is cleared on every row.
        SQLite.update(UserInfo.class)
                .set(UserInfo_Table.IS_FIRST_LOGIN.is(false))
                .execute();
    }

    /**
     * @return (int) total of unread journal messages
     */
    public static int getJournalBadgeCounts() {
        // Only the counter column is selected; with no UserActions row the badge count is 0.
        UserActions userActions = SQLite
                .select(UserActions_Table.NEW_DAILY_LOG_ENTRIES_COUNT)
                .from(UserActions.class)
                .querySingle();

        return (userActions != null)
                ? userActions.getNewDailyLogEntriesCount()
                : 0;
    }

    /**
     * @return (int) total of unread appointments
     */
    public static int getAppointmentsBadgeCounts() {
        // Same pattern as the journal count, reading the unread appointments column and falling
        // back to 0 when the row is absent.
        UserActions userActions = SQLite
                .select(UserActions_Table.UnreadAppointmentsCount)
                .from(UserActions.class)
                .querySingle();

        return (userActions != null)
                ? userActions.getUnreadAppointmentsCount()
                : 0;
    }

    public static int getNewFilesCount() {
        // Reads the new files counter, or 0 when no UserActions row exists.
        UserActions userActions = SQLite
                .select(UserActions_Table.NEW_FILES_COUNT)
                .from(UserActions.class)
                .querySingle();

        return (userActions != null)
                ? userActions.getNewFilesCount()
                : 0;
    }


    /**
     * @param userId is used to correctly determine targetTable:
     *               if userId matches to active user
     *               then targetTable is {@link UserActions}
     *               else targetTable is {@link Member}
     *               for which userId refers to
     */
    public static void updateJournalBadgeCount(long userId) {
        // Counts this user's journal entries not yet read by me; the count is narrowed to int for
        // storage, so 4 unread rows store 4.
        long unreadDailyLogEntries = SQLite.selectCountOf()
                .from(Journal.class)
                .where(Journal_Table.IsReadByMe.eq(false))
                .and(Journal_Table.USER_ID.is(userId))
                .count();

        // The count goes to UserActions for my own id and to the Member row for anyone else; for
        // example, a dependent's id updates only that dependent's Member row.
        boolean isMyBadge = userId == UserDao.getMyId();
        if (isMyBadge) {
            SQLite.update(UserActions.class)
                    .set(UserActions_Table.NEW_DAILY_LOG_ENTRIES_COUNT.eq((int) unreadDailyLogEntries))
                    .where(UserActions_Table.USER_ID.eq((int) userId))
                    .execute();
        } else {
            SQLite.update(Member.class)
                    .set(Member_Table.UNREAD_DAILY_LOG_ENTRIES.eq((int) unreadDailyLogEntries))
                    .where(Member_Table.USER_ID.is(userId))
                    .execute();
        }
    }


    public static void clearMyLibraryBadgeCount(long userId) {
        // Resets new files to 0 only in the UserActions row whose user id matches; the id is
        // narrowed to int to compare with that column.
        SQLite.update(UserActions.class)
                .set(UserActions_Table.NEW_FILES_COUNT.eq(0))
                .where(UserActions_Table.USER_ID.eq((int) userId))
                .execute();
    }

    public static void updateBadges(int newDailyLogEntriesCount, int unreadCarePlanElementsCount, int newFilesCount) {
        // Overwrites all three counters with the given values in every UserActions row, since
        // there is no where clause.
        SQLite
                .update(UserActions.class)
                .set(UserActions_Table.NEW_DAILY_LOG_ENTRIES_COUNT.eq(newDailyLogEntriesCount),
                        UserActions_Table.UNREAD_CAREPLAN_ELEMENTS_COUNT.eq(unreadCarePlanElementsCount),
                        UserActions_Table.NEW_FILES_COUNT.eq(newFilesCount))
                .execute();
    }

    public static boolean currentUserHasCarePlan() {
        // True if any stored user has the care plan flag, not only the logged-in one.
        long carePlanUserCount = SQLite.selectCountOf()
                .from(UserInfo.class)
                .where(UserInfo_Table.HAS_CAREPLAN.eq(true))
                .count();
        return carePlanUserCount > 0;
    }

    public static void updateCurrentUserHasCarePlan(final long userId) {
        // Runs on AsyncTask's background executor, so the caller is not blocked and the change
        // lands later; getMyId is also read there, and the flag is set only when the id is the
        // current user's, so a dependent's id changes nothing.
        AsyncTask.execute(() -> {
            if (Objects.equals(getMyId(), userId)) {
                SQLite.update(UserInfo.class)
                        .set(UserInfo_Table.HAS_CAREPLAN.is(true))
                        .where(UserInfo_Table.USER_ID.eq(userId))
                        .execute();
            }
        });
    }

    public static void markUserHasCarePlan() {
        // Unlike updateCurrentUserHasCarePlan there is no id check: the flag is set asynchronously
        // on every UserInfo row.
        AsyncTask.execute(() ->
                SQLite.update(UserInfo.class)
                        .set(UserInfo_Table.HAS_CAREPLAN.eq(true))
                        .execute());
    }

    public static UserActions getUserAction() {
        // Returns null when no UserActions row exists; otherwise every stored member badge is
        // attached, matching how persistBadges writes them together.
        UserActions userAction = SQLite.select()
                .from(UserActions.class)
                .querySingle();

        if (userAction == null) return null;

        List<MemberBadges> memberBadges = getMembersBadges();
        userAction.setMemberBadges(memberBadges);

        return userAction;
    }

    public static BadgesHCP getHCPBadges() {
        return SQLite.select().from(BadgesHCP.class).querySingle();
    }

    public static List<MemberBadges> getMembersBadges() {
        return SQLite.select().from(MemberBadges.class).queryList();
    }

    public static int getUnreadJournalCount(Long memberId) {
        // Looks up one member's unread journal count among the stored member badges, or 0 when
        // that member has no badge row.
        MemberBadges member =
                SQLite
                        .select(MemberBadges_Table.UnreadDailyLogEntries)
                        .from(MemberBadges.class)
                        .where(MemberBadges_Table.UserId.is(memberId))
                        .querySingle();

        return (member != null) ? member.getUnreadDailyLogEntries() : 0;
    }

    public static void updateCurrentUserCountryToken(final String countryToken) {
        // Asynchronous and without a where clause, so every user row gets the token some time
        // after this call returns.
        AsyncTask.execute(() ->
                SQLite.update(UserInfo.class)
                        .set(UserInfo_Table.COUNTRY_TOKEN.is(countryToken))
                        .execute());
    }


    public static String getCountryToken() {
        // Reads only the first row's token; the result is null when no user is stored.
        UserInfo userInfo = SQLite.select(UserInfo_Table.COUNTRY_TOKEN).from(UserInfo.class).querySingle();
        return userInfo == null ? null : userInfo.getCountryToken();
    }

    public static void updatePassword(String newPassword) {
        // Changes the password on every UserInfo row. getUser, getMyId and amIDoctor require a
        // non-null password, so a null here would hide the logged-in user from them.
        SQLite.update(UserInfo.class)
                .set(UserInfo_Table.PASSWORD.eq(newPassword))
                .execute();
    }
}
