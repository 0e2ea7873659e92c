/*
 * Unwraps the token nested under Data. It returns null when Data is absent instead of throwing.
 */
package com.dortavio.lifeguard.webapi.response;

import com.fasterxml.jackson.annotation.JsonProperty;

public class TokenResponse extends BaseResponseJson {

    @JsonProperty("Data")
    private TokenJson data;

    public String getToken() {
        return data == null ? null : data.getToken();
    }
}
