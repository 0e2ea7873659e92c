package com.dortavio.lifeguard.ui.main.inbox.chat.model;

/**
 * Allowed types of messages
 */
public class ChatMessageType {
    public static final int TEXT = 1;
    public static final int IMAGE = 2;
    public static final int VIDEO = 3;
    public static final int LOCATION = 4;

    /**
     * Check is this message is media (attached pic or video)
     */
    public static boolean isMedia(int type) {
        // Only images and videos count; text and location messages do not.
        return type == VIDEO || type == IMAGE;
    }
}
