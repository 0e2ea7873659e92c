/*
 * Keeps the caller's list itself, not a copy, so changes made to it before serialization show up
 * in the body.
 */
package com.dortavio.lifeguard.webapi.response.general;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * A body naming several notifications (deleteNotifications).
 */
public class IdsJson {
    @JsonProperty("ids")
    private List<Long> ids;

    public IdsJson(List<Long> ids) {
        this.ids = ids;
    }
}
