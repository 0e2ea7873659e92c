package com.dortavio.lifeguard.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.dortavio.lifeguard.utils.NetUtils;

/**
 * Whether the device has a network with internet access (NetUtils.isNetworkConnected). It listens
 * to the system only while observed; each change is posted, so observers run on the main thread.
 */
public class ConnectionLiveData extends LiveData<Boolean> {

    private final Context context;
    private final ConnectivityManager connectivityManager;

    private final ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(@NonNull Network network) {
            postValue(true);
        }

        @Override
        public void onLost(@NonNull Network network) {
            postValue(NetUtils.isNetworkConnected(context));
        }
    };

    public ConnectionLiveData(Context context) {
        this.context = context.getApplicationContext();
        connectivityManager = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Override
    protected void onActive() {
        super.onActive();
        postValue(NetUtils.isNetworkConnected(context));
        connectivityManager.registerDefaultNetworkCallback(callback);
    }

    @Override
    protected void onInactive() {
        super.onInactive();
        connectivityManager.unregisterNetworkCallback(callback);
    }
}
