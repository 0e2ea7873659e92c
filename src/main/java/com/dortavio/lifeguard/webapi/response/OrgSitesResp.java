/*
 * Deserializes the sites of an organization under Data.
 */
package com.dortavio.lifeguard.webapi.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavio.lifeguard.model.Site;

import java.util.ArrayList;
import java.util.List;

public class OrgSitesResp extends BaseResponseJson {

    /**
     * Starts as an empty list, so getData returns empty rather than null when Data is absent.
     */
    @JsonProperty("Data")
    private List<Site> data = new ArrayList<>();

    public List<Site> getData() {
        return data;
    }
}
