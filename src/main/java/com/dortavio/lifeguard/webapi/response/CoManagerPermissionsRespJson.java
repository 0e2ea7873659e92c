/*
 * Response whose "Data" object holds team permission settings. The getter returns the parsed
 * object, or null when the key is absent.
 */
package com.dortavio.lifeguard.webapi.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavio.lifeguard.webapi.response.general.TeamPermissionJson;

public class CoManagerPermissionsRespJson extends BaseResponseJson {
    @JsonProperty("Data")
    private TeamPermissionJson teamPermissionJson;

    public TeamPermissionJson getTeamPermissionJson() {
        return teamPermissionJson;
    }
}
