/*
 * Carries the NotificationIds array, read directly by same-package code.
 */
package com.dortavio.lifeguard.webapi.response;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class NotificationIdsJson {
    @JsonProperty("NotificationIds")
    List<Long> notificationIds;
}
