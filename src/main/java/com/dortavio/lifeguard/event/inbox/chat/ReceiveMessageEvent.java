/*
 * Holds one incoming message, made up of a guid, a type string, a data string and the OpenTok
 * Connection it arrived on. All four are set once in the constructor and have no setters.
 */
package com.dortavio.lifeguard.event.inbox.chat;

import com.opentok.android.Connection;

public class ReceiveMessageEvent {

    private String mGuid;

    private String mType;
    private String mData;

    /**
     * OpenTok Connection passed through unchanged, so receivers can tell which connection sent the
     * message.
     */
    private Connection mUserConnection;

    public ReceiveMessageEvent(String guid, String type, String data, Connection userConnection) {
        this.mGuid = guid;
        this.mType = type;
        this.mData = data;
        this.mUserConnection = userConnection;

    }

    public String getGuid() {
        return mGuid;
    }

    public String getType() {
        return mType;
    }

    public String getData() {
        return mData;
    }

    public Connection getUserConnection() {
        return mUserConnection;
    }
}
