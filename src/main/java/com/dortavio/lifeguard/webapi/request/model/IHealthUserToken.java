/*
 * Pairs a user id with a token string in the same shape as the other token class. The empty
 * constructor leaves the id 0 and the token null.
 */
package com.dortavio.lifeguard.webapi.request.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class IHealthUserToken implements Serializable {
    @JsonProperty("userId")
    private long userId;

    @JsonProperty("token")
    private String token;

    public IHealthUserToken() {

    }

    public IHealthUserToken(long userId, String token) {
        this.userId = userId;
        this.token = token;
    }
}
