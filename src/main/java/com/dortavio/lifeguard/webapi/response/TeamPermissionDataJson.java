/*
 * Holder for the Permissions object, not based on the base response. It is used as the Data of
 * TeamPermissionResponseJson.
 */
package com.dortavio.lifeguard.webapi.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavio.lifeguard.webapi.response.general.TeamPermissionJson;

public class TeamPermissionDataJson {
    /**
     * Read from the key Permissions; the getter and setter use the singular name.
     */
    @JsonProperty("Permissions")
    private TeamPermissionJson permissions;

    public TeamPermissionDataJson() {
    }

    public TeamPermissionJson getPermission() {
        return permissions;
    }

    public void setPermission(TeamPermissionJson permission) {
        this.permissions = permission;
    }
}
