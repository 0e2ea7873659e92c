/*
 * Filter of hcpIds and teamIds sent as two JSON arrays.
 */
package com.dortavio.lifeguard.webapi.request.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;
import java.util.stream.Collectors;

public class OrgSitesFilter implements Serializable {
    @JsonProperty("hcpIds")
    private List<Long> hcpIds;
    @JsonProperty("teamIds")
    private List<Long> teamIds;

    public OrgSitesFilter() {
        //jackson
    }

    public OrgSitesFilter(List<Long> hcpIds, List<Long> teamIds) {
        this.hcpIds = hcpIds;
        // Team ids are made non-negative, e.g. [-5, 3] becomes [5, 3]; a null list stays null, but
        // a null element throws on unboxing, and Long.MIN_VALUE stays negative.
        this.teamIds = teamIds == null ? null : teamIds.stream().map(Math::abs).collect(Collectors.toList());
    }
}
