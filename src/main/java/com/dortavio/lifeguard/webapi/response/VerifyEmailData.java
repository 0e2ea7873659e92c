/*
 * Email check result holding the user type and team membership. Both are boxed, so absent keys
 * stay null.
 */
package com.dortavio.lifeguard.webapi.response;

import com.fasterxml.jackson.annotation.JsonProperty;

public class VerifyEmailData {

    @JsonProperty("UserType")
    private Integer userType;

    @JsonProperty("IsInTeam")
    private Boolean isInTeam;

    public VerifyEmailData() {
    }

    public Integer getUserType() {
        return userType;
    }

    public Boolean getInTeam() {
        return isInTeam;
    }
}
