/*
 * Holds the server's reply after a message is sent: the assigned id, timestamp, group GUID and the
 * echoed content. Jackson reads and writes it through the annotated fields. The getters and
 * setters are plain accessors for code that uses the reply.
 */
package com.dortavio.lifeguard.webapi.response;

import com.fasterxml.jackson.annotation.JsonProperty;

public class MessageSent {
    @JsonProperty("MessageId")
    private Long    mMessageId;
    @JsonProperty("Timestamp")
    private String mTimestamp;
    @JsonProperty("GroupGuid")
    private String  mGroupGuid;
    @JsonProperty("Message")
    private String  mMessage;
    @JsonProperty("UrlAttachment")
    private String  mUrlAttachment;
    @JsonProperty("UrlVideoPoster")
    private  String mUrlVideoPoster;
    /**
     * MessageType is kept as a String here, while MessageJson maps the same key to an int.
     */
    @JsonProperty("MessageType")
    private  String mMessageType;
    @JsonProperty("Lat")
    private  Double  mLat;
    @JsonProperty("Lon")
    private  Double  mLon;

    /**
     * Only id, timestamp, group GUID and message have setters. The attachment, poster, type and
     * coordinates can be set only by Jackson through their field annotations.
     */
    public Long getMessageId() {
        return mMessageId;
    }

    public void setMessageId(Long mMessageId) {
        this.mMessageId = mMessageId;
    }

    public String getTimestamp() {
        return mTimestamp;
    }

    public void setTimestamp(String mTimestamp) {
        this.mTimestamp = mTimestamp;
    }

    public String getGroupGuid() {
        return mGroupGuid;
    }

    public void setGroupGuid(String mGroupGuid) {
        this.mGroupGuid = mGroupGuid;
    }

    public String getMessage() {
        return mMessage;
    }

    public void setMessage(String mMessage) {
        this.mMessage = mMessage;
    }

    public String getUrlAttachment() {
        return mUrlAttachment;
    }

    public String getUrlVideoPoster() {
        return mUrlVideoPoster;

    }

    public String getMessageType() {
        return mMessageType;
    }

    public Double getLat() {
        return mLat;
    }

    public Double getLon() {
        return mLon;
    }
}
