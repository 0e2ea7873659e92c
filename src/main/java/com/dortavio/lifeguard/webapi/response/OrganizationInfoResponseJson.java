/*
 * Deserializes organization info entries under Data, with both read and write access.
 */
package com.dortavio.lifeguard.webapi.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavio.lifeguard.webapi.response.general.OrganizationInfoJson;

import java.util.ArrayList;
import java.util.List;

public class OrganizationInfoResponseJson extends BaseResponseJson {
    /**
     * Public and reachable through the accessors. It starts empty, but the setter can replace it
     * with any list, including null.
     */
    @JsonProperty("Data")
    public List<OrganizationInfoJson> organizationsInfo = new ArrayList<>();

    public List<OrganizationInfoJson> getOrganizationsInfo() {
        return organizationsInfo;
    }

    public void setOrganizationsInfo(List<OrganizationInfoJson> organizationsInfo) {
        this.organizationsInfo = organizationsInfo;
    }
}
