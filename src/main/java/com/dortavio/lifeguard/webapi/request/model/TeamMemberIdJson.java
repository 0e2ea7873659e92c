package com.dortavio.lifeguard.webapi.request.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Body of deleteTeamMember: the friendship to end and, for a dependent's member, the dependent.
 */
public class TeamMemberIdJson {
    @JsonProperty("friendshipId")
    private long friendshipId;

    @JsonProperty("dependentId")
    private Long dependentId;

    public TeamMemberIdJson(long friendshipId) {
        this.friendshipId = friendshipId;
    }

    public Long getDependentId() {
        return dependentId;
    }

    public void setDependentId(Long dependentId) {
        this.dependentId = dependentId;
    }
}
