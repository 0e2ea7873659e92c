/*
 * Login request with email, password, an optional role id and the device language.
 */
package com.dortavio.lifeguard.webapi.request.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Locale;

public class TokenRequest {

    /**
     * Evaluated for each new instance, so it holds the default locale's language code, such as en,
     * at construction time.
     */
    @JsonProperty("Locale")
    String locale = Locale.getDefault().getLanguage();
    @JsonProperty("Email")
    String email;
    @JsonProperty("Password")
    String password;
    /**
     * Stays null with the two-argument constructor.
     */
    @JsonProperty("UserRoleId")
    Integer userRoleId;

    public TokenRequest(String email, String password) {
        this.email = email;
        this.password = password;
    }

    public TokenRequest(String email, String password, Integer userRoleId) {
        this.email = email;
        this.password = password;
        this.userRoleId = userRoleId;
    }
}
