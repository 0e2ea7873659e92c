/*
 * Base response holding one Token string, which TokenResponse uses as its Data.
 */
package com.dortavio.lifeguard.webapi.response;

import com.fasterxml.jackson.annotation.JsonProperty;

public class TokenJson extends BaseResponseJson {

    @JsonProperty("Token")
    private String token;

    public String getToken() {
        return token;
    }
}
