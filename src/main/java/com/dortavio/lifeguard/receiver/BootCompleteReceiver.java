/*
 * Regenerates reminder notifications after the device boots, but only when BaseUserDao.getUser()
 * returns a stored user; otherwise the broadcast is ignored.
 */
package com.dortavio.lifeguard.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dortavio.lifeguard.db.dao.BaseUserDao;
import com.dortavio.lifeguard.service.ActionNotificationService;

public class BootCompleteReceiver extends BroadcastReceiver {
  @Override
  public void onReceive(Context context, Intent intent) {
    if (BaseUserDao.getUser() != null) {
      // regenerate reminders
      ActionNotificationService.generateNotifications(context);
    }

  }
}
