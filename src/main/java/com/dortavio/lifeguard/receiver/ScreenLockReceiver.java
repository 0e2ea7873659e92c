package com.dortavio.lifeguard.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

import com.dortavio.lifeguard.core.App;
import com.dortavio.lifeguard.core.security.auth.Session;

/**
 * Screen off starts the session's lock timer (a logout after the lock timeout); screen on cancels
 * it. Registered in code for the application's lifetime, since these broadcasts never reach
 * receivers declared in the manifest.
 */
public class ScreenLockReceiver extends BroadcastReceiver {

    public static void start(Context context) {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        ContextCompat.registerReceiver(context.getApplicationContext(), new ScreenLockReceiver(), filter,
                ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Session session = App.getSession();
        if (session == null || intent == null) {
            return;
        }
        if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
            session.onScreenLock();
        } else if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
            session.onScreenUnLock();
        }
    }
}
