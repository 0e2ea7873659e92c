package com.dortavio.lifeguard.ui.main.inbox.event;

/**
 * Let the other components of the Inbox know that the data has been updated
 */
public class InboxDataUpdateEvent {

    /**
     * Has no fields; the event's type alone is the signal.
     */
    public InboxDataUpdateEvent() {
    }
}
