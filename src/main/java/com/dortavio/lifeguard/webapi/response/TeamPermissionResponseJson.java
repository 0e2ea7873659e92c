/*
 * Base response that skips the Data wrapper, so callers get the TeamPermissionJson directly.
 */
package com.dortavio.lifeguard.webapi.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavio.lifeguard.webapi.response.general.TeamPermissionJson;

public class TeamPermissionResponseJson extends BaseResponseJson {

    @JsonProperty("Data")
    private TeamPermissionDataJson data;

    public TeamPermissionResponseJson() {
    }

    /**
     * Goes through Data, so Data must be present; a missing Data leaves data null and this call
     * throws.
     */
    public TeamPermissionJson getPermission() {
        return data.getPermission();
    }
}
