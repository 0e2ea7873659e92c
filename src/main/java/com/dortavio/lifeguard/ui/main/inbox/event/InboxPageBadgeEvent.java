package com.dortavio.lifeguard.ui.main.inbox.event;

/**
 * Updates the badge count for a page (tab) for the inbox.</br>
 */
public class InboxPageBadgeEvent {
    /**
     * Fields are package-visible and mutable, so a posted instance can still be altered by
     * holders.
     */
    int page;
    int badgeCount;

    public InboxPageBadgeEvent(int page, int badgeCount) {
        this.page = page;
        this.badgeCount = badgeCount;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getBadgeCount() {
        return badgeCount;
    }

    public void setBadgeCount(int badgeCount) {
        this.badgeCount = badgeCount;
    }
}
