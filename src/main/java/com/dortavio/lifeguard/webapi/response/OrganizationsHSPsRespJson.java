/*
 * Deserializes roster users under the Data key and exposes them through getRosterUsers. The getter
 * returns null when Data is absent.
 */
package com.dortavio.lifeguard.webapi.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavio.lifeguard.webapi.response.general.RosterUserJson;

import java.util.List;

public class OrganizationsHSPsRespJson extends BaseResponseJson {
    @JsonProperty("Data")
    private List<RosterUserJson> hcpRosterUsers;

    public List<RosterUserJson> getRosterUsers() {
        return hcpRosterUsers;
    }
}
