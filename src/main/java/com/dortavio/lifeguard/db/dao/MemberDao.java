/*
 * Static data-access helpers over the local DBFlow tables for team members, invites and contact
 * providers. Most queries are scoped by a team leader id and often by the current user's id from
 * UserDao.getMyId(). Roster sync enters through persistRoster, which replaces invites (only for
 * the user's own team), contact providers and all Member rows of one team, then saves the new rows
 * and chats. Read methods filter Member rows by team role and user role constants, and several map
 * aliased columns onto IdModel or MemberModel lists. Badge counters live in Member columns and are
 * rewritten in place by the update and decrement methods.
 */
package com.dortavio.lifeguard.db.dao;

import com.annimon.stream.Stream;
import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.App;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.db.model.ContactProvider;
import com.dortavio.lifeguard.db.model.ContactProvider_Table;
import com.dortavio.lifeguard.db.model.Invite;
import com.dortavio.lifeguard.db.model.Invite_Table;
import com.dortavio.lifeguard.db.model.Member;
import com.dortavio.lifeguard.db.model.MemberBadges;
import com.dortavio.lifeguard.db.model.Member_Table;
import com.dortavio.lifeguard.db.model.UserInfo;
import com.dortavio.lifeguard.db.model.UserInfo_Table;
import com.dortavio.lifeguard.model.IdModel;
import com.dortavio.lifeguard.model.MemberModel;
import com.dortavio.lifeguard.utils.Texts;
import com.dortavio.lifeguard.utils.Utils;
import com.dortavio.lifeguard.webapi.response.general.ContactProviderJson;
import com.dortavio.lifeguard.webapi.response.general.InviteJson;
import com.dortavio.lifeguard.webapi.response.general.RosterData;
import com.dortavio.lifeguard.webapi.response.general.RosterUserJson;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.OrderBy;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import lombok.val;

public class MemberDao extends GeneralDao {
    /**
     * The private constructor keeps the class from being instantiated, so callers use only its
     * static methods.
     */
    private MemberDao(){}

    public static void persistInvites(List<Invite> invitations) {
        // The whole Invite table is cleared before saving, so invites left out of the new list
        // disappear, including those for other team leaders.
        Delete.table(Invite.class);
        saveTransactional(invitations, Invite.class);
    }

    public static List<Member> findHcpListForUser(Long teamLeaderId) {
        // Returns the HCP-role members of the given team and leaves out the current user's own
        // row.
        return SQLite.select()
                .from(Member.class)
                .where(Member_Table.USER_ROLE.eq(CoreConstants.UserRole.HCP))
                .and(Member_Table.TEAM_LEADER_ID.eq(teamLeaderId))
                .and(Member_Table.USER_ID.notEq(UserDao.getMyId()))
                .queryList();
    }

    public static List<Member> getMembersByIds(List<Long> membersIds, long teamLeaderId) {
        // Both filters apply, so an id that belongs to another team is skipped rather than
        // returned; an empty id list yields an empty result.
        return SQLite.select()
                .from(Member.class)
                .where(Member_Table.USER_ID.in(membersIds))
                .and(Member_Table.TEAM_LEADER_ID.eq(teamLeaderId))
                .queryList();
    }

    public static List<Member> getPatients() {
        long myId = UserDao.getMyId();
        // Treats every Member row whose team leader is the current user as a patient, whatever its
        // role.
        return SQLite
                .select()
                .from(Member.class)
                .where(Member_Table.TEAM_LEADER_ID.eq(myId))
                .queryList();
    }

    public static List<Member> findMembersListForUser(Long teamLeaderId) {
        Long userId = UserDao.getMyId();
        // Non-HCP rows with the team-member role in the given team, excluding the current user.
        return SQLite.select()
                .from(Member.class)
                .where(Member_Table.USER_ROLE.isNot(CoreConstants.UserRole.HCP))
                .and(Member_Table.TEAM_LEADER_ID.eq(teamLeaderId))
                .and(Member_Table.USER_ID.notEq(userId))
                .and(Member_Table.TEAM_ROLE_ID.eq(CoreConstants.RosterRole.TEAM_MEMBER))
                .queryList();
    }

