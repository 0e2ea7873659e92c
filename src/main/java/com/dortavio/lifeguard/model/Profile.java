/*
 * Wraps a database Member as the view model for one person's profile. Most reads and writes pass
 * straight through to the Member, and UI and permission flags are derived on top. The forHCP flag,
 * fixed at construction, grants most notebook-style access checks whatever the member's own flags
 * say, enables the HCP panel and turns off location services. Dependency status drives most of the
 * other switches: proxy rights, phone calls, messages, the ER visit panel and whether bottom
 * actions show. Setters change the wrapped Member, and update() and save() then hand persistence
 * to it.
 */
package com.dortavio.lifeguard.model;

import android.text.TextUtils;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.App;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.db.model.Member;
import com.dortavio.lifeguard.webapi.response.general.AlertDetail;

import java.io.Serializable;
import java.util.List;

/**
 * Most getters dereference member directly, so a non-null member is a precondition for them. Only
 * the site, specialty, proxy, site-URL and unread-appointment methods check for null.
 */
public class Profile implements Serializable {

    private Member member;
    /**
     * Stays false when the one-argument constructor is used.
     */
    private boolean forHCP;

    public Profile(Member member) {
        this.member = member;
    }

    public Profile(Member member, boolean forHCP) {
        this(member);
        this.forHCP = forHCP;
    }

    /**
     * Location services are offered only for a non-dependent member outside the HCP view.
     */
    public boolean isLocationServicesAvailable() {
        return !isMeOrDependent() && !forHCP;
    }

    /**
     * Edit rights are exactly proxy status as computed by amIProxy.
     */
    public boolean hasEditRights() {
        return amIProxy();
    }

    /**
     * Constant false, so isMeOrDependent reduces to dependency alone.
     */
    public boolean isMe() {
        return false;
    }

    /**
     * Constant zero; no new-file count is tracked here.
     */
    public int getNewFilesCount() {
        return 0;
    }

    public Double getLocationLat() {
        return member.getLocationLat();
    }

    public Double getLocationLon() {
        return member.getLocationLon();
    }

    public String getLocationTimestamp() {
        return member.getLocationTimestamp();
    }

    public String getUserGuid() {
        return member.getUserGuid();
    }

    public Long getUserId() {
        return member.getUserId();
    }

    public String getFirstName() {
        return member.getFirstName();
    }

    public void setFirstName(String firstName) {
        member.setFirstName(firstName);
    }

    public String getLastName() {
        return member.getLastName();
    }

    public String getUserName() {
        return member.getUserName();
    }

    public String getNameDescription() {
        return member.getNameDescription();
    }

    public String getEmail() {
        return member.getEmail();
    }

    public String getAvatarImageUrl() {
        return member.getAvatarImageUrl();
    }

    public String getStatus() {
        return member.getStatus();
    }

    public boolean isDisplayOnMap() {
        return member.isDisplayOnMap();
    }

    public void setDisplayOnMap(boolean displayOnMap) {
        member.setDisplayOnMap(displayOnMap);
    }

    public String getUserSiteUrl() {
        return member.getUserSiteUrl();
    }

    public boolean isUserHasSiteUrl() {
        // A missing member and an empty or null site URL both give false.
        return member != null && !TextUtils.isEmpty(member.getUserSiteUrl());
    }

    public Integer getWarningType() {
        return member.getWarningType();
    }

    public String getWarningText() {
        return member.getWarningText();
    }

    public String getOrganizationName() {
        return member.getOrganizationName();
    }

    public int getUserRole() {
        return member.getUserRole();
    }

    public String getUserRoleName() {
        return member.getUserRoleName();
    }

    public String getLastUpdated() {
        return member.getLastUpdated();
    }

    public String getLastReset() {
        return member.getLastReset();
    }

    public String getPhoneNumber() {
        return member.getPhoneNumber();
    }

    /**
     * Calls are enabled for every non-dependent member, whether or not a number exists;
     * isPhoneAvailable checks the number.
     */
    public boolean isPhoneCallsEnabled() {
        return !isDependent();
    }

    public boolean isPhoneAvailable() {
        // A null number, or one made only of whitespace such as "  ", counts as unavailable.
        if (member.getPhoneNumber() == null) return false;
        return !member.getPhoneNumber().trim().isEmpty();
    }

    public boolean isHasCarePlanAccess() {
        // In the HCP view access is granted outright; otherwise the member's own flag decides. The
        // same pattern repeats in the other isHas...Access methods below.
        return forHCP || member.isHasCarePlanAccess();
    }

