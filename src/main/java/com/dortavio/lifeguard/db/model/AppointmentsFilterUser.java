/*
 * A user entry used to filter appointments, read from JSON through Jackson and stored as a DBFlow
 * BaseModel. The JsonProperty fields come from the server; id and forUserId are marked JsonIgnore,
 * so they are set only in code. Two helpers build display data from the first and last names.
 */
package com.dortavio.lifeguard.db.model;

import android.graphics.drawable.Drawable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavio.lifeguard.components.widget.AvatarDrawable;
import com.dortavio.lifeguard.ui.main.circleofcare.item.util.ProfileUtils;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * The listed names are ignored so that BaseModel's persistence members are not treated as JSON
 * properties, and ignoreUnknown lets extra server fields pass without error.
 */
@JsonIgnoreProperties(ignoreUnknown = true,
        value = {"getModelAdapter", "modelAdapter", "save", "load", "delete", "update", "insert", "exists", "async"})
public class AppointmentsFilterUser extends BaseModel {

    @JsonProperty("UserId")
    private Long userId;

    @JsonProperty("FirstName")
    private String firstName;

    @JsonProperty("LastName")
    private String lastName;

    @JsonProperty("AvatarImageUrl")
    private String avatarImageUrl;

    @JsonProperty("IsEnabled")
    private boolean enabled;

    // Local row id, kept out of JSON.
    @JsonIgnore
    private long id;

    // Kept out of JSON and set only through setForUserId.
    @JsonIgnore
    private Long forUserId;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    @JsonIgnore
    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }


    @JsonIgnore
    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    @JsonIgnore
    public String getAvatarImageUrl() {
        return avatarImageUrl;
    }

    public void setAvatarImageUrl(String avatarImageUrl) {
        this.avatarImageUrl = avatarImageUrl;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public Long getForUserId() {
        return forUserId;
    }

    public void setForUserId(Long forUserId) {
        this.forUserId = forUserId;
    }

    @JsonIgnore
    public Drawable getDefaultAvatar() {
        // A new AvatarDrawable is built from the names on each call; nothing is cached.
        return new AvatarDrawable(firstName, lastName);
    }

    public String getUserName() {
        // Combines first and last name through ProfileUtils.fullName; how null names are handled
        // is up to that method.
        return ProfileUtils.fullName(firstName, lastName);
    }
}