    public static List<Member> findParticipantsForAppointment(Long teamLeaderId) {
        Long userId = UserDao.getMyId();
        // Unlike findMembersListForUser, this does not filter on user role, so HCP rows with the
        // team-member role are included.
        return SQLite.select()
                .from(Member.class)
                .where(Member_Table.TEAM_LEADER_ID.eq(teamLeaderId))
                .and(Member_Table.USER_ID.notEq(userId))
                .and(Member_Table.TEAM_ROLE_ID.eq(CoreConstants.RosterRole.TEAM_MEMBER))
                .queryList();
    }

    public static List<Member> findDependents(Long teamLeaderId) {
        return SQLite.select()
                .from(Member.class)
                .where(Member_Table.TEAM_LEADER_ID.eq(teamLeaderId))
                .and(Member_Table.TEAM_ROLE_ID.eq(CoreConstants.RosterRole.DEPENDENT))
                .queryList();
    }

    public static Member findDependent(Long userId, long dependentId) {
        return SQLite.select()
                .from(Member.class)
                .where(Member_Table.USER_ID.eq(dependentId))
                .and(Member_Table.TEAM_LEADER_ID.eq(userId))
                .and(Member_Table.TEAM_ROLE_ID.eq(CoreConstants.RosterRole.DEPENDENT))
                .querySingle();
    }

    public static boolean hasDependents(Long userId) {
        // Counts instead of loading rows; true once at least one dependent row exists for that
        // team leader.
        return SQLite.selectCountOf().from(Member.class)
                .where(Member_Table.TEAM_LEADER_ID.eq(userId))
                .and(Member_Table.TEAM_ROLE_ID.eq(CoreConstants.RosterRole.DEPENDENT))
                .count() > 0L;
    }

    public static boolean hasAnyMembers(Long userId) {
        // The literals are used as they stand: rows count only when USER_ROLE differs from 3 and
        // TEAM_ROLE_ID is 3, 0 or 2.
        Integer memberRole = 3;
        List<Integer> roles = List.of(memberRole, 0, 2);
        return SQLite.selectCountOf().from(Member.class)
                .where(Member_Table.TEAM_LEADER_ID.eq(userId))
                .and(Member_Table.USER_ROLE.isNot(memberRole))
                .and(Member_Table.TEAM_ROLE_ID.in(roles))
                .count() > 0L;
    }

    public static List<Member> findMembersWithDependents() {
        Long userId = UserDao.getMyId();

        // Team members and dependents of the current user's own team, excluding HCP-role rows and
        // the user's own row.
        List<Member> members = SQLite.select()
                .from(Member.class)
                .where(Member_Table.TEAM_LEADER_ID.eq(userId))
                .and(Member_Table.USER_ROLE.isNot(CoreConstants.UserRole.HCP))
                .and(Member_Table.USER_ID.notEq(userId))
                .and(Member_Table.TEAM_ROLE_ID.in(CoreConstants.RosterRole.TEAM_MEMBER, CoreConstants.RosterRole.DEPENDENT))
                .queryList();
        List<MemberBadges> membersBadges = UserDao.getMembersBadges();
        // Badge values are merged onto the loaded objects only; nothing is written back to the
        // table here. Each member's userId is unboxed for the comparison, so it must not be null.
        Stream.of(members).forEach(member -> {
            // Takes the first badge record with a matching user id; with several matches the later
            // ones are ignored.
            val memberBadges = Stream.of(membersBadges)
                    .filter(item -> item.getUserId() == member.getUserId().longValue())
                    .findFirst()
                    .orElse(null);
            // Members without a badge record keep the badge values already stored in their row.
            if (memberBadges != null) {
                member.setHasUnreadCareplan(memberBadges.getHasUnreadCarePlan());
                member.setHasWarningStatus(memberBadges.getHasWarningStatus());
                member.setUnreadAppointmentsCount(memberBadges.getUnreadAppointmentsCount());
                member.setUnreadDailyLogEntries(memberBadges.getUnreadDailyLogEntries());
            }
        });
        return members;
    }

    public static List<Member> findMembersExcludeDependents(Long userId) {
        Long currentUserId = UserDao.getMyId();
        return SQLite.select()
                .from(Member.class)
                .where(Member_Table.USER_ROLE.isNot(CoreConstants.UserRole.HCP))
                .and(Member_Table.TEAM_LEADER_ID.eq(userId))
                .and(Member_Table.USER_ID.notEq(currentUserId))
                .and(Member_Table.TEAM_ROLE_ID.notEq(CoreConstants.RosterRole.DEPENDENT))
                .queryList();
    }

