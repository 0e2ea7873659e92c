/*
 * Deserializes the main profile data under the Data key and exposes it read-only, null when
 * absent.
 */
package com.dortavio.lifeguard.webapi.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavio.lifeguard.webapi.request.model.ProfileData;

public class ProfileMainDataResponse extends BaseResponseJson{

    @JsonProperty("Data")
    private ProfileData profileData;

    public ProfileData getProfileData() {
        return profileData;
    }
}
