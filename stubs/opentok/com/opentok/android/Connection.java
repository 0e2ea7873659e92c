// Stand-in for com.opentok.android.Connection (OpenTok video SDK; the served AAR lacks its native
// part). Written for this project: only the members its code calls.
package com.opentok.android;

/**
 * One participant's link to a session: its id and the data its token carries.
 */
public class Connection {

    private final String connectionId;
    private final String data;

    /** Made by the stand-in's Session, or by a run that plays a remote participant. */
    public Connection(String connectionId, String data) {
        this.connectionId = connectionId;
        this.data = data;
    }

    public String getConnectionId() {
        return connectionId;
    }

    public String getData() {
        return data;
    }
}