    public static List<Member> findCoManagers(long userId) {
        Long currentUserId = UserDao.getMyId();
        // Co-manager rows of the given team, excluding the current user.
        return SQLite.select()
                .from(Member.class)
                .where(Member_Table.TEAM_LEADER_ID.eq(userId))
                .and(Member_Table.USER_ID.notEq(currentUserId))
                .and(Member_Table.TEAM_ROLE_ID.is(CoreConstants.RosterRole.COMANAGER))
                .queryList();
    }


    public static List<Member> findCoManagersAndPrimeCaregivers(long userId) {
        Long currentUserId = UserDao.getMyId();
        // Results are grouped by team role id ascending, then sorted by user name within each
        // role.
        return SQLite.select()
                .from(Member.class)
                .where(Member_Table.TEAM_LEADER_ID.eq(userId))
                .and(Member_Table.USER_ID.notEq(currentUserId))
                .and(Member_Table.TEAM_ROLE_ID.in(CoreConstants.RosterRole.COMANAGER, CoreConstants.RosterRole.PRIMARY_CAREGIVER))
                .orderByAll(Arrays.asList(
                        OrderBy.fromProperty(Member_Table.TEAM_ROLE_ID).ascending(),
                        OrderBy.fromProperty(Member_Table.USER_NAME).ascending())
                ).queryList();
    }

    public static List<Invite> getInvitations() {
        // Invites with a null FOR_USER_ID, as opposed to getComanagerInvitations, which matches a
        // team leader id in that column.
        return new Select()
                .from(Invite.class)
                .where(Invite_Table.FOR_USER_ID.isNull())
                .queryList();
    }

    public static List<Invite> getComanagerInvitations(long teamLeaderId) {
        return new Select()
                .from(Invite.class)
                .where(Invite_Table.FOR_USER_ID.eq(teamLeaderId))
                .queryList();
    }

    public static Member getMember(Long userId) {
        // Matches only on user id, so when the same user appears in several teams a single one of
        // those rows is returned; use getMemberForUser to pin the team.
        return SQLite.select()
                .from(Member.class)
                .where(Member_Table.USER_ID.eq(userId))
                .querySingle();
    }

    public static Member getMemberForUser(Long userId, Long teamLeaderId) {
        return SQLite.select()
                .from(Member.class)
                .where(Member_Table.USER_ID.eq(userId))
                .and(Member_Table.TEAM_LEADER_ID.eq(teamLeaderId))
                .querySingle();
    }

    public static void updateMemberAvatarImage(String url, long userId) {
        // Updates every row for this user id across all teams, since the team leader is not part
        // of the filter.
        SQLite.update(Member.class)
                .set(Member_Table.AVATAR_IMAGE_URL.eq(url))
                .where(Member_Table.USER_ID.eq(userId))
                .execute();
    }

    public static String getMemberName(Long userId) {
        // Selects only the name column, so the returned row carries just that field; an empty
        // string stands for a missing member.
        val user = SQLite.select(Member_Table.USER_NAME)
                .from(Member.class)
                .where(Member_Table.USER_ID.eq(userId))
                .querySingle();
        return user == null ? "" : user.getUserName();
    }

    public static String getMemberFirstName(Long userId) {
        val user = SQLite.select(Member_Table.FIRST_NAME)
                .from(Member.class)
                .where(Member_Table.USER_ID.eq(userId))
                .querySingle();
        return user == null ? "" : user.getFirstName();
    }

    public static Member getMember(String email, long userId) {
        // Looks up a member of one team by exact email match; returns null when no row matches.
        return SQLite.select()
                .from(Member.class)
                .where(Member_Table.EMAIL.eq(email))
                .and(Member_Table.TEAM_LEADER_ID.eq(userId))
                .querySingle();
    }

    public static void deleteMember(Long userId) {
        // Removes this user's rows from every team, not just one.
        SQLite.delete(Member.class)
                .where(Member_Table.USER_ID.eq(userId))
                .execute();
    }

