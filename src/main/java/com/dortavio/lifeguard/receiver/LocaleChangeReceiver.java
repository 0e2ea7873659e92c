/*
 * Reacts to a locale change by notifying DatabaseCleanupService, then logs out an active session
 * if no activity is currently visible.
 */
package com.dortavio.lifeguard.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dortavio.lifeguard.core.App;
import com.dortavio.lifeguard.core.security.auth.Session;
import com.dortavio.lifeguard.service.DatabaseCleanupService;

public class LocaleChangeReceiver extends BroadcastReceiver {
  @Override
  public void onReceive(Context context, Intent intent) {
    // Swapping in the application context gives the services a context that outlives this short
    // onReceive call.
    context = context.getApplicationContext();

    DatabaseCleanupService.onLocaleChange(context);

    // log out an active session while no activity is visible
    Session session = App.getSession();
    if (session.isActive() && !App.isActivityVisible()) {
      session.logOut();
    }
  }
}
