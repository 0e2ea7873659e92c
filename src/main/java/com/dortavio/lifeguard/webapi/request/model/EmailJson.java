package com.dortavio.lifeguard.webapi.request.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Body of resetPassword: the account's e-mail address.
 */
public class EmailJson {
    @JsonProperty("email")
    private String email;

    public EmailJson(String email) {
        this.email = email;
    }
}