    public static void deleteTeamMember(long friendshipId) {
        SQLite.delete(Member.class)
                .where(Member_Table.FRIENDSHIP_ID.eq(friendshipId))
                .execute();
    }

    /**
     * Team-access members are removed by user id, which clears all their rows; others are removed
     * by friendship id, which targets a single link.
     */
    public static void deleteMember(Member member) {
        if (member.isTeamAccess()) {
            deleteMember(member.getUserId());
        } else {
            deleteTeamMember(member.getFriendshipId());
        }
    }

    public static void persistRoster(RosterData roster, Long teamLeaderId) {
        // Invites are replaced only when syncing the current user's own team, since persistInvites
        // clears the whole invite table.
        if (teamLeaderId.equals(UserDao.getMyId())) {
            persistInvites(Stream.of(roster.getInvites())
                    .map(InviteJson::toEntity)
                    .toList());
        }
        persistContactProviders(roster.getProviderContacts(), teamLeaderId);
        // Old rows of this team are deleted before the new ones are saved so members dropped from
        // the roster do not linger; the users and co-managers lists are saved one after the other
        // into the emptied set.
        SQLite.delete(Member.class)
                .where(Member_Table.TEAM_LEADER_ID.eq(teamLeaderId))
                .execute();
        persistMembers(roster.getUsers());
        persistMembers(roster.getCoManagers());
        ChatDao.saveUserChatList(roster.getChats(), teamLeaderId);
    }

    public static void persistMembers(List<RosterUserJson> rosterUsers) {
        // The messaging setting is read once for the batch; each member may message only if both
        // that setting and its own flag are true, e.g. setting false turns every member's flag
        // off.
        val allowedMessaging = SettingsDao.isMessagingAllowed(UserDao.getMyId());
        List<Member> members = Stream.of(rosterUsers)
                .map(RosterUserJson::toEntity)
                .toList();
        Stream.of(members).forEach(member ->
                member.setMessagesAllowed(allowedMessaging && member.isMessagesAllowed()));
        saveTransactional(members, Member.class);
    }

    public static void savePatients(List<RosterUserJson> users, long teamLeaderId, Integer rating) {
        List<Member> patients = Stream.of(users)
                .map(RosterUserJson::toEntity)
                .toList();
        Stream.of(patients).forEach(p -> setPatientProperties(p, teamLeaderId, rating));
        // Each entity gets the given team leader and rating before saving, so the JSON's own
        // values for those fields are overwritten.
        saveTransactional(patients, Member.class);
    }

    public static void persistPatient(Member member) {
        // A single patient is attached to the current user's team with rating 0.
        setPatientProperties(member, UserDao.getMyId(), 0);
        save(member);
    }

    private static void setPatientProperties(Member member, long teamLeaderId, Integer rating) {
        // Shared by savePatients and persistPatient: it combines messaging flags as in
        // persistMembers, rebuilds the display name from first and last name joined by a space,
        // and always grants journal access.
        member.setMessagesAllowed(SettingsDao.isMessagingAllowed(UserDao.getMyId()) && member.isMessagesAllowed());
        member.setTeamLeaderId(teamLeaderId);
        member.setUserName(Texts.join(" ", member.getFirstName(), member.getLastName()));
        member.setRating(rating);
        member.setHasJournalAccess(true);
    }

    public static void deletePatients(Long teamLeaderId) {
        // Same deletion as the one inside persistRoster; callers use it to clear a team before
        // savePatients.
        SQLite.delete(Member.class)
                .where(Member_Table.TEAM_LEADER_ID.eq(teamLeaderId))
                .execute();
    }

    public static void persistContactProviders(List<ContactProviderJson> list, long teamLeaderId) {
        // Replaces the team leader's providers: old rows go first, then each JSON entry is
        // converted with that leader id and saved.
        SQLite.delete(ContactProvider.class)
                .where(ContactProvider_Table.userId.eq(teamLeaderId))
                .execute();
        saveTransactional(
                Stream.of(list)
                        .map(json -> json.toEntity(teamLeaderId))
                        .toList(),
                ContactProvider.class
        );
    }

    public static void update(Member member) {
        // Writes the entity through its own model update, so the row must already exist and be
        // keyed by the entity's primary key.
        member.update();
    }

