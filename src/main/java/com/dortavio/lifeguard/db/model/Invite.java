/*
 * Holds one invitation record as a DBFlow model that is also Serializable. Besides getters and
 * setters, it offers text search over the user name and email and a descending order by invite
 * code. Equality is value equality across all nine fields, and hashCode is built from those same
 * fields, so the two stay consistent.
 */
package com.dortavio.lifeguard.db.model;

import com.dortavio.lifeguard.utils.Texts;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;
import java.util.Objects;

public class Invite extends BaseModel implements Serializable, Comparable<Invite> {

    private long invitationId;
    private String userName;
    private String email;
    private String inviteCode;
    private String inviteSentDate;
    private String avatarImageUrl;
    /**
     * These three ids are nullable Long values, unlike the primitive invitationId. userId and
     * departmentId are also public, and Invite_Table reads and writes them directly.
     */
    private Long forUserId;
    public Long userId;
    public Long departmentId;

    public long getInvitationId() {
        return invitationId;
    }

    public void setInvitationId(long invitationId) {
        this.invitationId = invitationId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public String getInviteSentDate() {
        return inviteSentDate;
    }

    public void setInviteSentDate(String inviteSentDate) {
        this.inviteSentDate = inviteSentDate;
    }

    public Long getForUserId() {
        return forUserId;
    }

    public void setForUserId(Long forUserId) {
        this.forUserId = forUserId;
    }

    public String getAvatarImageUrl() {
        return avatarImageUrl;
    }

    public void setAvatarImageUrl(String avatarImageUrl) {
        this.avatarImageUrl = avatarImageUrl;
    }

    public boolean contains(String str) {
        // Matches when either the user name or the email satisfies Texts.contains for the given
        // text. The email is checked only when the name does not match.
        return Texts.contains(userName, str) || Texts.contains(email, str);
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(Long departmentId) {
        this.departmentId = departmentId;
    }

    @Override
    public int compareTo(Invite other) {
        // The arguments are swapped to give descending order, so an invite with code "B" sorts
        // before one with code "A". Both codes must be non-null or a NullPointerException is
        // thrown. Only the code is compared, so two invites sharing a code compare as 0 even when
        // equals returns false.
        return other.inviteCode.compareTo(this.inviteCode);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Invite invite = (Invite) o;
        return invitationId == invite.invitationId &&
                Objects.equals(userName, invite.userName) &&
                Objects.equals(email, invite.email) &&
                Objects.equals(inviteCode, invite.inviteCode) &&
                Objects.equals(inviteSentDate, invite.inviteSentDate) &&
                Objects.equals(avatarImageUrl, invite.avatarImageUrl) &&
                Objects.equals(forUserId, invite.forUserId) &&
                Objects.equals(userId, invite.userId) &&
                Objects.equals(departmentId, invite.departmentId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(invitationId, userName, email, inviteCode, inviteSentDate, avatarImageUrl, forUserId, userId, departmentId);
    }
}
