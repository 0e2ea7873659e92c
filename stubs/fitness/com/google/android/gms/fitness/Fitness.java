// Stand-in for Google Fit (com.google.android.gms.fitness, play-services-fitness), which is not served.
// Written for this project: the fitness store of the device's Play services is a host and is not
// rebuilt. The history and sessions clients answer from the records that a run puts in with
// Fitness.addDataPoint and Fitness.addSession, through the real play-services-tasks Task.
package com.google.android.gms.fitness;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.Session;

import java.util.ArrayList;
import java.util.List;

/**
 * Entry point to the clients, and the in-memory store they read.
 */
public final class Fitness {

    static final List<DataPoint> DATA_POINTS = new ArrayList<>();
    static final List<Session> SESSIONS = new ArrayList<>();

    private Fitness() {
    }

    public static HistoryClient getHistoryClient(Context context, GoogleSignInAccount account) {
        return new HistoryClient();
    }

    public static SessionsClient getSessionsClient(Context context, GoogleSignInAccount account) {
        return new SessionsClient();
    }

    /** Puts a data point into the store that readData answers from. */
    public static void addDataPoint(DataPoint point) {
        synchronized (DATA_POINTS) {
            DATA_POINTS.add(point);
        }
    }

    /** Puts a session, with the data points it holds, into the store that readSession answers from. */
    public static void addSession(Session session) {
        synchronized (SESSIONS) {
            SESSIONS.add(session);
        }
    }

    /** Empties the store. */
    public static void clearRecords() {
        synchronized (DATA_POINTS) {
            DATA_POINTS.clear();
        }
        synchronized (SESSIONS) {
            SESSIONS.clear();
        }
    }
}
