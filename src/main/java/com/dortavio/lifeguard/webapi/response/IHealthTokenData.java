/*
 * Holds the token payload. Its JSON keys are lowercase "token" and "scope", unlike the capitalised
 * keys of the enclosing response.
 */
package com.dortavio.lifeguard.webapi.response;

import com.fasterxml.jackson.annotation.JsonProperty;

public class IHealthTokenData {
    @JsonProperty(value = "token")
    private String token;
    @JsonProperty(value = "scope")
    private String scope;

    public String getToken() {
        return token;
    }

    public String getScope() {
        return scope;
    }
}
