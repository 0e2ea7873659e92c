package com.dortavio.lifeguard.webapi.request.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Body of sendVideoPush: who gets a call push (the members not online) and everyone in the call.
 */
public class VideoCallJson {
    @JsonProperty("offlineUserIds")
    private List<Long> offlineUserIds;

    @JsonProperty("allMemberIds")
    private List<Long> allMemberIds;

    public VideoCallJson(List<Long> offlineUserIds, List<Long> allMemberIds) {
        this.offlineUserIds = offlineUserIds;
        this.allMemberIds = allMemberIds;
    }
}
