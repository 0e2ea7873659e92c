package com.dortavio.lifeguard.ui.main.inbox.event;

/**
 * Opens chat activity directly
 */
public class OpenInboxNewChatEvent {
    /**
     * Has no fields; posting the event is the entire request.
     */
    public OpenInboxNewChatEvent() {
    }
}
