/*
 * Holds the new avatar image URL returned after a profile photo change, readable only through its
 * getter.
 */
package com.dortavio.lifeguard.webapi.response;

import com.fasterxml.jackson.annotation.JsonProperty;

public class ChangeProfilePhotoDataJson {
    @JsonProperty("AvatarImageUrl")
    private String mAvatarImageUrl;

    public String getAvatarImageUrl() {
        return mAvatarImageUrl;
    }
}
