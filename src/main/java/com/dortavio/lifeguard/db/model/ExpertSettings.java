package com.dortavio.lifeguard.db.model;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;

/**
 * Whether an expert (by server id and title) is shown for a user, stored in EXPERT_SETTING and
 * exchanged through ExpertSettingsJson. ExpertSettingsLocal, the settings of the app's own
 * experts, shares these fields.
 */
public class ExpertSettings extends BaseModel implements Serializable {

    // Package-private: the table adapters and ExpertSettingsLocal use these directly.
    long uid;

    String title;

    boolean enabled;

    long forUserId;

    private long id;

    private String forUserName;

    private boolean unread;

    private Long[] unreadLinkIds;

    public ExpertSettings() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * A missing (null) flag counts as disabled.
     */
    public void setEnabled(Boolean enabled) {
        this.enabled = Boolean.TRUE.equals(enabled);
    }

    public long getForUserId() {
        return forUserId;
    }

    public void setForUserId(long forUserId) {
        this.forUserId = forUserId;
    }

    public String getForUserName() {
        return forUserName;
    }

    public void setForUserName(String forUserName) {
        this.forUserName = forUserName;
    }

    public boolean isUnread() {
        return unread;
    }

    /**
     * A missing (null) flag counts as read.
     */
    public void setUnread(Boolean unread) {
        this.unread = Boolean.TRUE.equals(unread);
    }

    public Long[] getUnreadLinkIds() {
        return unreadLinkIds;
    }

    public void setUnreadLinkIds(Long[] unreadLinkIds) {
        this.unreadLinkIds = unreadLinkIds;
    }
}
