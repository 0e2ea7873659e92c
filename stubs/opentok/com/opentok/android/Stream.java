// Stand-in for com.opentok.android.Stream (OpenTok video SDK; the served AAR lacks its native
// part). Written for this project: only the members its code calls.
package com.opentok.android;

/**
 * A media stream that one connection publishes into a session.
 */
public class Stream {

    private final Connection connection;

    /** Made by the stand-in's Session, or by a run that plays a remote participant. */
    public Stream(Connection connection) {
        this.connection = connection;
    }

    public Connection getConnection() {
        return connection;
    }
}
