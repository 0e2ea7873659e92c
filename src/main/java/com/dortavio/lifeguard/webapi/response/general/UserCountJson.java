/*
 * Holds one user's badge counts read from JSON and turns them into a MemberBadges entity.
 */
package com.dortavio.lifeguard.webapi.response.general;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavio.lifeguard.db.model.MemberBadges;

public class UserCountJson {

    @JsonProperty("Id")
    public long id;

    @JsonProperty("HasUnreadCareplan")
    public int hasUnreadCareplan;

    @JsonProperty("HasWarningStatus")
    public int hasWarningStatus;

    @JsonProperty("UnreadDailyLogEntries")
    public int unreadDailyLogEntries;

    @JsonProperty("UnreadAppointmentsCount")
    public int unreadAppointmentsCount;

    /**
     * Passes the id, unread care plan, warning status, unread daily log and unread appointment
     * values to the constructor in that order.
     */
    public MemberBadges toEntity() {
        return new MemberBadges(id, hasUnreadCareplan, hasWarningStatus, unreadDailyLogEntries, unreadAppointmentsCount);
    }
}
