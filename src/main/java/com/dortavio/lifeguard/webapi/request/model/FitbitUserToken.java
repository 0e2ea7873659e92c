/*
 * Pairs a user id with a token string; the empty constructor leaves the id 0 and the token null
 * for Jackson to fill in.
 */
package com.dortavio.lifeguard.webapi.request.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class FitbitUserToken implements Serializable {

    @JsonProperty("userId")
    private long userId;

    @JsonProperty("token")
    private String token;

    public FitbitUserToken() {

    }

    public FitbitUserToken(long userId, String token) {
        this.userId = userId;
        this.token = token;
    }
}
