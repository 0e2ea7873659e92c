/*
 * Carries a per-user set of counters, an update-available flag and a list of member badges as a
 * DBFlow BaseModel that is also Serializable. There is no logic beyond getters and setters. Every
 * field stays at 0, false or null from the no-arg constructor until a setter fills it.
 */
package com.dortavio.lifeguard.db.model;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;
import java.util.List;

public class UserActions extends BaseModel implements Serializable {
    /**
     * Counts of new or unread items of each kind. No method checks for negatives or ties one count
     * to another, so each holds whatever was last set.
     */
    private int newFilesCount;
    private int newDailyLogEntriesCount;
    private int notificationsCount;
    private int summaryCount;
    private int unreadCareplanElementsCount;
    /**
     * Kept separately from unreviewedDailyLogCount; the two are set independently.
     */
    private int unreviewedDailyLogsRosterTotalCount;
    private int unreviewedDailyLogCount;
    /**
     * rosterAlertsCount and rosterAlertsTotalCount are likewise stored independently, with no
     * relation enforced between them.
     */
    private int rosterAlertsCount;
    private int rosterAlertsTotalCount;
    private int unreadDailyLogsCount;
    private int rosterCareplansCount;
    /**
     * Stored as an int alongside the counters, with a plain getter and setter like the rest.
     */
    private int userId;
    private int pendingActionsCount;
    /**
     * The field keeps the is prefix, while its accessors are isApplicationUpdateAvailable and
     * setApplicationUpdateAvailable. Bean-style tools therefore see the property as
     * applicationUpdateAvailable.
     */
    private boolean isApplicationUpdateAvailable;
    private int unviewedExpertsCount;
    private int unreadAppointmentsCount;

    /**
     * Null until setMemberBadges is called, so readers must allow for a missing list.
     */
    private List<MemberBadges> memberBadges;

    /**
     * Leaves every counter at 0, the flag false and the badge list null.
     */
    public UserActions(){
    }

    public int getNewFilesCount() {
        return newFilesCount;
    }

    public void setNewFilesCount(int newFilesCount) {
        this.newFilesCount = newFilesCount;
    }

    public int getNewDailyLogEntriesCount() {
        return newDailyLogEntriesCount;
    }

    public void setNewDailyLogEntriesCount(int newDailyLogEntriesCount) {
        this.newDailyLogEntriesCount = newDailyLogEntriesCount;
    }

    public int getNotificationsCount() {
        return notificationsCount;
    }

    public void setNotificationsCount(int notificationsCount) {
        this.notificationsCount = notificationsCount;
    }

    public int getSummaryCount() {
        return summaryCount;
    }

    public void setSummaryCount(int summaryCount) {
        this.summaryCount = summaryCount;
    }

    public int getUnreadCareplanElementsCount() {
        return unreadCareplanElementsCount;
    }

    public void setUnreadCareplanElementsCount(int unreadCareplanElementsCount) {
        this.unreadCareplanElementsCount = unreadCareplanElementsCount;
    }

    public int getUnreviewedDailyLogCount() {
        return unreviewedDailyLogCount;
    }

    public void setUnreviewedDailyLogCount(int unreviewedDailyLogCount) {
        this.unreviewedDailyLogCount = unreviewedDailyLogCount;
    }

    public int getRosterAlertsCount() {
        return rosterAlertsCount;
    }

    public void setRosterAlertsCount(int rosterAlertsCount) {
        this.rosterAlertsCount = rosterAlertsCount;
    }

    public int getRosterAlertsTotalCount() {
        return rosterAlertsTotalCount;
    }

    public void setRosterAlertsTotalCount(int rosterAlertsTotalCount) {
        this.rosterAlertsTotalCount = rosterAlertsTotalCount;
    }

    public int getUnreadDailyLogsCount() {
        return unreadDailyLogsCount;
    }

    public void setUnreadDailyLogsCount(int unreadDailyLogsCount) {
        this.unreadDailyLogsCount = unreadDailyLogsCount;
    }

    public int getRosterCareplansCount() {
        return rosterCareplansCount;
    }

    public void setRosterCareplansCount(int rosterCareplansCount) {
        this.rosterCareplansCount = rosterCareplansCount;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getPendingActionsCount() {
        return pendingActionsCount;
    }

    public void setPendingActionsCount(int pendingActionsCount) {
        this.pendingActionsCount = pendingActionsCount;
    }

    public boolean isApplicationUpdateAvailable() {
        return isApplicationUpdateAvailable;
    }

    /**
     * Assigns the field directly; the parameter name differs from the field, so no this prefix is
     * needed.
     */
    public void setApplicationUpdateAvailable(boolean applicationUpdateAvailable) {
        isApplicationUpdateAvailable = applicationUpdateAvailable;
    }

    public int getUnreviewedDailyLogsRosterTotalCount() {
        return unreviewedDailyLogsRosterTotalCount;
    }

    public void setUnreviewedDailyLogsRosterTotalCount(int unreviewedDailyLogsRosterTotalCount) {
        this.unreviewedDailyLogsRosterTotalCount = unreviewedDailyLogsRosterTotalCount;
    }

    public int getUnviewedExpertsCount() {
        return unviewedExpertsCount;
    }

    public void setUnviewedExpertsCount(int unviewedExpertsCount) {
        this.unviewedExpertsCount = unviewedExpertsCount;
    }

    public int getUnreadAppointmentsCount() {
        return unreadAppointmentsCount;
    }

    public void setUnreadAppointmentsCount(int unreadAppointmentsCount) {
        this.unreadAppointmentsCount = unreadAppointmentsCount;
    }

    /**
     * Returns the same list object that was stored, so changes a caller makes to it show up in
     * this model.
     */
    public List<MemberBadges> getMemberBadges() {
        return memberBadges;
    }

    /**
     * Keeps a reference to the caller's list rather than a copy; later changes to that list show
     * up here.
     */
    public void setMemberBadges(List<MemberBadges> memberBadges) {
        this.memberBadges = memberBadges;
    }
}
