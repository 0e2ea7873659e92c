/*
 * Holds one chat message for display: its text or media links, location, sender details and time.
 * It also stores the viewing user's id, so the message can tell whether it counts as sent by that
 * user. Setters return the object itself, so a message is built by chaining them. Equality,
 * hashing and ordering are defined here for use in collections.
 */
package com.dortavio.lifeguard.ui.main.inbox.chat.model;

import android.net.Uri;

import java.io.Serializable;
import java.util.Objects;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Chat message class
 */
public class ChatMessage implements Serializable, Comparable<ChatMessage> {

    /**
     * Joda's locale-dependent medium time style, shared by every message; it prints the time of
     * day without the date.
     */
    private final static DateTimeFormatter timeFormat = DateTimeFormat.mediumTime();

    private String text;
    private DateTime time;
    private String userName;
    private String avatar;
    private int type;
    private Double latitude;
    private Double longitude;
    private String previewUrl;
    private String videoUrl;
    private Uri preview;
    /**
     * Id of the viewing user; isMy compares the sender against it, so it must be set first.
     */
    private long myId;
    private long fromUserId;
    /**
     * The dependent and proxy ids are boxed so a message can lack them; they feed only the second
     * branch of isMy.
     */
    private Long dependentUserId;
    private Long proxyUserId;
    private String proxyUser;

    /**
     * Check is it sent by me
     */
    public boolean isMy() {
        // True when either the viewer is the sender, or the viewer is the proxy and the sender is
        // the dependent. Example: myId 5, fromUserId 9, proxyUserId 5, dependentUserId 9 gives
        // true. With proxyUserId null the second branch is false, because the boxed myId never
        // equals null.
        return myId == fromUserId || (
                Objects.equals(myId, proxyUserId)
                        && Objects.equals(fromUserId, dependentUserId)
        );
    }

    /**
     * Return time as string
     */
    public String timeToString() {
        return timeFormat.print(time);
    }

    public long getTimeStamp() {
        // time must be set; it is read without a null check, as it also is in compareTo.
        return time.getMillis();
    }

    public String getText() {
        return text;
    }

    /**
     * Returns this so calls can be chained; every setter here follows the same pattern.
     */
    public ChatMessage setText(String text) {
        this.text = text;
        return this;
    }

    public DateTime getTime() {
        return time;
    }

    public ChatMessage setTime(DateTime time) {
        this.time = time;
        return this;
    }

    public String getUserName() {
        return userName;
    }

    public ChatMessage setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public String getAvatar() {
        return avatar;
    }

    public ChatMessage setAvatar(String avatar) {
        this.avatar = avatar;
        return this;
    }

    public int getType() {
        return type;
    }

    public ChatMessage setType(int type) {
        this.type = type;
        return this;
    }

    public Double getLatitude() {
        return latitude;
    }

    /**
     * Latitude and longitude are boxed, so a message with no location can hold null for both.
     */
    public ChatMessage setLatitude(Double latitude) {
        this.latitude = latitude;
        return this;
    }

    public Double getLongitude() {
        return longitude;
    }

    public ChatMessage setLongitude(Double longitude) {
        this.longitude = longitude;
        return this;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    public ChatMessage setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
        return this;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public ChatMessage setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
        return this;
    }

    public Uri getPreview() {
        return preview;
    }

    public ChatMessage setPreview(Uri preview) {
        this.preview = preview;
        return this;
    }

    public long getMyId() {
        return myId;
    }

    public ChatMessage setMyId(long myId) {
        this.myId = myId;
        return this;
    }

    public long getFromUserId() {
        return fromUserId;
    }

    public ChatMessage setFromUserId(long fromUserId) {
        this.fromUserId = fromUserId;
        return this;
    }

    public Long getDependentUserId() {
        return dependentUserId;
    }

    public ChatMessage setDependentUserId(Long dependentUserId) {
        this.dependentUserId = dependentUserId;
        return this;
    }

    public Long getProxyUserId() {
        return proxyUserId;
    }

    public ChatMessage setProxyUserId(Long proxyUserId) {
        this.proxyUserId = proxyUserId;
        return this;
    }

    public String getProxyUser() {
        return proxyUser;
    }

    public ChatMessage setProxyUser(String proxyUser) {
        this.proxyUser = proxyUser;
        return this;
    }

    @Override
    public int compareTo(ChatMessage o) {
        // Orders messages oldest first by time. Two messages with the same time compare as 0 even
        // when equals says they differ.
        return time.compareTo(o.time);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ChatMessage that = (ChatMessage) o;
        // Compares every field, myId included, so the same message held for two different viewers
        // is not equal.
        return type == that.type &&
                myId == that.myId &&
                fromUserId == that.fromUserId &&
                Objects.equals(text, that.text) &&
                Objects.equals(time, that.time) &&
                Objects.equals(userName, that.userName) &&
                Objects.equals(avatar, that.avatar) &&
                Objects.equals(latitude, that.latitude) &&
                Objects.equals(longitude, that.longitude) &&
                Objects.equals(previewUrl, that.previewUrl) &&
                Objects.equals(videoUrl, that.videoUrl) &&
                Objects.equals(preview, that.preview) &&
                Objects.equals(dependentUserId, that.dependentUserId) &&
                Objects.equals(proxyUserId, that.proxyUserId) &&
                Objects.equals(proxyUser, that.proxyUser);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal messages always get equal
        // hashes.
        return Objects.hash(text, time, userName, avatar, type, latitude, longitude, previewUrl, videoUrl, preview, myId, fromUserId, dependentUserId, proxyUserId, proxyUser);
    }
}
