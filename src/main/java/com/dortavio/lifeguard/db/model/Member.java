/*
 * Holds one roster entry as a DBFlow model: identity, names, role ids, access flags, badge
 * counters, location and the server's list of allowed actions. Three list values (organization
 * ids, co-manager ids, alert details) are stored as JSON strings and converted by Jsons on each
 * get and set. Lists are sorted by compareOrderBy, which puts pinned entries first, or by
 * compareTo, which puts dependents and higher warning types first. updateBadges copies fresh
 * counters and reports whether any changed. equals and hashCode cover nearly every field, so both
 * change whenever state is set.
 */
package com.dortavio.lifeguard.db.model;

import android.text.TextUtils;

import com.google.common.collect.ComparisonChain;
import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.model.MemberInfo;
import com.dortavio.lifeguard.model.Site;
import com.dortavio.lifeguard.utils.Digits;
import com.dortavio.lifeguard.utils.Jsons;
import com.dortavio.lifeguard.utils.Texts;
import com.dortavio.lifeguard.webapi.response.general.AlertDetail;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.joda.time.LocalDate;

public class Member extends BaseModel implements Serializable, Comparable<Member> {

    /**
     * Holds the sort orders that compareOrderBy accepts. The values are plain ints, so the Id
     * annotation is the only marker of which ints are meant.
     */
    public static class Order {
        public static final int LAST_NAME = 0;
        public static final int FIRST_NAME = 1;

        /**
         * Source retention means the annotation is dropped at compile time; it only tags int
         * parameters for tooling and has no effect at run time.
         */
        @Retention(RetentionPolicy.SOURCE)
        public @interface Id {
        }

        /**
         * Maps a menu item id to a sort order. Any id other than byFirstName, including unknown
         * ones, falls back to LAST_NAME.
         */
        public static int fromResId(int itemId) {
            if (itemId == R.id.byFirstName) {
                return FIRST_NAME;
            }
            return LAST_NAME;
        }
    }

    private long id;

    private Long userId;
    private String userGuid;
    private String firstName;
    private String lastName;
    private String userName;
    private String email;
    private String status;
    /**
     * Action codes sent for this entry; the show* and isActivated checks each test whether one
     * code is present.
     */
    private Integer[] actions;

    private Site site;

    /**
     * Zero or negative means team access (see isTeamAccess); it is also the key getPermission uses
     * to look up the permission row.
     */
    private long friendshipId;
    private String group;
    private String specialty;
    private boolean hasNpi;
    /**
     * This entry's own roster role, used by isCoManager and isDependent; isMember and amIProxy
     * read managerTeamRoleId instead.
     */
    private int teamRoleId;
    private Integer rating;

    /**
     * Selection state, yet it takes part in equals and hashCode, so ticking a row makes it unequal
     * to its unticked copy.
     */
    private boolean isChecked;

    private Double locationLat;
    private Double locationLon;
    private String locationTimestamp;

    private LocalDate dateOfBirth;

    /**
     * These three fields hold JSON text rather than lists; the getters parse them and the setters
     * serialize them.
     */
    String organizationIds;
    String coManagersIds;
    String alertDetail;

    boolean active;
    boolean archived;
    private boolean pinned;

    private MemberInfo proxy;

    private boolean hasHealthInfoAccess;
    private boolean hasCarePlanAccess;
    private boolean hasHistoryAccess;
    private boolean hasTrendsAccess;
    private boolean hasLibraryAccess;
    private boolean hasJournalAccess;
    private boolean hasRecordActionsAccess;
    private boolean hasAppointmentsAccess;

    private boolean hasExpertsAccess;
    private boolean hasTherapyComplianceAccess;
    private boolean hasProvidersAccess;

    private boolean hasLocationAccess;
    private boolean locationActive;
    private boolean messagesAllowed;
    private boolean videoAllowed;

    private boolean showAlerts;

    private int hasUnreadCareplan;
    private int hasWarningStatus;
    private int unreadDailyLogEntries;
    private int unreadAppointmentsCount;

