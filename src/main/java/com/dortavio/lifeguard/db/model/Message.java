/*
 * Holds one message row as a DBFlow BaseModel with plain fields, each read and written only
 * through its getter and setter, with no logic beyond that. Because the class is Serializable, a
 * whole message can be handed between Android components as one object, so every field type added
 * here must stay serializable too.
 */
package com.dortavio.lifeguard.db.model;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;

/**
 * A chat message of a chat group (MessageJson.toEntity), stored in MESSAGE. messageId is the
 * server's id; id is the local row key.
 */
public class Message extends BaseModel implements Serializable {

    /**
     * A primitive long, so the local key reads 0 on a new instance until one is set.
     */
    private long id;

    /**
     * Boxed, unlike id, so it can be null, and unboxing it into a long without a check throws
     * NullPointerException.
     */
    private Long messageId;

    private Long fromUserId;

    private String fromUser;

    private Long toUserId;

    private String toUser;

    private String date;

    private String message;

    private String groupGuid;

    /**
     * A primitive int, so a message never has a null type, and an unset one reads 0.
     */
    private int type;

    private String urlAttachment;

    /**
     * Longitude and latitude are boxed Doubles and each may be null on its own, so check both
     * before building a location from them.
     */
    private Double longitude;

    private Double latitude;

    private String urlVideo;

    /**
     * Like the other boxed ids, dependentUserId and proxyUserId may be null.
     */
    private Long dependentUserId;

    private Long proxyUserId;

    private String proxyUser;

    /**
     * Starts false on a new instance, and its accessors follow the JavaBean boolean form isRead
     * and setRead.
     */
    private boolean read;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Long getMessageId() {
        return messageId;
    }

    public void setMessageId(Long messageId) {
        this.messageId = messageId;
    }

    public Long getFromUserId() {
        return fromUserId;
    }

    public void setFromUserId(Long fromUserId) {
        this.fromUserId = fromUserId;
    }

    public String getFromUser() {
        return fromUser;
    }

    public void setFromUser(String fromUser) {
        this.fromUser = fromUser;
    }

    public Long getToUserId() {
        return toUserId;
    }

    public void setToUserId(Long toUserId) {
        this.toUserId = toUserId;
    }

    public String getToUser() {
        return toUser;
    }

    public void setToUser(String toUser) {
        this.toUser = toUser;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getGroupGuid() {
        return groupGuid;
    }

    public void setGroupGuid(String groupGuid) {
        this.groupGuid = groupGuid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrlAttachment() {
        return urlAttachment;
    }

    public void setUrlAttachment(String urlAttachment) {
        this.urlAttachment = urlAttachment;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public String getUrlVideo() {
        return urlVideo;
    }

    public void setUrlVideo(String urlVideo) {
        this.urlVideo = urlVideo;
    }

    public Long getDependentUserId() {
        return dependentUserId;
    }

    public void setDependentUserId(Long dependentUserId) {
        this.dependentUserId = dependentUserId;
    }

    public Long getProxyUserId() {
        return proxyUserId;
    }

    public void setProxyUserId(Long proxyUserId) {
        this.proxyUserId = proxyUserId;
    }

    public String getProxyUser() {
        return proxyUser;
    }

    public void setProxyUser(String proxyUser) {
        this.proxyUser = proxyUser;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }
}
