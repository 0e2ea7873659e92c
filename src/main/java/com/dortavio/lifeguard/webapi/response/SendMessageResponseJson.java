/*
 * Response to sending a message. It carries the new message's id, its timestamp string, the group
 * guid and the message text as top-level keys next to the base response fields. Each field has a
 * plain getter and setter.
 */
package com.dortavio.lifeguard.webapi.response;

import com.fasterxml.jackson.annotation.JsonProperty;

public class SendMessageResponseJson extends BaseResponseJson {

    /**
     * A boxed Long, so a missing MessageId stays null rather than 0.
     */
    @JsonProperty("MessageId")
    private Long mMessageId;

    @JsonProperty("Timestamp")
    private String mTimestamp;

    @JsonProperty("GroupGuid")
    private String mGroupGuid;

    @JsonProperty("Message")
    private String mMessage;

    public Long getMessageId() {
        return mMessageId;
    }

    public void setMessageId(Long messageId) {
        mMessageId = messageId;
    }

    public String getTimestamp() {
        return mTimestamp;
    }

    public void setTimestamp(String timestamp) {
        mTimestamp = timestamp;
    }

    public String getGroupGuid() {
        return mGroupGuid;
    }

    public void setGroupGuid(String groupGuid) {
        mGroupGuid = groupGuid;
    }

    /**
     * Overrides the base class getMessage, so this response returns its own Message key through
     * that call.
     */
    @Override
    public String getMessage() {
        return mMessage;
    }

    public void setMessage(String message) {
        mMessage = message;
    }
}
