package com.dortavio.lifeguard.ui.main.inbox.model;

import com.dortavio.lifeguard.db.model.Notification;

import java.util.List;

/**
 * One section of the inbox: its header title and the notifications under it.
 */
public class InboxListModel {

    private final String title;
    private final List<Notification> notifications;

    public InboxListModel(String title, List<Notification> notifications) {
        this.title = title;
        this.notifications = notifications;
    }

    public String getTitle() {
        return title;
    }

    public List<Notification> getNotifications() {
        return notifications;
    }
}
