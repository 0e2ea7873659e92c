/*
 * Event holding an int type code. UPDATE and SYNC_UPDATE are the defined values, but the
 * constructor does not check them.
 */
package com.dortavio.lifeguard.event.inbox;

public class UpdateInboxEvent {

    public static final int UPDATE = 0;
    public static final int SYNC_UPDATE = 1;

    private int mType;

    public UpdateInboxEvent(int type) {
        mType = type;
    }

    public int getType() {
        return mType;
    }
}
