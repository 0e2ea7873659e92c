/*
 * Unwraps the Data payload of a pending-notifications response into typed lists. Each accessor
 * turns a missing payload or a missing list into an empty list, so callers can iterate without
 * null checks. empty() defers to the payload's own check and counts a missing payload as empty.
 */
package com.dortavio.lifeguard.webapi.response

import com.fasterxml.jackson.annotation.JsonProperty
import com.dortavio.lifeguard.webapi.response.general.CarePlanChangeGuid
import com.dortavio.lifeguard.webapi.response.general.NotificationJson

class PendingNotificationResp : BaseResponseJson() {
    @JsonProperty("Data")
    private var data : PendingNotificationsJson? = null

    fun orgNotifications() : List<NotificationJson> {
        return data?.organizationalNotifications ?: arrayListOf()
    }

    fun actionsTaken() : List<NotificationJson> {
        return data?.actionsTakenNotifications ?: arrayListOf()
    }

    fun pendingInvitations() : List<NotificationJson> {
        return data?.pendingInvitations ?: arrayListOf()
    }

    fun pendingCarePlanChanges() : List<CarePlanChangeGuid> {
        return data?.pendingCareplanGuids ?: arrayListOf()
    }

    fun screeningAlerts() : List<NotificationJson> {
        return data?.screeningNotifications ?: arrayListOf()
    }

    fun reminders() : List<NotificationJson> {
        return data?.reminders ?: arrayListOf()
    }

    fun alerts() : List<NotificationJson> {
        return data?.alerts ?: arrayListOf()
    }

    fun orgAlerts() : List<NotificationJson> {
        // Builds a new list with organizational notifications first, then screening ones; two
        // empty sources give an empty list.
        return orgNotifications() + screeningAlerts()
    }

    fun empty(): Boolean {
        return data?.empty() ?: true
    }
}