    public static void updateBadges(long userId, long teamLeaderId,
                                    int unreadDailyLogEntries, int hasUnreadCarePlan,
                                    int hasWarningStatus, int unreadAppointmentsCount) {
        // Overwrites all four badge columns of the one row matching both user and team; if no row
        // matches, nothing changes.
        SQLite.update(Member.class)
                .set(
                        Member_Table.UNREAD_DAILY_LOG_ENTRIES.eq(unreadDailyLogEntries),
                        Member_Table.HAS_UNREAD_CAREPLAN.eq(hasUnreadCarePlan),
                        Member_Table.HAS_WARNING_STATUS.eq(hasWarningStatus),
                        Member_Table.UNREAD_APPOINTMENTS_COUNT.eq(unreadAppointmentsCount)
                )
                .where(Member_Table.USER_ID.eq(userId))
                .and(Member_Table.TEAM_LEADER_ID.eq(teamLeaderId))
                .execute();
    }

    public static void decrementJournalBadge(long dependentId) {
        // on a numeric column concatenate adds the value, so this subtracts one
        SQLite.update(Member.class)
                .set(Member_Table.UNREAD_DAILY_LOG_ENTRIES.concatenate(-1))
                .where(Member_Table.USER_ID.eq(dependentId))
                .execute();
    }

    public static int getUserAppointmentsBadgeCount(long memberId) {
        long userId = UserDao.getMyId();
        // Scoped to the current user's team; a missing row is reported as 0 rather than null.
        val count = SQLite.select(Member_Table.UNREAD_APPOINTMENTS_COUNT)
                .from(Member.class)
                .where(Member_Table.USER_ID.eq(memberId))
                .and(Member_Table.TEAM_LEADER_ID.eq(userId))
                .querySingle();
        if (count == null) {
            return 0;
        }
        return count.getUnreadAppointmentsCount();
    }

    public static void decrementUserAppointmentsBadgeCount(long memberId) {
        long userId = UserDao.getMyId();
        // Reads the current value and writes back one less, clamped at zero: 3 becomes 2, 0 stays
        // 0, and a negative stored value is reset to 0.
        int currentCount = getUserAppointmentsBadgeCount(memberId);
        if (currentCount > 0) {
            currentCount -= 1;
        } else {
            currentCount = 0;
        }
        SQLite.update(Member.class)
                .set(Member_Table.UNREAD_APPOINTMENTS_COUNT.eq(currentCount))
                .where(Member_Table.USER_ID.eq(memberId))
                .and(Member_Table.TEAM_LEADER_ID.eq(userId))
                .execute();
    }

    public static ContactProvider findContactProviderById(long providerId) {
        // Looks up one provider by its own id, independent of team; null when not found.
        return SQLite.select()
                .from(ContactProvider.class)
                .where(ContactProvider_Table.id.eq(providerId))
                .querySingle();
    }

    public static List<ContactProvider> findContactProviders(long teamLeader) {
        return SQLite.select()
                .from(ContactProvider.class)
                .where(ContactProvider_Table.userId.eq(teamLeader))
                .queryList();
    }

    public static List<Long> getDependentsIds(long teamLeaderId, boolean includeSelf) {
        // The user id column is aliased as ID so toCustomList can fill IdModel; null ids are
        // dropped.
        val members = SQLite.select(Member_Table.USER_ID.as("ID"))
                .from(Member.class)
                .where(Member_Table.TEAM_LEADER_ID.eq(teamLeaderId))
                .and(Member_Table.TEAM_ROLE_ID.eq(CoreConstants.RosterRole.DEPENDENT))
                .queryResults()
                .toCustomList(IdModel.class);

        val idList = Stream.of(members).map(IdModel::getId)
                .withoutNulls().toList();
        // When asked, the team leader id goes first in the list, ahead of the dependents in query
        // order.
        if (includeSelf) {
            idList.add(0, teamLeaderId);
        }
        return idList;
    }