    public boolean isHasHistoryAccess() {
        return forHCP || member.isHasHistoryAccess();
    }

    public void setHasHistoryAccess(boolean hasHistoryAccess) {
        member.setHasHistoryAccess(hasHistoryAccess);
    }

    public boolean isHasTrendsAccess() {
        return forHCP || member.isHasTrendsAccess();
    }

    /**
     * True if any one of the six access checks passes, so with forHCP set it is always true.
     */
    public boolean notebookItemsAllowed() {
        return isHasCarePlanAccess()
                || isHasHealthInfoAccess()
                || isHasHistoryAccess()
                || isHasJournalAccess()
                || isHasLibraryAccess()
                || isHasTrendsAccess();
    }

    /**
     * forHCP does not grant location access, and a dependent never has it, whatever the member
     * flag says.
     */
    public boolean isHasLocationAccess() {
        return !member.isDependent() && member.isHasLocationAccess();
    }

    public void setHasLocationAccess(boolean hasLocationAccess) {
        member.setHasLocationAccess(hasLocationAccess);
    }

    public boolean isHasNpi() {
        return member.isHasNpi();
    }

    public Integer getUnreadElementsCount() {
        return member.getUnreadElementsCount();
    }

    public void setUnreadElementsCount(Integer unreadElementsCount) {
        member.setUnreadElementsCount(unreadElementsCount);
    }

    public Integer getRating() {
        return member.getRating();
    }

    public void setRating(Integer rating) {
        member.setRating(rating);
    }

    public String getInviteCode() {
        return member.getInviteCode();
    }

    public void setInviteCode(String inviteCode) {
        member.setInviteCode(inviteCode);
    }

    public boolean isLocationActive() {
        return member.isLocationActive();
    }

    public void setLocationActive(boolean locationActive) {
        member.setLocationActive(locationActive);
    }

    public Long getTeamLeaderId() {
        return member.getTeamLeaderId();
    }

    public void setTeamLeaderId(Long teamLeaderId) {
        member.setTeamLeaderId(teamLeaderId);
    }

    public boolean isChecked() {
        return member.isChecked();
    }

    public void setChecked(boolean checked) {
        member.setChecked(checked);
    }

    public Long getFriendshipId() {
        return member.getFriendshipId();
    }

    public List<Integer> getOrganizationIds() {
        return member.getOrganizationIds();
    }

    public void setOrganizationIds(List<Integer> organizationIds) {
        member.setOrganizationIds(organizationIds);
    }

    public List<AlertDetail> getAlertDetail() {
        return member.getAlertDetail();
    }

    public int getHasUnreadCareplan() {
        return member.getHasUnreadCareplan();
    }

    public int getHasWarningStatus() {
        return member.getHasWarningStatus();
    }

    /**
     * In the HCP view the journal badge count is returned directly. Otherwise an HCP member, or
     * one without journal access, reports 0.
     */
    public int getUnreadDailyLogEntries() {
        if (forHCP) return member.getJournalBadgeCount();

        if(isHcp() || !isHasJournalAccess())return 0;
        return member.getJournalBadgeCount();
    }

    public void setUnreadDailyLogEntries(int unreadDailyLogEntries) {
        member.setUnreadDailyLogEntries(unreadDailyLogEntries);
    }

    public boolean isHcp() {
        return member.isHcp();
    }

    public boolean isHcpOrTriage() {
        return member.isHcpOrTriage();
    }

    /**
     * Both conditions are required: the member must be a dependent, and the manager must hold the
     * primary caregiver roster role.
     */
    public boolean amIProxy() {
        return isDependent() && member.getManagerTeamRoleId() == CoreConstants.RosterRole.PRIMARY_CAREGIVER;
    }

    /**
     * Compares only the member's own team role id, not the manager's.
     */
    public boolean isCoManager() {
        return member.getTeamRoleId() == CoreConstants.RosterRole.COMANAGER;
    }

    public boolean isDependent() {
        return member.isDependent();
    }

    public boolean isHasLibraryAccess() {
        return forHCP || member.isHasLibraryAccess();
    }

    public boolean isHasJournalAccess() {
        return forHCP || member.isHasJournalAccess();
    }

    public boolean isHasExpertsAccess() {
        return forHCP || member.isHasExpertsAccess();
    }

    public boolean isHasTherapyComplianceAccess() {
        return forHCP || member.isHasTherapyComplianceAccess();
    }

