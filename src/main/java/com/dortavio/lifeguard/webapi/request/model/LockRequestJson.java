/*
 * Request body with a user id and a nullable isAccepted flag; the one-argument constructor leaves
 * accepted null, so only the user id is set.
 */
package com.dortavio.lifeguard.webapi.request.model;

import com.fasterxml.jackson.annotation.JsonProperty;

public class LockRequestJson {
    @JsonProperty("isAccepted")
    Boolean accepted;
    @JsonProperty("userId")
    long userId;

    public LockRequestJson(Boolean accepted, long userId) {
        this.accepted = accepted;
        this.userId = userId;
    }

    public LockRequestJson(long userId) {
        super();
        this.userId = userId;
    }
}
