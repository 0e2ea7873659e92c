/*
 * Turns notification action taps into background work. The companion factories build broadcast
 * PendingIntents that carry an action, a message, a user id and a request code. onReceive reads
 * those extras back, packs them into a WorkManager Data object and queues it through
 * ActionNotificationService. The extra key strings written in the factories must match the ones
 * read in onReceive, or the values silently fall back to their defaults.
 */
package com.dortavio.lifeguard.receiver

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.work.Data
import com.dortavio.lifeguard.service.ActionNotificationService
import com.dortavio.lifeguard.utils.L

/**
 * Receives notification actions and hands them to [ActionNotificationService]
 */
class ActionNotificationReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        L.e(TAG, "started")
        // A broadcast without an action is dropped before any work is queued.
        val action = intent.action ?: return
        L.e(TAG, "$action action received")
        val message = intent.extras?.getString(ActionNotificationService.EXTRA_MESSAGE)
        // Missing extras become 0 for both the user id and the request code, so later code cannot
        // tell an absent value from a real 0.
        val userId = intent.extras?.getLong("USER_ID_KEY", 0L)?:0L
        val requestCode = intent.extras?.getInt("REQUEST_CODE", 0)?:0

        // The intent action travels under "ACTION_KEY", and the other entries reuse the intent
        // extra names as their keys.
        val input = Data.Builder()
            .putString("ACTION_KEY", action)
            .putString(ActionNotificationService.EXTRA_MESSAGE, message)
            .putLong("USER_ID_KEY", userId)
            .putInt("REQUEST_CODE", requestCode)
            .build()

        // The application context is passed instead of the receiver's own context.
        ActionNotificationService.enqueueWork(context.applicationContext, input)
        L.e(TAG, "$action action done")
    }

    companion object {
        /**
         * The tag is computed from the class name on first use.
         */
        val TAG: String by lazy { ActionNotificationReceiver::class.java.name }

        /**
         * On M and later the PendingIntent is immutable. All versions update the extras of an
         * existing matching PendingIntent.
         */
        var flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }

        /**
         * Generate [PendingIntent] for the show-message action in pop-up notification
         */
        @JvmStatic
        fun showMessage(context: Context?, message: String?, requestCode: Int, userId: Long): PendingIntent {
            val intent = Intent(context, ActionNotificationReceiver::class.java)
            intent.action = ActionNotificationService.ACTION_NOTIFICATION
            intent.putExtra(ActionNotificationService.EXTRA_MESSAGE, message)
            intent.putExtra("USER_ID_KEY", userId)
            intent.putExtra("REQUEST_CODE", requestCode)
            // The request code is both the PendingIntent request code and an extra. PendingIntents
            // that differ only in extras are treated as the same one, so showMessage and snooze
            // stay separate through their different actions, while reusing a code for the same
            // action overwrites the extras.
            return PendingIntent.getBroadcast(context, requestCode, intent, flag)
        }

        /**
         * Generate [PendingIntent] for the snooze action in pop-up notification
         */
        @JvmStatic
        fun snooze(context: Context?, message: String?, requestCode: Int, userId: Long): PendingIntent {
            val intent = Intent(context, ActionNotificationReceiver::class.java)
            intent.action = ActionNotificationService.ACTION_SNOOZE
            intent.putExtra(ActionNotificationService.EXTRA_MESSAGE, message)
            intent.putExtra("USER_ID_KEY", userId)
            intent.putExtra("REQUEST_CODE", requestCode)
            return PendingIntent.getBroadcast(context, requestCode, intent, flag)
        }
    }
}
