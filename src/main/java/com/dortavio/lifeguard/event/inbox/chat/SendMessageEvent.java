/*
 * Describes one outgoing message by its type, its text, a user id and a guid, each given to the
 * constructor. Only getters are provided, so an instance is read-only after it is built.
 */
package com.dortavio.lifeguard.event.inbox.chat;

public class SendMessageEvent {

    private String mType;
    private String mMessage;
    /**
     * Boxed Long, so the constructor accepts null and getUserId can return it.
     */
    private Long mUserId;
    private String mGuid;
    private double mLongitude;
    private double mLatitude;


    public SendMessageEvent(String type, String message, Long userId, String guid) {
        this.mType = type;
        this.mMessage = message;
        this.mUserId = userId;
        this.mGuid = guid;
    }

    public String getType() {
        return mType;
    }

    public String getMessage() {
        return mMessage;
    }

    public Long getUserId() {
        return mUserId;
    }

    public String getGuid() {
        return mGuid;
    }

    public double getLongitude() {
        return mLongitude;
    }

    public double getLatitude() {
        return mLatitude;
    }
}
