/*
 * Describes one person in a roster as JSON with capitalized keys and converts that person into a
 * Member entity through toEntity. Jackson sets the private fields directly through their
 * annotations; apart from toEntity, the only method is the team leader setter. Several keys accept
 * an older alternate name on input through JsonAlias but are always written under the JsonProperty
 * name. The location arrives as a nested object and is flattened into three separate Member
 * values.
 */
package com.dortavio.lifeguard.webapi.response.general;

import com.fasterxml.jackson.annotation.JsonAlias;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavio.lifeguard.db.model.Member;
import com.dortavio.lifeguard.model.MemberInfo;
import com.dortavio.lifeguard.model.Site;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;

public class RosterUserJson {

    @JsonProperty("UserId")
    private Long userId;
    @JsonProperty("UserGuid")
    private String userGuid;
    @JsonProperty("FirstName")
    private String firstName;
    @JsonProperty("LastName")
    private String lastName;
    @JsonProperty("UserName")
    private String userName;
    /**
     * An input using "InvitationEmail" fills this same field, and output always uses "Email".
     */
    @JsonAlias({"InvitationEmail"})
    @JsonProperty("Email")
    private String email;
    @JsonProperty("DateOfBirth")
    private LocalDate dateOfBirth;

    @JsonProperty("AvatarImageUrl")
    private String avatarImageUrl;
    @JsonProperty("Status")
    private String status;
    @JsonProperty("DisplayOnMap")
    private boolean displayOnMap;
    @JsonProperty("UserSiteUrl")
    private String userSiteUrl;
    @JsonProperty("OrganizationName")
    private String organizationName;
    /**
     * This field, proxyData, site and group are public, so other code can read or change them
     * without a setter.
     */
    @JsonProperty("UserRole")
    public int userRole;
    @JsonProperty("UserRoleName")
    private String userRoleName;
    @JsonProperty("LastUpdated")
    private String lastUpdated;
    @JsonProperty("LastReset")
    private String lastReset;
    @JsonProperty("IsPinned")
    private boolean pinned;
    @JsonProperty("ProxyData")
    public MemberInfo proxyData;
    @JsonProperty("FriendshipId")
    private long friendshipId;

    @JsonProperty("PhoneNumber")
    private String phoneNumber;

    @JsonProperty("HasHealthInfoAccess")
    private boolean hasHealthInfoAccess;
    @JsonProperty("HasCarePlanAccess")
    private boolean hasCarePlanAccess;
    @JsonProperty("HasHistoryAccess")
    private boolean hasHistoryAccess;
    @JsonProperty("HasTrendsAccess")
    private boolean hasTrendsAccess;
    @JsonProperty("HasLocationAccess")
    private boolean hasLocationAccess;
    /**
     * Input may use either "HasJournalAccess" or "HasDailyLogAccess"; toEntity passes the value on
     * as journal access.
     */
    @JsonAlias({"HasJournalAccess"})
    @JsonProperty("HasDailyLogAccess")
    private boolean hasJournalAccess;
    /**
     * Input may use "CanRecordActions" instead of "HasRecordActionsAccess".
     */
    @JsonAlias({"CanRecordActions"})
    @JsonProperty("HasRecordActionsAccess")
    private boolean hasRecordActionsAccess;
    @JsonProperty("HasAppointmentsAccess")
    private boolean hasAppointmentsAccess;
    @JsonProperty("HasProvidersAccess")
    private boolean hasProvidersAccess;
    /**
     * Input may use "HasRecordsAccess" instead of "HasLibraryAccess".
     */
    @JsonAlias({"HasRecordsAccess"})
    @JsonProperty("HasLibraryAccess")
    private boolean hasLibraryAccess;
    @JsonProperty("HasNpi")
    private boolean hasNpi;
    @JsonProperty("HasExpertsAccess")
    private boolean hasExpertsAccess;
    @JsonProperty("HasTherapyComplianceAccess")
    private boolean hasTherapyComplianceAccess;


    @JsonProperty("ManagerTeamRoleId")
    private int managerTeamRoleId;

