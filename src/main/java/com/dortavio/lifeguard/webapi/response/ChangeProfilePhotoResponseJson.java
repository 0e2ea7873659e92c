/*
 * Response wrapping the profile photo payload under "Data". getData returns null when that key is
 * absent.
 */
package com.dortavio.lifeguard.webapi.response;

import com.fasterxml.jackson.annotation.JsonProperty;

public class ChangeProfilePhotoResponseJson extends BaseResponseJson {
    @JsonProperty("Data")
    private ChangeProfilePhotoDataJson data;

    public ChangeProfilePhotoDataJson getData() {
        return data;
    }
}
