/*
 * Holds one stored collapsed/expanded flag for a CollapseItem, keyed by the viewing user and the
 * user being viewed, and turns an unread-count string into badge text. The uid stays 0 until the
 * row is saved, which is what firstTime reads. caregiverMode is kept only in memory and, while
 * set, forces isCollapsed to report false.
 */
package com.dortavio.lifeguard.db.model;

import android.content.Context;
import android.text.TextUtils;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.components.model.CollapseItem;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class CollapseState extends BaseModel {

    long uid;

    private CollapseItem item;

    protected boolean collapsed;

    protected long userId;

    protected long forUserId;

    private boolean caregiverMode;

    public CollapseState() {
    }

    public CollapseState(CollapseItem item, boolean collapsed, long userId, long forUserId) {
        this.item = item;
        this.collapsed = collapsed;
        this.userId = userId;
        this.forUserId = forUserId;
    }

    public String printBadgeCount(Context context, String unreadCount) {

        // A digit-only count such as "3" is returned unchanged. For empty or non-digit input such
        // as "" or "-1", the Unread text is shown only when the state is collapsed, not in
        // caregiver mode and never saved; otherwise the zero-count text is shown.
        return TextUtils.isEmpty(unreadCount) || !TextUtils.isDigitsOnly(unreadCount) ? context.getString(isCollapsed() && firstTime()  ? R.string.Unread : R.string.zero_count) : unreadCount;
    }

    public boolean firstTime() {
        return uid == 0;
    }


    public CollapseItem getItem() {
        return item;
    }

    public CollapseState setItem(CollapseItem item) {
        this.item = item;
        return this;
    }

    public boolean isCollapsed() {
        return collapsed && !caregiverMode;
    }

    public CollapseState setCollapsed(boolean collapsed) {
        this.collapsed = collapsed;
        return this;
    }

    public long getUserId() {
        return userId;
    }

    public CollapseState setUserId(long userId) {
        this.userId = userId;
        return this;
    }

    public long getForUserId() {
        return forUserId;
    }

    public CollapseState setForUserId(long forUserId) {
        this.forUserId = forUserId;
        return this;
    }

    public boolean isCaregiverMode() {
        return caregiverMode;
    }

    public CollapseState setCaregiverMode(boolean caregiverMode) {
        this.caregiverMode = caregiverMode;
        return this;
    }
}