    /**
     * The list and alert defaults mean an absent key gives toEntity an empty list rather than
     * null.
     */
    @JsonProperty("OrganizationIds")
    private List<Integer> organizationIds = new ArrayList<>();
    @JsonProperty("TeamLeaderId")
    private Long teamLeaderId;
    @JsonProperty("AlertDetails")
    private List<AlertDetail> alertDetails = new ArrayList<>();
    @JsonProperty("Rating")
    private Integer rating;
    @JsonAlias({"InvitationCode"})
    @JsonProperty("InviteCode")
    private String inviteCode;
    @JsonProperty("IsLocationActive")
    private boolean isLocationActive;
    /**
     * Has no default, so it stays null when the key is absent, and toEntity passes that null on.
     */
    @JsonProperty("CoManagersIds")
    private List<Long> coManagersIds;
    @JsonProperty("TeamRoleId")
    private int teamRoleId;
    @JsonProperty("IsMessagesAllowed")
    private boolean messagesAllowed;
    @JsonProperty("IsVideoAllowed")
    private boolean videoAllowed;
    @JsonProperty("IsArchived")
    private boolean isArchived;
    @JsonProperty("WarningText")
    private String warningText;
    @JsonProperty("WarningType")
    private int warningType;
    @JsonProperty("UnreadJournalCount")
    private int unreadJournalCount;
    @JsonProperty("UnreadElementsCount")
    private Integer unreadElementsCount;
    /**
     * Defaults to a zero-length array so an absent "Actions" key still gives the Member an array.
     */
    @JsonProperty("Actions")
    private Integer[] actions = new Integer[0];
    @JsonProperty("Site")
    public Site site;
    @JsonProperty("Specialty")
    private String specialty;
    @JsonProperty("ShowOnHomeScreen")
    private boolean showOnHomeScreen;
    @JsonProperty("Group")
    public String group;
    @JsonProperty("IsActive")
    private boolean isActive;

    /**
     * Kept as one nested object in JSON; toEntity splits it into three separate values.
     */
    @JsonProperty("Location")
    private LocationJson location;

    /**
     * Builds a fresh Member and copies the fields one by one; a new field added here must also be
     * mapped below, or it will be lost on conversion.
     */
    public Member toEntity() {
        Member member = new Member();

        // When "Location" is absent, all three location values are set to null together rather
        // than read from a missing object.
        member.setLocationLat(location == null ? null : location.getLat());
        member.setLocationLon(location == null ? null : location.getLon());
        member.setLocationTimestamp(location == null ? null : location.getTimestamp());

        member.setUserGuid(userGuid);

        member.setUserId(userId);
        member.setFirstName(firstName);
        member.setLastName(lastName);
        member.setUserName(userName);
        member.setEmail(email);
        member.setFriendshipId(friendshipId);
        member.setAvatarImageUrl(avatarImageUrl);
        member.setStatus(status);
        member.setDisplayOnMap(displayOnMap);
        member.setUserSiteUrl(userSiteUrl);
        member.setWarningType(warningType);
        member.setWarningText(warningText);
        member.setOrganizationName(organizationName);
        member.setUserRole(userRole);
        member.setUserRoleName(userRoleName);
        member.setLastUpdated(lastUpdated);
        member.setLastReset(lastReset);

        member.setPhoneNumber(phoneNumber);

        member.setHasHealthInfoAccess(hasHealthInfoAccess);
        member.setHasCarePlanAccess(hasCarePlanAccess);
        member.setHasHistoryAccess(hasHistoryAccess);
        member.setHasTrendsAccess(hasTrendsAccess);
        member.setHasLocationAccess(hasLocationAccess);

        member.setHasNpi(hasNpi);

        // Passed through as a possibly null Integer, while unreadJournalCount below is a primitive
        // and becomes 0 when absent.
        member.setUnreadElementsCount(unreadElementsCount);
        member.setRating(rating);

        member.setInviteCode(inviteCode);
        member.setLocationActive(isLocationActive);
        member.setTeamLeaderId(teamLeaderId);
        member.setOrganizationIds(organizationIds);
        member.setAlertDetail(alertDetails);
        member.setHasLibraryAccess(hasLibraryAccess);
        member.setHasJournalAccess(hasJournalAccess);
        member.setHasRecordActionsAccess(hasRecordActionsAccess);
        member.setHasAppointmentsAccess(hasAppointmentsAccess);
        member.setTeamRoleId(teamRoleId);
        member.setCoManagersIds(coManagersIds);
        member.setManagerTeamRoleId(managerTeamRoleId);
        member.setMessagesAllowed(messagesAllowed);
        member.setVideoAllowed(videoAllowed);
        member.setActive(isActive);
        member.setArchived(isArchived);
        member.setActions(actions);
        member.setDateOfBirth(dateOfBirth);
        member.setPinned(pinned);
        member.setHasExpertsAccess(hasExpertsAccess);
        member.setHasTherapyComplianceAccess(hasTherapyComplianceAccess);
        member.setHasProvidersAccess(hasProvidersAccess);
        // The JSON "UnreadJournalCount" value is stored on the Member as its unread daily log
        // entry count.
        member.setUnreadDailyLogEntries(unreadJournalCount);
        member.setSpecialty(specialty);
        member.setGroup(group);
        member.setProxy(proxyData);
        member.setSite(site);
        return member;
    }

    /**
     * The only setter in this class; every other field is filled by Jackson or changed through the
     * public fields.
     */
    public void setTeamLeaderId(Long teamLeaderId) {
        this.teamLeaderId = teamLeaderId;
    }
}
