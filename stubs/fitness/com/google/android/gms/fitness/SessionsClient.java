// Stand-in for Google Fit (com.google.android.gms.fitness, play-services-fitness), which is not served.
// Written for this project: the fitness store of the device's Play services is a host and is not
// rebuilt. The history and sessions clients answer from the records that a run puts in with
// Fitness.addDataPoint and Fitness.addSession, through the real play-services-tasks Task.
package com.google.android.gms.fitness;

import com.google.android.gms.fitness.data.Session;
import com.google.android.gms.fitness.request.SessionReadRequest;
import com.google.android.gms.fitness.result.SessionReadResponse;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Reads the stored sessions that lie within the request's interval and hold points of a requested
 * type; sleep sessions only when the request includes them.
 */
public class SessionsClient {

    SessionsClient() {
    }

    public Task<SessionReadResponse> readSession(SessionReadRequest request) {
        List<Session> sessions = new ArrayList<>();
        synchronized (Fitness.SESSIONS) {
            for (Session session : Fitness.SESSIONS) {
                if (session.getStartTime(TimeUnit.MILLISECONDS) < request.getStartTime(TimeUnit.MILLISECONDS)
                        || session.getEndTime(TimeUnit.MILLISECONDS) > request.getEndTime(TimeUnit.MILLISECONDS)) {
                    continue;
                }
                if (session.isSleep()) {
                    if (request.includeSleepSessions()) sessions.add(session);
                } else if (!session.pointsOf(request.getDataTypes()).isEmpty()) {
                    sessions.add(session);
                }
            }
        }
        return Tasks.forResult(new SessionReadResponse(sessions, request.getDataTypes()));
    }
}
