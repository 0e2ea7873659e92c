/*
 * Receives a single chat message as JSON and converts it into the Message database entity. Jackson
 * fills the private fields directly through their annotated keys, and there are no getters.
 * toEntity is the only way out of this class. The caller supplies the group GUID there because it
 * is not part of the payload.
 */
package com.dortavio.lifeguard.webapi.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavio.lifeguard.db.model.Message;

public class MessageJson {

    @JsonProperty("Id")
    private Long   id;
    @JsonProperty("FromUserId")
    private Long   fromUserId;
    @JsonProperty("FromUser")
    private String fromUser;
    @JsonProperty("ToUserId")
    private Long   toUserId;
    @JsonProperty("ToUser")
    private String toUser;

    @JsonProperty("MessageType")
    private int    type;
    @JsonProperty("Date")
    private String date;
    @JsonProperty("Message")
    private String message;
    @JsonProperty("UrlAttachment")
    private String urlAttachment;
    @JsonProperty("Lon")
    private Double longitude;
    @JsonProperty("Lat")
    private Double latitude;
    /**
     * The JSON key is UrlVideoPoster, but the value is stored as urlVideo and passed to
     * setUrlVideo.
     */
    @JsonProperty("UrlVideoPoster")
    private String urlVideo;
    @JsonProperty("DependentUserId")
    private Long   dependentUserId;
    @JsonProperty("ProxyUserId")
    private Long   proxyUserId;
    @JsonProperty("ProxyUser")
    private String proxyUser;
    /**
     * The key is lower-case isRead, unlike the capitalized keys above.
     */
    @JsonProperty("isRead")
    private boolean isRead;

    /**
     * Copies every payload field one-to-one onto a new Message and adds the caller's group GUID.
     * The id becomes the entity's message id. Null wrapper fields such as longitude stay null, and
     * no value is checked or converted.
     */
    public Message toEntity(String groupGuid) {
        Message message = new Message();
        message.setMessageId(this.id);
        message.setFromUserId(this.fromUserId);
        message.setFromUser(this.fromUser);
        message.setToUserId(this.toUserId);
        message.setToUser(this.toUser);
        message.setDate(this.date);
        message.setMessage(this.message);
        message.setGroupGuid(groupGuid);
        message.setType(this.type);
        message.setUrlAttachment(this.urlAttachment);
        message.setLongitude(this.longitude);
        message.setLatitude(this.latitude);
        message.setUrlVideo(this.urlVideo);
        message.setDependentUserId(this.dependentUserId);
        message.setProxyUserId(this.proxyUserId);
        message.setProxyUser(this.proxyUser);
        message.setRead(this.isRead);
        return message;
    }
}