    public static List<Long> getMembersIdsWithActionsAllowed(long teamLeaderId, boolean includeSelf) {
        // Same shape as getDependentsIds but keyed on the record-actions access flag instead of
        // the dependent role.
        val members = SQLite.select(Member_Table.USER_ID.as("ID"))
                .from(Member.class)
                .where(Member_Table.TEAM_LEADER_ID.eq(teamLeaderId))
                .and(Member_Table.HAS_RECORD_ACTIONS_ACCESS.eq(true))
                .queryResults()
                .toCustomList(IdModel.class);

        val idList = Stream.of(members).map(IdModel::getId)
                .withoutNulls().toList();
        if (includeSelf) {
            idList.add(0, teamLeaderId);
        }
        return idList;
    }

    public static List<Long> getAllMembersUserDataIds() {
        long userId = UserDao.getMyId();
        // The chained conditions mix AND and OR, and every branch requires the current user as
        // team leader; the result order comes from memberOrder.
        val members = SQLite.select(Member_Table.USER_ID.as("ID"))
                .from(Member.class)
                .where(Member_Table.TEAM_LEADER_ID.eq(userId))
                .and(Member_Table.HAS_RECORD_ACTIONS_ACCESS.eq(true))
                .or(Member_Table.TEAM_ROLE_ID.eq(CoreConstants.RosterRole.DEPENDENT))
                .and(Member_Table.TEAM_LEADER_ID.eq(userId))
                .orderByAll(memberOrder())
                .queryResults().toCustomList(IdModel.class);
        return Stream.of(members).map(IdModel::getId)
                .withoutNulls().toList();
    }

    private static List<OrderBy> memberOrder() {
        // Higher team role ids first, then higher warning types, then first names alphabetically.
        return Arrays.asList(
                OrderBy.fromProperty(Member_Table.TEAM_ROLE_ID).descending(),
                OrderBy.fromProperty(Member_Table.WARNING_TYPE).descending(),
                OrderBy.fromProperty(Member_Table.FIRST_NAME).ascending()
        );
    }

    public static List<MemberModel> getAppointmentsMemberModels(Long userId) {
        // Builds one list in display order: the current user (order 0, only if a UserInfo row
        // exists), dependents (order 1), then other team members (order 2).
        List<MemberModel> memberModels = new ArrayList<>();
        UserInfo me = UserDao.getUser();
        if (me != null) {
            memberModels.add(new MemberModel(
                    me.getUserId(),
                    me.getAvatarUrl(),
                    me.getFirstName(),
                    me.getLastName(),
                    0
            ));
        }
        // The aliases name the columns that toCustomList maps onto MemberModel fields, so they
        // must stay in step with that class.
        val columns = new IProperty[]{
                Member_Table.USER_ID.as("USER_ID"),
                Member_Table.FIRST_NAME.as("FIRST_NAME"),
                Member_Table.LAST_NAME.as("LAST_NAME"),
                Member_Table.AVATAR_IMAGE_URL.as("AVATAR_URL")
        };
        val dependents = SQLite.select(columns)
                .from(Member.class)
                .where(Member_Table.TEAM_LEADER_ID.eq(userId))
                .and(Member_Table.TEAM_ROLE_ID.eq(CoreConstants.RosterRole.DEPENDENT))
                .orderBy(Member_Table.LAST_NAME, true)
                .queryResults()
                .toCustomList(MemberModel.class);
        Stream.of(dependents).forEach(m -> m.setOrder(1));
        // Non-HCP team members of this team are kept only when they have appointments access; both
        // groups are sorted by last name ascending.
        var otherTeamMembers = SQLite.select(columns)
                .from(Member.class)
                .where(Member_Table.TEAM_LEADER_ID.eq(userId))
                .and(Member_Table.USER_ROLE.notEq(CoreConstants.UserRole.HCP))
                .and(Member_Table.TEAM_ROLE_ID.eq(CoreConstants.RosterRole.TEAM_MEMBER))
                .and(Member_Table.HAS_APPOINTMENTS_ACCESS.eq(true))
                .orderBy(Member_Table.LAST_NAME, true)
                .queryResults()
                .toCustomList(MemberModel.class);
        Stream.of(otherTeamMembers).forEach(m -> m.setOrder(2));
        return Utils.concat(memberModels, dependents, otherTeamMembers);
    }

