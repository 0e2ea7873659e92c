package com.dortavio.lifeguard.webapi.request.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Body naming one user (createCarePlan, archiveAccount).
 */
public class UserIdJson {
    @JsonProperty("userId")
    private long userId;

    public UserIdJson(long userId) {
        this.userId = userId;
    }
}
