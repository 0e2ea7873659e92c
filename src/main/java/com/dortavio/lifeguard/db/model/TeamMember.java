/*
 * Holds one team member, filled from JSON through Jackson using the capitalized keys on each field
 * and stored through DBFlow's BaseModel. The fields marked JsonIgnore never come from JSON:
 * patientId, teamId and uid tie the member to a row and its context, and displayPhone is a local
 * display switch. TeamMember_Table reads and writes these fields through the accessors and uid
 * directly. Every setter returns this so calls can be chained, and members sort by full name.
 */
package com.dortavio.lifeguard.db.model;

import android.content.Context;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavio.lifeguard.core.constants.Suffix;
import com.dortavio.lifeguard.ui.main.circleofcare.item.util.ProfileUtils;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;

public class TeamMember extends BaseModel implements Serializable, Comparable<TeamMember> {
    @JsonProperty("UserId")
    private long userId;
    @JsonProperty("FirstName")
    private String firstName;
    @JsonProperty("LastName")
    private String lastName;
    @JsonProperty("AvatarImageUrl")
    private String avatarImageUrl;
    @JsonProperty("PhoneNumber")
    private String phoneNumber;
    @JsonProperty("SuffixId")
    private Suffix suffix;

    @JsonIgnore
    private long patientId;
    @JsonIgnore
    private long teamId;
    /**
     * Package-private so the table adapter in this package can assign the row id directly; it
     * stays 0 until the row is saved.
     */
    @JsonIgnore
    long uid;
    /**
     * Starts as true, but isDisplayPhone still reports false whenever there is no usable phone
     * number.
     */
    @JsonIgnore
    private boolean displayPhone = true;

    public String fullName() {
        return ProfileUtils.fullName(this.firstName, this.lastName);
    }

    public String suffixTitle(Context context) {
        // A missing suffix and Suffix.None both give an empty string; any other suffix gives a
        // comma and space before its short name, ready to append after fullName.
        return suffix == null || suffix == Suffix.None ? "" : ", " + suffix.shortName(context);
    }

    public boolean hasPhoneNumber() {
        // Whitespace is trimmed before the check, so a number of "   " counts as no phone number,
        // just like null.
        return this.phoneNumber != null && !this.phoneNumber.trim().isEmpty();
    }

    public long getUserId() {
        return userId;
    }

    public TeamMember setUserId(long userId) {
        this.userId = userId;
        return this;
    }

    public String getFirstName() {
        return firstName;
    }

    public TeamMember setFirstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    public String getLastName() {
        return lastName;
    }

    public TeamMember setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public String getAvatarImageUrl() {
        return avatarImageUrl;
    }

    public TeamMember setAvatarImageUrl(String avatarImageUrl) {
        this.avatarImageUrl = avatarImageUrl;
        return this;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public TeamMember setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        return this;
    }

    public Suffix getSuffix() {
        return suffix;
    }

    public TeamMember setSuffix(Suffix suffix) {
        this.suffix = suffix;
        return this;
    }

    public long getPatientId() {
        return patientId;
    }

    public TeamMember setPatientId(long patientId) {
        this.patientId = patientId;
        return this;
    }

    public long getTeamId() {
        return teamId;
    }

    public TeamMember setTeamId(long teamId) {
        this.teamId = teamId;
        return this;
    }

    public boolean isDisplayPhone() {
        // Both conditions must hold: with displayPhone true but phoneNumber null this returns
        // false, and with a real number but displayPhone false it also returns false.
        return hasPhoneNumber() && displayPhone;
    }

    public TeamMember setDisplayPhone(boolean displayPhone) {
        this.displayPhone = displayPhone;
        return this;
    }

    @Override
    public int compareTo(TeamMember o) {
        // Orders by String.compareTo on the two full names, so the order is case-sensitive and
        // ignores suffix, user id and every other field.
        return this.fullName().compareTo(o.fullName());
    }

}
