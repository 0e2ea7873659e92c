/*
 * Base response whose Data object is read into a ValidateInvite result.
 */
package com.dortavio.lifeguard.webapi.response;

import com.fasterxml.jackson.annotation.JsonProperty;

public class ValidateInviteResponse extends BaseResponseJson {

    @JsonProperty("Data")
    private ValidateInvite data;

    public ValidateInvite getData() {
        return data;
    }
}
