package com.dortavio.lifeguard.webapi.response.general;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A body naming an invitation by its code (resendUserInvite, declineUserInvite).
 */
public class InviteChange {
    @JsonProperty("inviteCode")
    private String inviteCode;

    public InviteChange(String inviteCode) {
        this.inviteCode = inviteCode;
    }
}
