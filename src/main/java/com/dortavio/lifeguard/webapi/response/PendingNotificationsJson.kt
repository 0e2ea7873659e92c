/*
 * Carries the seven notification categories of the Data payload, each mapped from its JSON key and
 * left null when that key is missing. empty() folds them into one flag for the wrapping response.
 */
package com.dortavio.lifeguard.webapi.response

import com.fasterxml.jackson.annotation.JsonProperty
import com.dortavio.lifeguard.webapi.response.general.CarePlanChangeGuid
import com.dortavio.lifeguard.webapi.response.general.NotificationJson

class PendingNotificationsJson {
    @JsonProperty("ActionsTakenNotifications")
    var actionsTakenNotifications : List<NotificationJson>? = null

    @JsonProperty("OrganizationalNotifications")
    var organizationalNotifications : List<NotificationJson>? = null

    /**
     * The JSON key AdditionalInvitations feeds this differently named property.
     */
    @JsonProperty("AdditionalInvitations")
    var pendingInvitations : List<NotificationJson>? = null

    @JsonProperty("PendingCareplanGuids")
    var pendingCareplanGuids : List<CarePlanChangeGuid>? = null

    @JsonProperty("ScreeningNotifications")
    var screeningNotifications : List<NotificationJson>? = null

    @JsonProperty("Reminders")
    var reminders : List<NotificationJson>? = null

    @JsonProperty("Alerts")
    var alerts : List<NotificationJson>? = null

    fun empty(): Boolean {
        // Null and empty lists count the same here, so the result is true only if no category
        // holds any entry; a single reminder makes it false.
        return (actionsTakenNotifications.isNullOrEmpty() &&
                organizationalNotifications.isNullOrEmpty() &&
                pendingInvitations.isNullOrEmpty() &&
                pendingCareplanGuids.isNullOrEmpty() &&
                screeningNotifications.isNullOrEmpty() &&
                reminders.isNullOrEmpty() &&
                alerts.isNullOrEmpty())
    }
}
