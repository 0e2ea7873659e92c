/*
 * Jackson fills a participant from server keys, or code builds one with the four-argument
 * constructor, which leaves doctor and offDuty false. equals and hashCode look only at userId.
 * Entries with the same id therefore collapse in sets and match in list lookups, even when their
 * names or avatars differ.
 */
package com.dortavio.lifeguard.webapi.response.general;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.Objects;

/**
 * A participant of a chat (ChatDataJson.Users, NotificationJson avatars), with whether they are a
 * clinician and whether they are off duty. Two entries are the same participant when their user
 * ids match.
 */
public class ChatUser implements Serializable {
    @JsonProperty("UserId")
    private Long userId;

    @JsonProperty("UserName")
    private String userName;

    @JsonProperty("FirstName")
    private String firstName;

    @JsonProperty("AvatarUrl")
    private String avatarUrl;

    @JsonProperty("IsDoctor")
    private boolean doctor;

    @JsonProperty("IsOffDuty")
    private boolean offDuty;

    /**
     * Jackson needs this no-argument constructor because the class also declares the four-argument
     * one.
     */
    public ChatUser() {
    }

    public ChatUser(Long userId, String userName, String firstName, String avatarUrl) {
        this.userId = userId;
        this.userName = userName;
        this.firstName = firstName;
        this.avatarUrl = avatarUrl;
    }

    public Long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public boolean isDoctor() {
        return doctor;
    }

    public boolean isOffDuty() {
        return offDuty;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Objects.equals treats two null ids as equal, so any two participants without an id count
        // as the same one.
        return Objects.equals(userId, ((ChatUser) o).userId);
    }

    @Override
    public int hashCode() {
        // Objects.hashCode gives 0 for a null id, which agrees with equals treating null ids as
        // equal.
        return Objects.hashCode(userId);
    }
}
