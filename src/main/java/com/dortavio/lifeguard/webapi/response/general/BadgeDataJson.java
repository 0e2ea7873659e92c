/*
 * Receives a user's badge counters as JSON and turns them into a UserActions entity. Jackson fills
 * the private fields by their JSON keys, and the getters expose most of the counts. toEntity
 * copies every counter across and converts each nested UserCountJson into a member badge entity.
 * Counts missing from the JSON stay 0 because they are primitive ints.
 */
package com.dortavio.lifeguard.webapi.response.general;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavio.lifeguard.db.model.UserActions;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class BadgeDataJson {

    /**
     * Keys here mix lower-case and capitalized forms, such as SummaryCount and
     * IsApplicationUpdateAvailable. Each annotation fixes the key exactly as written, so renaming
     * a field does not change the JSON key it reads or writes.
     */
    @JsonProperty("pendingActionsCount")
    private int pendingActionsCount;
    @JsonProperty("newFilesCount")
    private int newFilesCount;
    @JsonProperty("newDailyLogEntriesCount")
    private int newDailyLogEntriesCount;
    @JsonProperty("notificationsCount")
    private int notificationsCount;
    @JsonProperty("SummaryCount")
    private int summaryCount;
    @JsonProperty("unreadCareplanElementsCount")
    private int unreadCareplanElementsCount;
    @JsonProperty("unreviewedDailyLogCount")
    private int unreviewedDailyLogCount;
    @JsonProperty("unreviewedDailyLogsRosterTotalCount")
    private int unreviewedDailyLogsRosterTotalCount;
    @JsonProperty("rosterAlertsCount")
    private int rosterAlertsCount;
    @JsonProperty("rosterAlertsTotalCount")
    private int rosterAlertsTotalCount;
    @JsonProperty("unreadDailyLogsCount")
    private int unreadDailyLogsCount;
    @JsonProperty("rosterCareplansCount")
    private int rosterCareplansCount;
    @JsonProperty("userId")
    private int userId;
    @JsonProperty("IsApplicationUpdateAvailable")
    private boolean isApplicationUpdateAvailable;
    /**
     * This has no getter here. toEntity stores it as the entity's unviewed experts count.
     */
    @JsonProperty("unreadExpertsCount")
    private int unreadExpertsCount;
    @JsonProperty("UnreadAppointmentsCount")
    private int unreadAppointmentsCount;
    /**
     * Starts empty, so a payload without UserCounts still converts to an empty badge list. It must
     * not be null when toEntity runs, because toEntity streams over it directly.
     */
    @JsonProperty("UserCounts")
    private List<UserCountJson> userCounts = new ArrayList<>();

    public BadgeDataJson() {
    }

    /**
     * Builds a fresh UserActions on each call, so two calls give two independent entities.
     * unreadAppointmentsCount and userCounts have no getter and leave this class only through
     * here.
     */
    public UserActions toEntity() {
        UserActions actions = new UserActions();
        actions.setPendingActionsCount(pendingActionsCount);
        actions.setNewFilesCount(newFilesCount);
        actions.setNewDailyLogEntriesCount(newDailyLogEntriesCount);
        actions.setNotificationsCount(notificationsCount);
        actions.setSummaryCount(summaryCount);
        actions.setUnreadCareplanElementsCount(unreadCareplanElementsCount);
        actions.setUnreviewedDailyLogCount(unreviewedDailyLogCount);
        actions.setUnreviewedDailyLogsRosterTotalCount(unreviewedDailyLogsRosterTotalCount);
        actions.setRosterAlertsCount(rosterAlertsCount);

        actions.setRosterAlertsTotalCount(rosterAlertsTotalCount);
        actions.setUnreadDailyLogsCount(unreadDailyLogsCount);
        actions.setRosterCareplansCount(rosterCareplansCount);
        actions.setUserId(userId);
        actions.setApplicationUpdateAvailable(isApplicationUpdateAvailable);
        actions.setUnviewedExpertsCount(unreadExpertsCount);
        actions.setUnreadAppointmentsCount(unreadAppointmentsCount);
        // Each UserCountJson is mapped through its own toEntity, and the sequential stream keeps
        // input order, so three entries give three member badges in the same order.
        actions.setMemberBadges(userCounts.stream().map(UserCountJson::toEntity).collect(Collectors.toList()));
        return actions;
    }

    public int getPendingActionsCount() {
        return pendingActionsCount;
    }

    public int getNewFilesCount() {
        return newFilesCount;
    }

    public int getNewDailyLogEntriesCount() {
        return newDailyLogEntriesCount;
    }

    public int getNotificationsCount() {
        return notificationsCount;
    }

    public int getSummaryCount() {
        return summaryCount;
    }

    public int getUnreadCareplanElementsCount() {
        return unreadCareplanElementsCount;
    }

    public int getUnreviewedDailyLogCount() {
        return unreviewedDailyLogCount;
    }

    public int getUnreviewedDailyLogsRosterTotalCount() {
        return unreviewedDailyLogsRosterTotalCount;
    }

    public int getRosterAlertsCount() {
        return rosterAlertsCount;
    }

    public int getRosterAlertsTotalCount() {
        return rosterAlertsTotalCount;
    }

    public int getUnreadDailyLogsCount() {
        return unreadDailyLogsCount;
    }

    public int getRosterCareplansCount() {
        return rosterCareplansCount;
    }

    public int getUserId() {
        return userId;
    }

    public boolean isApplicationUpdateAvailable() {
        return isApplicationUpdateAvailable;
    }
}
