/*
 * Wraps the notification ids linked to an alert under Data.
 */
package com.dortavio.lifeguard.webapi.response;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

public class NotificationIdsByAlertResponseJson extends BaseResponseJson {
    @JsonProperty("Data")
    private NotificationIdsJson data;
    /**
     * Returns the held list itself when present. If either Data or its id list is null, it returns
     * a new empty list, so callers never get null.
     */
    public List<Long> getNotificationsIds() {
        if (data != null && data.notificationIds != null) {
            return data.notificationIds;
        }
        return new ArrayList<>();
    }
}