    /**
     * Raw stored count; getActionsBudgeCount can report 0 even when this is non-zero.
     */
    private int actionsBudgeCount;

    private String avatarImageUrl;
    private boolean displayOnMap;
    private String lastUpdated;
    private String lastReset;
    private String phoneNumber;
    private String userSiteUrl;
    private Integer unreadElementsCount;
    /**
     * Starts true and only changes through setUserDataState, so a fresh instance reports first
     * loading until that is called.
     */
    private boolean firstLoading = true;
    private boolean userDataLoaded;
    private boolean userStatusLoaded;
    private String inviteCode;

    private String warningText;
    private int warningType;

    private Long teamLeaderId;
    private String organizationName;
    private int userRole;
    private String userRoleName;

    private int managerTeamRoleId;


    public Member() {
    }

    /**
     * Returns null rather than an empty string when no site is set, so callers must handle null.
     */
    public CharSequence printSiteName() {
        return site == null ? null : site.name();
    }

    public CharSequence printSiteAddress() {
        return site == null ? null : site.printAddress();
    }

    /**
     * Sorts pinned entries first, then by the chosen name pair. Example with FIRST_NAME: "Ann Zed"
     * and "Ann Abe" tie on first name, and "Abe" sorts before "Zed", so the second comes first.
     * The names come from the getters, so null names compare as "" and can't throw. String order
     * is case-sensitive: "Zed" sorts before "abe".
     */
    public static int compareOrderBy(Member l, Member r, @Member.Order.Id int order) {
        // A null on either side reports equal instead of throwing, so nulls stay wherever the sort
        // leaves them.
        if (l == null || r == null) return 0;
        ComparisonChain chain = ComparisonChain.start()
                .compareTrueFirst(l.pinned, r.pinned);
        switch (order) {
            case Member.Order.FIRST_NAME:
                return chain
                        .compare(l.getFirstName(), r.getFirstName())
                        .compare(l.getLastName(), r.getLastName())
                        .result();
            case Member.Order.LAST_NAME:
                return chain
                        .compare(l.getLastName(), r.getLastName())
                        .compare(l.getFirstName(), r.getFirstName())
                        .result();
        }
        // An order other than the two known values returns 0 for every pair, so even pinned
        // entries are not moved.
        return 0;
    }

    /**
     * Joins the names with a newline for two-line display. "Ann" and "Lee" give "Ann\nLee"; only a
     * last name gives "\nLee", with a leading newline; neither name gives "".
     */
    public String getNameDescription() {
        String result = "";
        if (!TextUtils.isEmpty(firstName)) {
            result += firstName;
        }
        if (!TextUtils.isEmpty(lastName)) {
            result += "\n" + lastName;
        }
        return result;
    }

    /**
     * Returns true when any of the four counters differs from memberBadges, so callers can redraw
     * only on change. The flag must be computed before the fields are overwritten, or it would
     * always be false. Example: a stored unread count of 2 against an incoming 3 gives true, and
     * the count becomes 3. A null memberBadges throws.
     */
    public boolean updateBadges(MemberBadges memberBadges) {
        boolean result = !(hasUnreadCareplan == memberBadges.getHasUnreadCarePlan()
                && hasWarningStatus == memberBadges.getHasWarningStatus()
                && unreadAppointmentsCount == memberBadges.getUnreadAppointmentsCount()
                && unreadDailyLogEntries == memberBadges.getUnreadDailyLogEntries());
        hasUnreadCareplan = memberBadges.getHasUnreadCarePlan();
        hasWarningStatus = memberBadges.getHasWarningStatus();
        unreadAppointmentsCount = memberBadges.getUnreadAppointmentsCount();
        unreadDailyLogEntries = memberBadges.getUnreadDailyLogEntries();
        return result;
    }

    public int getJournalBadgeCount() {
        return unreadDailyLogEntries;
    }

    /**
     * Hides the badge for HCP roles and for members without record-actions access, whatever count
     * was stored.
     */
    public int getActionsBudgeCount() {
        return isHcp() || !hasRecordActionsAccess ? 0 : actionsBudgeCount;
    }

