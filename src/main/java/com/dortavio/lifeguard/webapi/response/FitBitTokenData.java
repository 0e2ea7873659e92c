/*
 * Holds a token and its scope, bound to the lowercase "token" and "scope" keys and exposed through
 * getters only.
 */
package com.dortavio.lifeguard.webapi.response;

import com.fasterxml.jackson.annotation.JsonProperty;

public class FitBitTokenData {

    @JsonProperty("token")
    private String token;

    @JsonProperty("scope")
    private String scope;

    public String getToken() {
        return token;
    }

    public String getScope() {
        return scope;
    }
}
