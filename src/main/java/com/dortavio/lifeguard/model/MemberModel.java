package com.dortavio.lifeguard.model;

import android.graphics.drawable.Drawable;

import com.dortavio.lifeguard.components.widget.AvatarDrawable;
import com.dortavio.lifeguard.ui.main.circleofcare.item.util.ProfileUtils;

/**
 * A person who can be picked for an appointment (MemberDao.getAppointmentsMemberModels: me, then
 * dependents, then other members), read through MemberModel_QueryTable. order is that group's
 * rank; selected is the pick in the list.
 */
public class MemberModel {

    private long userId;

    private String avatarUrl;

    private String firstName;

    private String lastName;

    private int order;

    private boolean selected;

    public MemberModel() {
    }

    public MemberModel(long userId, String avatarUrl, String firstName, String lastName) {
        this(userId, avatarUrl, firstName, lastName, 0);
    }

    public MemberModel(long userId, String avatarUrl, String firstName, String lastName, int order) {
        this.userId = userId;
        this.avatarUrl = avatarUrl;
        this.firstName = firstName;
        this.lastName = lastName;
        this.order = order;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getName() {
        return ProfileUtils.fullName(firstName, lastName);
    }

    /**
     * The initials avatar shown when there is no picture.
     */
    public Drawable getDefaultAvatar() {
        return new AvatarDrawable(firstName, lastName);
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
