package com.dortavio.lifeguard.webapi.request.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Body of deleteCarePlanItem: the item's type and guid (for a medication its current dose's, for a
 * symptom its current phase's) and the owner.
 */
public class DeleteCarePlanJson {
    @JsonProperty("itemType")
    private Integer itemType;

    @JsonProperty("itemGuid")
    private String itemGuid;

    @JsonProperty("userId")
    private long userId;

    public DeleteCarePlanJson(Integer itemType, String itemGuid, long userId) {
        this.itemType = itemType;
        this.itemGuid = itemGuid;
        this.userId = userId;
    }
}
