/*
 * Flattens Data so callers read the user type and team flag directly. Both getters need Data
 * present, or they throw.
 */
package com.dortavio.lifeguard.webapi.response;

import com.fasterxml.jackson.annotation.JsonProperty;

public class VerifyEmailResponseJson extends BaseResponseJson {

    @JsonProperty("Data")
    private VerifyEmailData data;

    public VerifyEmailResponseJson() {
    }

    public Integer getUserType() {
        return data.getUserType();
    }

    public Boolean getInTeam(){
        return data.getInTeam();
    }
}
