/*
 * Builds an outgoing chat message: the constructor fixes the recipients, then a with method sets
 * the content and the messageType code, and setTeamId optionally adds a team. Only the annotated
 * fields reach JSON; the image and video URIs stay in the object for whoever sends it.
 */
package com.dortavio.lifeguard.webapi.request.model;

import android.net.Uri;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavio.lifeguard.ui.main.inbox.chat.model.ChatMessageType;

import java.util.List;

@SuppressWarnings("unused")
public class SendMessageJson {
    @JsonProperty("teamId")
    private Long teamId;
    @JsonProperty("dependentId")
    private Long dependentId;
    @JsonProperty("groupGuid")
    private String groupGuid;
    @JsonProperty("message")
    private String message;
    @JsonProperty("toUserIdGroupList")
    private List<Long> toUserIdGroup;
    /**
     * Holds 0 until a with method runs; each with method overwrites it, so the last one called
     * decides the type, while content set by earlier calls stays in its field and is still
     * serialized.
     */
    @JsonProperty("messageType")
    private int type;
    @JsonProperty("lat")
    private Double lat;
    @JsonProperty("lon")
    private Double lon;

    @JsonIgnore
    private Uri imageUri;
    @JsonIgnore
    private Uri videoUri;


    /**
     * teamId, message, lat and lon start null; teamId is set only through setTeamId.
     */
    public SendMessageJson(Long dependentId, String groupGuid, List<Long> toUserIdGroup) {
        this.dependentId = dependentId;
        this.groupGuid = groupGuid;
        this.toUserIdGroup = toUserIdGroup;
    }

    public SendMessageJson withMessage(String message) {
        this.message = message;
        type = ChatMessageType.TEXT;
        return this;
    }

    public SendMessageJson withLocation(Double lat, Double lon) {
        this.lat = lat;
        this.lon = lon;
        type = ChatMessageType.LOCATION;
        return this;
    }

    public SendMessageJson withImage(Uri uri) {
        imageUri = uri;
        type = ChatMessageType.IMAGE;
        return this;
    }

    public SendMessageJson withVideo(Uri uri) {
        videoUri = uri;
        type = ChatMessageType.VIDEO;
        return this;
    }

    public SendMessageJson setTeamId(Long teamId) {
        this.teamId = teamId;
        return this;
    }

    public Long getTeamId() {
        return teamId;
    }

    public Long getDependentId() {
        return dependentId;
    }

    public String getGroupGuid() {
        return groupGuid;
    }

    public String getMessage() {
        return message;
    }

    public List<Long> getToUserIdGroup() {
        return toUserIdGroup;
    }

    public int getType() {
        return type;
    }

    public Double getLat() {
        return lat;
    }

    public Double getLon() {
        return lon;
    }

    public Uri getImageUri() {
        return imageUri;
    }

    public Uri getVideoUri() {
        return videoUri;
    }
}
