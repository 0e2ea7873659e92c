package com.dortavio.lifeguard.webapi.request.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Body of cancelAppointment and completeAppointment: the appointment's id.
 */
public class ItemIdJson {
    @JsonProperty("itemId")
    private String itemId;

    public ItemIdJson(String itemId) {
        this.itemId = itemId;
    }
}
