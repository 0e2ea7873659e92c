/*
 * Deserializes a list of notifications under the Data key. The getter returns null when Data is
 * absent.
 */
package com.dortavio.lifeguard.webapi.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavio.lifeguard.webapi.response.general.NotificationJson;

import java.util.List;

public class NotificationResponseJson extends BaseResponseJson {

    @JsonProperty("Data")
    private List<NotificationJson> notifications;

    public List<NotificationJson> getNotifications() {
        return notifications;
    }
}