    public static boolean amIPrimaryCaregiverFor(long teamLeaderId, long dependentId) {
        // True only if the dependent belongs to this team and the manager's team role on that row
        // is primary caregiver.
        return SQLite.selectCountOf().from(Member.class)
                .where(Member_Table.USER_ID.eq(dependentId))
                .and(Member_Table.TEAM_LEADER_ID.eq(teamLeaderId))
                .and(Member_Table.MANAGER_TEAM_ROLE_ID.eq(CoreConstants.RosterRole.PRIMARY_CAREGIVER))
                .and(Member_Table.TEAM_ROLE_ID.eq(CoreConstants.RosterRole.DEPENDENT))
                .count() > 0L;
    }

    public static boolean amIPrimaryCaregiverFor(long dependentId) {
        // Shortcut that uses the current user as the team leader.
        return amIPrimaryCaregiverFor(UserDao.getMyId(), dependentId);
    }

    public static boolean amICaregiverFor(long teamLeaderId, long dependentId) {
        // Unlike amIPrimaryCaregiverFor, any dependent row in the team counts, whatever the
        // manager's role.
        return SQLite.selectCountOf().from(Member.class)
                .where(Member_Table.USER_ID.eq(dependentId))
                .and(Member_Table.TEAM_LEADER_ID.eq(teamLeaderId))
                .and(Member_Table.TEAM_ROLE_ID.eq(CoreConstants.RosterRole.DEPENDENT))
                .count() > 0L;
    }

    public static List<MemberModel> findMemberModels(List<Long> ids) {
        // Results are collected in a HashSet, so duplicates collapse according to MemberModel's
        // equality and the returned list follows no set order.
        val models = new HashSet<MemberModel>();
        long memberId = UserDao.getMyId();
        // The current user comes from UserInfo, not Member, and is shown under the localized
        // Myself label with an empty last name.
        if (ids.contains(memberId)) {
            val me = SQLite.select(
                    UserInfo_Table.USER_ID.as("USER_ID"),
                    UserInfo_Table.AVATAR_URL.as("AVATAR_URL"))
                    .distinct()
                    .from(UserInfo.class)
                    .queryResults()
                    .toCustomList(MemberModel.class);
            Stream.of(me).forEach(m -> {
                m.setFirstName(App.getContext().getString(R.string.Myself));
                m.setLastName("");
            });
            models.addAll(me);
        }
        // The current user's id is excluded here so a Member row for the user does not compete
        // with the Myself entry.
        val members = SQLite.select(Member_Table.USER_ID.as("USER_ID"),
                Member_Table.FIRST_NAME.as("FIRST_NAME"),
                Member_Table.LAST_NAME.as("LAST_NAME"),
                Member_Table.AVATAR_IMAGE_URL.as("AVATAR_URL"))
                .distinct()
                .from(Member.class)
                .where(Member_Table.USER_ID.notEq(memberId))
                .and(Member_Table.USER_ID.in(ids))
                .queryResults()
                .toCustomList(MemberModel.class);
        models.addAll(members);

        return new ArrayList<>(models);
    }

    public static String findMemberPhone(long memberId) {
        // Only team-member rows count; null is returned both when no row exists and when the
        // stored phone is null.
        val m = SQLite.select(Member_Table.PHONE_NUMBER)
                .from(Member.class)
                .where(Member_Table.USER_ID.eq(memberId))
                .and(Member_Table.TEAM_ROLE_ID.eq(CoreConstants.RosterRole.TEAM_MEMBER))
                .querySingle();
        if (m == null) {
            return null;
        }
        return m.getPhoneNumber();
    }

    public static int findRole(long teamLeaderId, long memberId) {
        // Returns 0 when the member is not in this team.
        val m = SQLite.select(Member_Table.USER_ROLE)
                .from(Member.class)
                .where(Member_Table.TEAM_LEADER_ID.eq(teamLeaderId))
                .and(Member_Table.USER_ID.eq(memberId))
                .querySingle();
        return m != null ? m.getUserRole() : 0;
    }

    public static boolean isMember(Long teamLeaderId, Long memberId) {
        // True only when the member has the team-member role in this team; dependents and
        // co-managers do not count.
        return SQLite.selectCountOf().from(Member.class)
                .where(Member_Table.USER_ID.eq(memberId))
                .and(Member_Table.TEAM_LEADER_ID.eq(teamLeaderId))
                .and(Member_Table.TEAM_ROLE_ID.eq(CoreConstants.RosterRole.TEAM_MEMBER))
                .count() > 0L;
    }
}
