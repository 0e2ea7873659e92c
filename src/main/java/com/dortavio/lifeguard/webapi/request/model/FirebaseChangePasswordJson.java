/*
 * Carries a password change request with an account id, phone number and new password. The
 * optional email index is not part of the constructor and stays null unless setEmailIndex is
 * called. Every field is a String or an Integer, which keeps the object serializable.
 */
package com.dortavio.lifeguard.webapi.request.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class FirebaseChangePasswordJson implements Serializable {

    /**
     * The field twitterId is written under the key "twitterId".
     */
    @JsonProperty("twitterId")
    private String twitterId;

    /**
     * Written under the short key "phone", not under the field's own name.
     */
    @JsonProperty("phone")
    private String phoneNumber;

    @JsonProperty("newPassword")
    private String newPassword;

    /**
     * Optional and boxed; null means no index was set.
     */
    @JsonProperty("emailIndex")
    private Integer emailIndex;

    public FirebaseChangePasswordJson(String twitterId, String phoneNumber, String newPassword) {
        this.twitterId = twitterId;
        this.phoneNumber = phoneNumber;
        this.newPassword = newPassword;
    }

    public Integer getEmailIndex() {
        return emailIndex;
    }

    public void setEmailIndex(Integer emailIndex) {
        this.emailIndex = emailIndex;
    }
}
