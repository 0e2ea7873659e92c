package com.dortavio.lifeguard.webapi.response;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * One of several accounts found for a phone number (MultipleAccountsResp); the index is sent back
 * to pick the account.
 */
public class AccountIndexJson implements Serializable {
    @JsonProperty("Index")
    private Integer index;

    @JsonProperty("Email")
    private String email;

    public Integer getIndex() {
        return index;
    }

    public String getEmail() {
        return email;
    }
}