    public boolean isHasProvidersAccess() {
        return forHCP || member.isHasProvidersAccess();
    }

    public boolean isHasRecordActionsAccess() {
        // Same rule as the other access checks; the operand order does not change the result.
        return member.isHasRecordActionsAccess() || forHCP;
    }

    public void setHasRecordActionsAccess(boolean hasRecordActionsAccess) {
        member.setHasRecordActionsAccess(hasRecordActionsAccess);
    }

    public boolean isHasAppointmentsAccess() {
        // Besides forHCP and the member flag, the Member's own amIProxy result also grants
        // appointment access. That is Member's method, not the one in this class.
        return forHCP || member.amIProxy() || member.isHasAppointmentsAccess();
    }

    public void setHasAppointmentsAccess(boolean hasAppointmentsAccess) {
        member.setHasAppointmentsAccess(hasAppointmentsAccess);
    }

    public int getTeamRoleId() {
        return member.getTeamRoleId();
    }

    public List<Long> getCoManagersIds() {
        return member.getCoManagersIds();
    }

    public int getManagerTeamRoleId() {
        return member.getManagerTeamRoleId();
    }

    public boolean isHasHealthInfoAccess() {
        return forHCP || member.isHasHealthInfoAccess();
    }

    /**
     * Messaging needs a non-dependent member and the member's own permission; isMessagesAvailable
     * below checks only the first.
     */
    public boolean isMessagesAllowed() {
        return !isMeOrDependent() && member.isMessagesAllowed();
    }

    public boolean isMessagesAvailable() {
        return !isMeOrDependent();
    }

    public boolean isVideoAllowed() {
        return member.isVideoAllowed();
    }

    public void update() {
        member.update();
    }

    public void save() {
        member.save();
    }

    public String getScheduleTitle() {
        // Formats a localized string resource with the first name through the application context,
        // so App must already hold a context.
        return App.getContext().getString(R.string.View_s_Schedule, getFirstName());
    }

    public Member getMember() {
        return member;
    }

    /**
     * Location, phone and message availability all require a non-dependent member, so this is true
     * for any non-dependent member or in the HCP view. Example: a dependent with forHCP false
     * fails all four checks and gets false.
     */
    public boolean displayBottomActions() {
        if (isLocationServicesAvailable()) return true;
        if (isPhoneCallsEnabled()) return true;
        if (isMessagesAvailable()) return true;
        if (isHcpPanelEnabled()) return true;
        return false;
    }

    public boolean isHcpPanelEnabled() {
        return forHCP;
    }

    /**
     * The inverse of displayBottomActions, so the large layout is used exactly when no bottom
     * actions show.
     */
    public boolean isBigSize() {
        return !displayBottomActions();
    }

    public boolean isErVisitPanelEnabled() {
        return isDependent();
    }

    public boolean isDescriptionPanelEnabled() {
        return !isMeOrDependent();
    }

    /**
     * isMe is always false, so this equals isDependent.
     */
    public boolean isMeOrDependent() {
        return isDependent();
    }

    public boolean isSchedulePanelEnabled() {
        return isHasCarePlanAccess() || isHasAppointmentsAccess();
    }

    public boolean isForHCP() {
        return forHCP;
    }

    public boolean isHCPTeam() {
        // A null user id evaluates 0 < 0L, which is false. Otherwise only a negative id, such as
        // -5, gives true.
        return getUserId() == null ? 0 < 0L : getUserId() < 0L;
    }

    public int getUnreadAppointmentsCount() {
        return member == null ? 0 : member.getUnreadAppointmentsCount();
    }

    public boolean hasLoadSettings() {
        // Settings load for dependents, or when care-plan or record-action access is granted. With
        // forHCP set, both access checks are true.
        return  isMeOrDependent() || isHasCarePlanAccess() || isHasRecordActionsAccess();
    }

    public String getSpecialty() {
        return member == null ? null : member.getSpecialty();
    }

    public boolean displaySpecialty() {
        // TextUtils.isEmpty treats null and "" alike, so a missing member also hides the
        // specialty.
        return !TextUtils.isEmpty(getSpecialty());
    }

    public MemberInfo getProxy() {
        return member == null ? null : member.getProxy();
    }

    public CharSequence printSiteName() {
        return member == null ? null : member.printSiteName();
    }

    public CharSequence printSiteAddress() {
        return member == null ? null : member.printSiteAddress();
    }

    public Site getSite() {
        return member == null ? null : member.getSite();
    }
}
