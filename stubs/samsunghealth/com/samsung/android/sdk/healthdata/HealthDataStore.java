// Stand-in for the Samsung Health Data SDK (com.samsung.android.sdk.healthdata), which is not served.
// Written for this project: the Samsung Health app on the device is a host and is not rebuilt. The
// store connects at once, permissions are granted as they are asked, and reads answer from the
// records that a run puts in with HealthDataResolver.addRecord.
package com.samsung.android.sdk.healthdata;

import android.content.Context;

/**
 * The connection to the health data store. connectService reports to the listener straight away.
 */
public class HealthDataStore {

    public interface ConnectionListener {
        void onConnected();

        void onConnectionFailed(HealthConnectionErrorResult error);

        default void onDisconnected() {
        }
    }

    private final Context context;
    private final ConnectionListener listener;
    private boolean connected;

    public HealthDataStore(Context context, ConnectionListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void connectService() {
        connected = true;
        if (listener != null) {
            listener.onConnected();
        }
    }

    public void disconnectService() {
        boolean wasConnected = connected;
        connected = false;
        if (wasConnected && listener != null) {
            listener.onDisconnected();
        }
    }

    boolean isConnected() {
        return connected;
    }
}