    public void setActionsBudgeCount(int actionsBudgeCount) {
        this.actionsBudgeCount = actionsBudgeCount;
    }

    public Double getLocationLat() {
        return locationLat;
    }

    public void setLocationLat(Double locationLat) {
        this.locationLat = locationLat;
    }

    public Double getLocationLon() {
        return locationLon;
    }

    public void setLocationLon(Double locationLon) {
        this.locationLon = locationLon;
    }

    public String getLocationTimestamp() {
        return locationTimestamp;
    }

    public void setLocationTimestamp(String locationTimestamp) {
        this.locationTimestamp = locationTimestamp;
    }

    public String getUserGuid() {
        return userGuid;
    }

    public void setUserGuid(String userGuid) {
        this.userGuid = userGuid;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getFirstName() {
        // Never returns null; a null field reads as "". equals uses the raw field, which can
        // still be null.
        return firstName == null ? "" : firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    /**
     * Null reads as "", as with getFirstName, so sorting and display never meet a null last name.
     */
    public String getLastName() {
        return lastName == null ? "" : lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAvatarImageUrl() {
        return avatarImageUrl;
    }

    public void setAvatarImageUrl(String avatarImageUrl) {
        this.avatarImageUrl = avatarImageUrl;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isDisplayOnMap() {
        return displayOnMap;
    }

    public void setDisplayOnMap(boolean displayOnMap) {
        this.displayOnMap = displayOnMap;
    }

    public String getUserSiteUrl() {
        return userSiteUrl;
    }

    public void setUserSiteUrl(String userSiteUrl) {
        this.userSiteUrl = userSiteUrl;
    }

    public int getWarningType() {
        return warningType;
    }

    public void setWarningType(int warningType) {
        this.warningType = warningType;
    }

    public String getWarningText() {
        return warningText;
    }

    public void setWarningText(String warningText) {
        this.warningText = warningText;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public int getUserRole() {
        return userRole;
    }

    public void setUserRole(int userRole) {
        this.userRole = userRole;
    }

    public String getUserRoleName() {
        return userRoleName;
    }

    public void setUserRoleName(String userRoleName) {
        this.userRoleName = userRoleName;
    }

    public String getLastUpdated() {
        return lastUpdated;
    }

    public String getLastReset() {
        return lastReset;
    }

    public void setLastReset(String lastReset) {
        this.lastReset = lastReset;
    }

    public void setLastUpdated(String lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public boolean isHasCarePlanAccess() {
        return hasCarePlanAccess;
    }

    public void setHasCarePlanAccess(boolean hasCarePlanAccess) {
        this.hasCarePlanAccess = hasCarePlanAccess;
    }

    public boolean isHasHistoryAccess() {
        return hasHistoryAccess;
    }

    public void setHasHistoryAccess(boolean hasHistoryAccess) {
        this.hasHistoryAccess = hasHistoryAccess;
    }

    public boolean isHasTrendsAccess() {
        return hasTrendsAccess;
    }

    public void setHasTrendsAccess(boolean hasTrendsAccess) {
        this.hasTrendsAccess = hasTrendsAccess;
    }

    public boolean isHasLocationAccess() {
        return hasLocationAccess;
    }

    public void setHasLocationAccess(boolean hasLocationAccess) {
        this.hasLocationAccess = hasLocationAccess;
    }

    public boolean isHasNpi() {
        return hasNpi;
    }

    public void setHasNpi(boolean hasNpi) {
        this.hasNpi = hasNpi;
    }

    public Integer getUnreadElementsCount() {
        return unreadElementsCount;
    }

    public void setUnreadElementsCount(Integer unreadElementsCount) {
        this.unreadElementsCount = unreadElementsCount;
    }

    public Integer getRating() {
        return rating;
    }

    public void setRating(Integer rating) {
        this.rating = rating;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public boolean isLocationActive() {
        return locationActive;
    }

    public void setLocationActive(boolean locationActive) {
        this.locationActive = locationActive;
    }

    public Long getTeamLeaderId() {
        return teamLeaderId;
    }

    public void setTeamLeaderId(Long teamLeaderId) {
        this.teamLeaderId = teamLeaderId;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        this.isChecked = checked;
    }

    public long getFriendshipId() {
        return friendshipId;
    }

    public void setFriendshipId(long friendshipId) {
        this.friendshipId = friendshipId;
    }

    /**
     * Runs a database query on every call, selecting the TeamPermission row whose friendship id
     * matches this entry. DBFlow's querySingle yields null when no row matches, so callers must
     * handle null.
     */
    public TeamPermission getPermission() {
        return SQLite
                .select()
                .from(TeamPermission.class)
                .where(TeamPermission_Table.FRIENDSHIP_ID.eq(friendshipId))
                .querySingle();
    }

    /**
     * Parses the stored JSON on each call, so changing the returned list does not change this
     * member; call the setter to store a new list.
     */
    public List<Integer> getOrganizationIds() {
        return Jsons.toIntList(organizationIds);
    }

    public void setOrganizationIds(List<Integer> organizationIds) {
        this.organizationIds = Jsons.fromList(organizationIds);
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * Parsed from JSON on each call, like getOrganizationIds; only setAlertDetail changes the
     * stored value.
     */
    public List<AlertDetail> getAlertDetail() {
        return Jsons.toList(alertDetail, AlertDetail.class);
    }

    public void setAlertDetail(List<AlertDetail> alerts) {
        this.alertDetail = Jsons.fromList(alerts);
    }

    public int getHasUnreadCareplan() {
        return hasUnreadCareplan;
    }

    public void setHasUnreadCareplan(int hasUnreadCareplan) {
        this.hasUnreadCareplan = hasUnreadCareplan;
    }

    public int getHasWarningStatus() {
        return hasWarningStatus;
    }

    public void setHasWarningStatus(int hasWarningStatus) {
        this.hasWarningStatus = hasWarningStatus;
    }

    public int getUnreadDailyLogEntries() {
        return unreadDailyLogEntries;
    }

    public void setUnreadDailyLogEntries(int unreadDailyLogEntries) {
        this.unreadDailyLogEntries = unreadDailyLogEntries;
    }

    public int getUnreadAppointmentsCount() {
        return unreadAppointmentsCount;
    }

    public void setUnreadAppointmentsCount(int unreadAppointmentsCount) {
        this.unreadAppointmentsCount = unreadAppointmentsCount;
    }

    public boolean isHcp() {
        return userRole == CoreConstants.UserRole.HCP;
    }

    /**
     * True for either HCP or TRIAGE, while isHcp checks HCP alone; getActionsBudgeCount uses the
     * narrower isHcp.
     */
    public boolean isHcpOrTriage() {
        return userRole == CoreConstants.UserRole.HCP || userRole == CoreConstants.UserRole.TRIAGE;
    }

    /**
     * Needs both conditions: this entry's own role is DEPENDENT and the managing role is
     * PRIMARY_CAREGIVER.
     */
    public boolean amIProxy() {
        return isDependent() && managerTeamRoleId == CoreConstants.RosterRole.PRIMARY_CAREGIVER;
    }

    /**
     * Reads managerTeamRoleId, unlike isCoManager and isDependent below, which read teamRoleId.
     */
    public boolean isMember() {
        return managerTeamRoleId == CoreConstants.RosterRole.TEAM_MEMBER;
    }

    public boolean isCoManager() {
        return teamRoleId == CoreConstants.RosterRole.COMANAGER;
    }

    public boolean isDependent() {
        return teamRoleId == CoreConstants.RosterRole.DEPENDENT;
    }

    public boolean isHasLibraryAccess() {
        return hasLibraryAccess;
    }

    public void setHasLibraryAccess(boolean hasLibraryAccess) {
        this.hasLibraryAccess = hasLibraryAccess;
    }

    public boolean isHasJournalAccess() {
        return hasJournalAccess;
    }

    public void setHasJournalAccess(boolean hasJournalAccess) {
        this.hasJournalAccess = hasJournalAccess;
    }

    public boolean isHasRecordActionsAccess() {
        return hasRecordActionsAccess;
    }

    public void setHasRecordActionsAccess(boolean hasRecordActionsAccess) {
        this.hasRecordActionsAccess = hasRecordActionsAccess;
    }

    /**
     * True when either record-actions or journal access is granted.
     */
    public boolean showActionsButton() {
        return isHasRecordActionsAccess() || isHasJournalAccess();
    }

    public boolean isHasAppointmentsAccess() {
        return hasAppointmentsAccess;
    }

    public void setHasAppointmentsAccess(boolean hasAppointmentsAccess) {
        this.hasAppointmentsAccess = hasAppointmentsAccess;
    }

    public int getTeamRoleId() {
        return teamRoleId;
    }

    public void setTeamRoleId(int teamRoleId) {
        this.teamRoleId = teamRoleId;
    }

    /**
     * Same JSON round trip as the organization ids, but parsed to longs.
     */
    public List<Long> getCoManagersIds() {
        return Jsons.toLongList(coManagersIds);
    }

    public void setCoManagersIds(List<Long> coManagersIds) {
        this.coManagersIds = Jsons.fromList(coManagersIds);
    }

    public int getManagerTeamRoleId() {
        return managerTeamRoleId;
    }

    public void setManagerTeamRoleId(int managerTeamRoleId) {
        this.managerTeamRoleId = managerTeamRoleId;
    }

    public boolean isHasHealthInfoAccess() {
        return hasHealthInfoAccess;
    }

    public void setHasHealthInfoAccess(boolean hasHealthInfoAccess) {
        this.hasHealthInfoAccess = hasHealthInfoAccess;
    }

    public boolean isShowAlerts() {
        return showAlerts;
    }

    public void setShowAlerts(boolean showAlerts) {
        this.showAlerts = showAlerts;
    }

    public boolean isMessagesAllowed() {
        return messagesAllowed;
    }

    public void setMessagesAllowed(boolean messagesAllowed) {
        this.messagesAllowed = messagesAllowed;
    }

    public boolean isVideoAllowed() {
        return videoAllowed;
    }

    public void setVideoAllowed(boolean videoAllowed) {
        this.videoAllowed = videoAllowed;
    }

    /**
     * Matches the query against first name, last name and email through Texts.contains; user name
     * and phone number are not searched. The raw fields are passed, so a null name reaches Texts
     * as null, not "".
     */
    public boolean contains(String query) {
        return Texts.contains(firstName, query)
                || Texts.contains(lastName, query)
                || Texts.contains(email, query);
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isArchived() {
        return archived;
    }

    public void setArchived(boolean archived) {
        this.archived = archived;
    }

    public Integer[] getActions() {
        return actions;
    }

    public void setActions(Integer[] actions) {
        this.actions = actions;
    }

    public LocalDate getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(LocalDate dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    /**
     * Each show* method tests for one fixed action code. showArchive and isActivated both test
     * code 2, so they always return the same value.
     */
    public boolean showReset() {
        return Digits.contains(actions, 1);
    }

    public boolean showArchive() {
        return Digits.contains(actions, 2);
    }

    public boolean showActivate() {
        return Digits.contains(actions, 3);
    }

    public boolean showDecline() {
        return Digits.contains(actions, 4);
    }

    public boolean showReInvite() {
        return Digits.contains(actions, 5);
    }

    public boolean isActivated() {
        return Digits.contains(actions, 2);
    }

    public boolean isPinned() {
        return pinned;
    }

    public void setPinned(boolean pinned) {
        this.pinned = pinned;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so only a non-empty invite code marks an
     * invitation.
     */
    public boolean isInvitation() {
        return !TextUtils.isEmpty(inviteCode);
    }

    public boolean isHasExpertsAccess() {
        return hasExpertsAccess;
    }

    public void setHasExpertsAccess(boolean hasExpertsAccess) {
        this.hasExpertsAccess = hasExpertsAccess;
    }

    public boolean isHasTherapyComplianceAccess() {
        return hasTherapyComplianceAccess;
    }

    public void setHasTherapyComplianceAccess(boolean hasTherapyComplianceAccess) {
        this.hasTherapyComplianceAccess = hasTherapyComplianceAccess;
    }

    public boolean isHasProvidersAccess() {
        return hasProvidersAccess;
    }

    public void setHasProvidersAccess(boolean hasProvidersAccess) {
        this.hasProvidersAccess = hasProvidersAccess;
    }

    public boolean isUserDataLoaded() {
        return userDataLoaded;
    }

    public boolean isFirstLoading() {
        return firstLoading;
    }

    public boolean isUserStatusLoaded() {
        return userStatusLoaded;
    }

    /**
     * Sets all three load flags in one call; no setter changes them one at a time.
     */
    public void setUserDataState(boolean userDataLoaded, boolean firstLoading, boolean userStatusLoaded) {
        this.userDataLoaded = userDataLoaded;
        this.firstLoading = firstLoading;
        this.userStatusLoaded = userStatusLoaded;
    }

    public String getSpecialty() {
        return specialty;
    }

    public void setSpecialty(String specialty) {
        this.specialty = specialty;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public MemberInfo getProxy() {
        return proxy;
    }

    public void setProxy(MemberInfo proxy) {
        this.proxy = proxy;
    }

    public Site getSite() {
        return site;
    }

    public void setSite(Site site) {
        this.site = site;
    }

    /**
     * Orders dependents first, then by warningType descending, then by first name. The warning
     * comparison swaps its arguments to reverse the order: this at 2 and the other at 0 gives
     * compare(0, 2), negative, so this comes first. Unlike compareOrderBy, a null argument throws
     * here, and pinned state and last name are ignored.
     */
    @Override
    public int compareTo(Member member) {
        return ComparisonChain.start()
                .compareTrueFirst(this.isDependent(), member.isDependent())
                .compare(member.warningType, this.warningType)
                .compare(getFirstName(), member.getFirstName())
                .result();
    }

    /**
     * Any non-zero warning type, negative ones included, counts as an alert.
     */
    public boolean inAlert() {
        return warningType != 0;
    }

    /**
     * Zero or negative friendship id counts as team access, so a default-built entry with
     * friendshipId 0 qualifies.
     */
    public boolean isTeamAccess() {
        return getFriendshipId() <= 0;
    }

    /**
     * A null user id is read as 0 and gives false; only a negative id gives true.
     */
    public boolean isHCPTeam() {
        return (getUserId() == null ? 0 : getUserId()) < 0;
    }

    /**
     * Compares almost every field, including UI state such as isChecked and the load flags. group,
     * specialty, proxy and firstLoading are left out, so entries differing only in these are
     * equal. Names are compared as raw fields, so null and "" differ here while the getters treat
     * them alike.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Member member = (Member) o;
        return id == member.id &&
                friendshipId == member.friendshipId &&
                displayOnMap == member.displayOnMap &&
                warningType == member.warningType &&
                userRole == member.userRole &&
                hasNpi == member.hasNpi &&
                locationActive == member.locationActive &&
                hasUnreadCareplan == member.hasUnreadCareplan &&
                hasWarningStatus == member.hasWarningStatus &&
                unreadDailyLogEntries == member.unreadDailyLogEntries &&
                unreadAppointmentsCount == member.unreadAppointmentsCount &&
                teamRoleId == member.teamRoleId &&
                managerTeamRoleId == member.managerTeamRoleId &&
                active == member.active &&
                archived == member.archived &&
                pinned == member.pinned &&
                hasHealthInfoAccess == member.hasHealthInfoAccess &&
                hasCarePlanAccess == member.hasCarePlanAccess &&
                hasHistoryAccess == member.hasHistoryAccess &&
                hasTrendsAccess == member.hasTrendsAccess &&
                hasLocationAccess == member.hasLocationAccess &&
                hasLibraryAccess == member.hasLibraryAccess &&
                hasJournalAccess == member.hasJournalAccess &&
                hasRecordActionsAccess == member.hasRecordActionsAccess &&
                hasAppointmentsAccess == member.hasAppointmentsAccess &&
                hasExpertsAccess == member.hasExpertsAccess &&
                hasTherapyComplianceAccess == member.hasTherapyComplianceAccess &&
                hasProvidersAccess == member.hasProvidersAccess &&
                messagesAllowed == member.messagesAllowed &&
                videoAllowed == member.videoAllowed &&
                showAlerts == member.showAlerts &&
                actionsBudgeCount == member.actionsBudgeCount &&
                isChecked == member.isChecked &&
                Objects.equals(organizationIds, member.organizationIds) &&
                Objects.equals(alertDetail, member.alertDetail) &&
                Objects.equals(coManagersIds, member.coManagersIds) &&
                Objects.equals(locationLat, member.locationLat) &&
                Objects.equals(locationLon, member.locationLon) &&
                Objects.equals(locationTimestamp, member.locationTimestamp) &&
                Objects.equals(userGuid, member.userGuid) &&
                Objects.equals(userId, member.userId) &&
                Objects.equals(firstName, member.firstName) &&
                Objects.equals(lastName, member.lastName) &&
                Objects.equals(userName, member.userName) &&
                Objects.equals(email, member.email) &&
                Objects.equals(avatarImageUrl, member.avatarImageUrl) &&
                Objects.equals(status, member.status) &&
                Objects.equals(userSiteUrl, member.userSiteUrl) &&
                Objects.equals(warningText, member.warningText) &&
                Objects.equals(organizationName, member.organizationName) &&
                Objects.equals(userRoleName, member.userRoleName) &&
                Objects.equals(lastUpdated, member.lastUpdated) &&
                Objects.equals(lastReset, member.lastReset) &&
                Objects.equals(phoneNumber, member.phoneNumber) &&
                Objects.equals(unreadElementsCount, member.unreadElementsCount) &&
                Objects.equals(rating, member.rating) &&
                Objects.equals(inviteCode, member.inviteCode) &&
                Objects.equals(teamLeaderId, member.teamLeaderId) &&
                Arrays.equals(actions, member.actions) &&
                Objects.equals(dateOfBirth, member.dateOfBirth) &&
                Objects.equals(userStatusLoaded, member.userStatusLoaded) &&
                Objects.equals(site, member.site) &&
                Objects.equals(userDataLoaded, member.userDataLoaded);
    }

    /**
     * Covers the same fields as equals, so equal members hash alike. All of them are mutable, so a
     * member must not change while it is a key in a hash-based set or map, or lookups will miss
     * it.
     */
    @Override
    public int hashCode() {
        int result = Objects.hash(organizationIds, alertDetail, coManagersIds, id, locationLat, locationLon, locationTimestamp, userGuid, userId, firstName, lastName, userName, email, friendshipId, avatarImageUrl, status, displayOnMap, userSiteUrl, warningType, warningText, organizationName, userRole, userRoleName, lastUpdated, lastReset, phoneNumber, hasNpi, unreadElementsCount, rating, inviteCode, locationActive, hasUnreadCareplan, hasWarningStatus, unreadDailyLogEntries, unreadAppointmentsCount, teamLeaderId, teamRoleId, managerTeamRoleId, active, archived, dateOfBirth, pinned, hasHealthInfoAccess, hasCarePlanAccess, hasHistoryAccess, hasTrendsAccess, hasLocationAccess, hasLibraryAccess, hasJournalAccess, hasRecordActionsAccess, hasAppointmentsAccess, hasExpertsAccess, hasTherapyComplianceAccess, hasProvidersAccess, messagesAllowed, videoAllowed, showAlerts, actionsBudgeCount, isChecked, userStatusLoaded, site, userDataLoaded);
        // The actions array is hashed apart from the rest, since inside Objects.hash it would add
        // its identity hash and break agreement with Arrays.equals in equals. Multiplying by 31
        // mixes it in the way Objects.hash mixes each argument.
        result = 31 * result + Arrays.hashCode(actions);
        return result;
    }
}
