// Stand-in for Google Fit (com.google.android.gms.fitness, play-services-fitness), which is not served.
// Written for this project: the fitness store of the device's Play services is a host and is not
// rebuilt; see Fitness for the records a run puts in.
package com.google.android.gms.fitness.result;

import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Session;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The answer to a SessionReadRequest: the sessions found, and per session one data set for each
 * requested type.
 */
public final class SessionReadResponse {
    private final List<Session> sessions;
    private final List<DataType> dataTypes;

    public SessionReadResponse(List<Session> sessions, List<DataType> dataTypes) {
        this.sessions = Collections.unmodifiableList(sessions);
        this.dataTypes = Collections.unmodifiableList(dataTypes);
    }

    public List<Session> getSessions() {
        return sessions;
    }

    public List<DataSet> getDataSet(Session session) {
        if (!sessions.contains(session)) {
            throw new IllegalArgumentException("The session is not in this response");
        }
        List<DataSet> result = new ArrayList<>();
        for (DataType type : dataTypes) {
            result.add(new DataSet(type, session.pointsOf(Collections.singletonList(type))));
        }
        return result;
    }
}
