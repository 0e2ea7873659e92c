package com.dortavio.lifeguard.ui.main.inbox.video.mobel;

import java.io.Serializable;

/**
 * One participant of a video call: user id, display name and avatar url. Two members are equal
 * when their ids are, so a list can be searched with a member built from an id alone.
 */
public class ConferenceMember implements Serializable {

    private long memberId;
    private String name;
    private String avatarUrl;

    public ConferenceMember() {
    }

    public ConferenceMember(long memberId, String name, String avatarUrl) {
        this.memberId = memberId;
        this.name = name;
        this.avatarUrl = avatarUrl;
    }

    public long getMemberId() {
        return memberId;
    }

    public void setMemberId(long memberId) {
        this.memberId = memberId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ConferenceMember)) return false;
        return memberId == ((ConferenceMember) o).memberId;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(memberId);
    }
}
