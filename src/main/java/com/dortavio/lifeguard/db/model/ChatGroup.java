/*
 * Holds one chat group's summary as both a DBFlow model and a Jackson-mapped object. JSON keys
 * fill the group GUID, the owner and dependent ids, the display names, the avatar, the unread and
 * member counts, and the last-message time. id and forUserId are kept out of JSON and set only
 * locally. Setters return this for chaining. Groups sort newest first by last-message time, and
 * equality covers every field except the dependent names, so two snapshots of one group that
 * differ only in unread count are not equal.
 */
package com.dortavio.lifeguard.db.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;
import java.util.Objects;

import org.joda.time.DateTime;

public class ChatGroup extends BaseModel implements Serializable, Comparable<ChatGroup> {

    /**
     * Ignored by Jackson, so it keeps its default 0 after deserialization until set locally.
     */
    @JsonIgnore
    long id;

    /**
     * Also excluded from JSON and left 0 by deserialization. It does take part in equals, so the
     * same group stored under two forUserId values gives two unequal objects.
     */
    @JsonIgnore
    private long forUserId;

    @JsonProperty("groupGuid")
    private String groupGuid;

    @JsonProperty("userId")
    private Long userId;

    @JsonProperty("dependentId")
    private Long dependentId;

    @JsonProperty("title")
    private String title;

    @JsonProperty("subTitle")
    private String subTitle;

    @JsonProperty("firstName")
    private String firstName;

    @JsonProperty("lastName")
    private String lastName;

    @JsonProperty("avatarImageUrl")
    private String avatarImageUrl;

    @JsonProperty("dependentFirstName")
    private String dependentFirstName;

    @JsonProperty("dependentLastName")
    private String dependentLastName;

    /**
     * A plain int, so a missing JSON key leaves 0 rather than null; usersCount behaves the same.
     */
    @JsonProperty("unreadMessagesCount")
    private int unreadMessagesCount;

    @JsonProperty("usersCount")
    private int usersCount;

    /**
     * Filled from the JSON key lastMessageTimestamp. When that key is absent, the value stays the
     * time the object was created, which places such a group among the newest when sorted.
     */
    @JsonProperty("lastMessageTimestamp")
    private DateTime timestamp = new DateTime();

    public long getId() {
        return id;
    }

    public ChatGroup setId(long id) {
        this.id = id;
        return this;
    }

    public long getForUserId() {
        return forUserId;
    }

    public ChatGroup setForUserId(long forUserId) {
        this.forUserId = forUserId;
        return this;
    }

    public String getGroupGuid() {
        return groupGuid;
    }

    public ChatGroup setGroupGuid(String groupGuid) {
        this.groupGuid = groupGuid;
        return this;
    }

    public Long getUserId() {
        return userId;
    }

    public ChatGroup setUserId(Long userId) {
        this.userId = userId;
        return this;
    }

    public Long getDependentId() {
        return dependentId;
    }

    public ChatGroup setDependentId(Long dependentId) {
        this.dependentId = dependentId;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public ChatGroup setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public ChatGroup setSubTitle(String subTitle) {
        this.subTitle = subTitle;
        return this;
    }

    public String getFirstName() {
        return firstName;
    }

    public ChatGroup setFirstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    public String getLastName() {
        return lastName;
    }

    public ChatGroup setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public String getAvatarImageUrl() {
        return avatarImageUrl;
    }

    public ChatGroup setAvatarImageUrl(String avatarImageUrl) {
        this.avatarImageUrl = avatarImageUrl;
        return this;
    }

    public int getUnreadMessagesCount() {
        return unreadMessagesCount;
    }

    public ChatGroup setUnreadMessagesCount(int unreadMessagesCount) {
        this.unreadMessagesCount = unreadMessagesCount;
        return this;
    }

    public DateTime getTimestamp() {
        return timestamp;
    }

    /**
     * Accepts null, but a group with a null timestamp makes compareTo throw NullPointerException
     * when it is passed as the argument.
     */
    public ChatGroup setTimestamp(DateTime timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public int getUsersCount() {
        return usersCount;
    }

    public ChatGroup setUsersCount(int usersCount) {
        this.usersCount = usersCount;
        return this;
    }

    public String getDependentFirstName() {
        return dependentFirstName;
    }

    public ChatGroup setDependentFirstName(String dependentFirstName) {
        this.dependentFirstName = dependentFirstName;
        return this;
    }

    public String getDependentLastName() {
        return dependentLastName;
    }

    public ChatGroup setDependentLastName(String dependentLastName) {
        this.dependentLastName = dependentLastName;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ChatGroup chatGroup = (ChatGroup) o;
        // dependentFirstName and dependentLastName are left out here and in hashCode, so groups
        // differing only in them are equal. Every other field, including both counts and the
        // timestamp, must match.
        return id == chatGroup.id &&
                forUserId == chatGroup.forUserId &&
                unreadMessagesCount == chatGroup.unreadMessagesCount &&
                usersCount == chatGroup.usersCount &&
                Objects.equals(groupGuid, chatGroup.groupGuid) &&
                Objects.equals(userId, chatGroup.userId) &&
                Objects.equals(dependentId, chatGroup.dependentId) &&
                Objects.equals(title, chatGroup.title) &&
                Objects.equals(subTitle, chatGroup.subTitle) &&
                Objects.equals(firstName, chatGroup.firstName) &&
                Objects.equals(lastName, chatGroup.lastName) &&
                Objects.equals(avatarImageUrl, chatGroup.avatarImageUrl) &&
                Objects.equals(timestamp, chatGroup.timestamp);
    }

    @Override
    public int hashCode() {
        // Hashes the same thirteen fields that equals compares. Because the counts and timestamp
        // are mutable, changing them alters the hash of a group already held in a hash-based
        // collection.
        return Objects.hash(id, forUserId, groupGuid, userId, dependentId, title, subTitle, firstName, lastName, avatarImageUrl, unreadMessagesCount, timestamp, usersCount);
    }

    @Override
    public int compareTo(ChatGroup chatGroup) {
        // The operands are swapped to sort descending. If this group's last message was at 10:00
        // and the argument's at 11:00, the result is positive, so this group sorts after the newer
        // one. Equal timestamps give 0 even when equals is false.
        return chatGroup.timestamp.compareTo(this.timestamp);
    }
}
