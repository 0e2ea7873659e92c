package com.dortavio.lifeguard.webapi.response.general;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A body naming one notification (markAsReadNotification, deleteNotification).
 */
public class IdJson {
    @JsonProperty("id")
    private long id;

    public IdJson(long id) {
        this.id = id;
    }
}
