/*
 * Creates the app's Android notification channels and posts notifications only when
 * POST_NOTIFICATIONS is granted. initChannels must run before anything reads defaultSoundUri,
 * because every channel builder and the badge notification pass that lateinit value. Channel IDs
 * are the fixed app id plus a suffix. Each initChannels call creates the channels for the current
 * flavor and then deletes a fixed list of older IDs, so changed channel settings ship under a new
 * ID.
 */
package com.dortavio.lifeguard.core

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build

import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import com.dortavio.lifeguard.R

object Notifications {
    /**
     * Resolves to "com.dortavio.lifeguard.mobile_BADGE_CHANNEL_ID_V1"; the other IDs follow the
     * same pattern.
     */
    val BADGE_CHANNEL_ID = appId() + "_BADGE_CHANNEL_ID_V1"
    val OFF_DUTY_CHANNEL_ID = appId() + "_OFF_DUTY_CHANNEL_V1"
    val ACTIONS_CHANNEL_ID = appId() + "_ACTIONS_CHANNEL_V1"
    val SENSORS_CHANNEL_ID = appId() + "_SENSORS_CHANNEL_ID_V1"
    /**
     * Set only by initChannels; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var defaultSoundUri: Uri
    /**
     * Android reads this as wait 0 ms, vibrate 100, pause 100, vibrate 100.
     */
    val defaultVibrationPattern = longArrayOf(0, 100L, 100L, 100L)

    /**
     * A missing permission drops the notification silently, and the caller gets no signal.
     */
    fun showNotification(context: Context, id: Int, notification: Notification) {
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Permission is not granted
            return
        }
        manager(context).notify(id, notification)
    }

    /**
     * Tag and id together identify the notification, so posting again with the same pair replaces
     * it.
     */
    fun showNotification(context: Context, tag: String, id: Int, notification: Notification) {
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Permission is not granted
            return
        }
        manager(context).notify(tag, id, notification)
    }

    @JvmStatic
    fun initChannels(context: Context) {
        // Must come before the channel builders, which all pass this URI to setSound.
        defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        initMainChannel(context)

        // Badge and actions channels exist only for the mobile flavor, and the off-duty channel
        // only for HCP.
        if (Flavor.isMobile()) {
            initBadgesChannel(context)
        }

        if (Flavor.isMobile()) {
            createActionsChannel(context)
        }

        if (Flavor.isHCP()) {
            initOffDutyChannel(context)
        }

        // Runs after creation, so a current ID is never in the deprecated list and survives.
        deleteDeprecatedChannels(context)
    }

    fun manager(context: Context): NotificationManagerCompat {
        return NotificationManagerCompat.from(context)
    }

    private fun initMainChannel(context: Context) {
        // Notification channels exist only from API 26; older versions take no channel setup.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }

        val name = context.getString(R.string.main_channel_title)
        val channel =
            NotificationChannel(mainChannelID(context), name, NotificationManager.IMPORTANCE_HIGH)
        channel.description = context.getString(R.string.main_channel_description)
        // The main channel shows a launcher badge only in the HCP flavor.
        channel.setShowBadge(Flavor.isHCP())
        channel.enableLights(true)
        channel.lightColor = Color.RED
        channel.enableVibration(true)
        channel.vibrationPattern = defaultVibrationPattern
        // Passes the channel's own audio attributes, so only the sound URI changes.
        channel.setSound(defaultSoundUri, channel.audioAttributes)

        // Android keeps most settings of an existing channel, so later edits here only affect new
        // installs or a new ID.
        manager(context)?.createNotificationChannel(channel)
    }

    fun mainChannelID(context: Context): String {
        // The ID comes from a string resource formatted with the app id, so it changes if that
        // resource changes.
        return context.getString(R.string.default_notification_channel_id, appId())
    }

    private fun initOffDutyChannel(context: Context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }

        val name = context.getString(R.string.off_duty_channel_title)
        val channel = NotificationChannel(OFF_DUTY_CHANNEL_ID, name, NotificationManager.IMPORTANCE_HIGH)
        channel.description = context.getString(R.string.off_duty_channel_description)
        channel.setShowBadge(false)
        channel.enableLights(true)
        channel.lightColor = Color.RED
        channel.enableVibration(true)
        channel.vibrationPattern = defaultVibrationPattern
        channel.setSound(defaultSoundUri, channel.audioAttributes)

        manager(context)?.createNotificationChannel(channel)
    }

    private fun createActionsChannel(context: Context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }

        val name = context.getString(R.string.action_channel_title)
        val channel = NotificationChannel(ACTIONS_CHANNEL_ID, name, NotificationManager.IMPORTANCE_HIGH)
        channel.description = context.getString(R.string.action_channel_description)
        channel.enableLights(true)
        channel.lightColor = Color.BLUE
        channel.setShowBadge(false)
        channel.enableVibration(true)
        channel.vibrationPattern = defaultVibrationPattern
        channel.setSound(defaultSoundUri, channel.audioAttributes)

        manager(context)?.createNotificationChannel(channel)
    }

    private fun initBadgesChannel(context: Context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }

        val name = context.getString(R.string.badge_channel_title)
        val channel = NotificationChannel(BADGE_CHANNEL_ID, name, NotificationManager.IMPORTANCE_HIGH)
        channel.description = context.getString(R.string.badge_channel_description)
        channel.setShowBadge(true)
        channel.enableVibration(true)
        channel.vibrationPattern = defaultVibrationPattern
        channel.setSound(defaultSoundUri, channel.audioAttributes)

        manager(context)?.createNotificationChannel(channel)
    }

    private fun initSensorsReminderChannel(context: Context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }

        val name = context.getString(R.string.sensors_channel_title)
        // Low importance, unlike the other channels, which all use IMPORTANCE_HIGH.
        val channel = NotificationChannel(SENSORS_CHANNEL_ID, name, NotificationManager.IMPORTANCE_LOW)
        channel.description = context.getString(R.string.sensors_channel_description)
        channel.enableLights(true)
        channel.lightColor = Color.RED
        channel.setShowBadge(false)
        channel.enableVibration(true)
        channel.setSound(defaultSoundUri, channel.audioAttributes)

        manager(context)?.createNotificationChannel(channel)
    }

    private fun deleteDeprecatedChannels(context: Context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }
        manager(context)?.let { manager ->
            deprecatedChannels().forEach { channelName ->
                manager.deleteNotificationChannel(channelName)
            }
        }
    }

    // Channel IDs that are no longer used and get removed on start
    private fun deprecatedChannels(): List<String> {
        // Mixes unprefixed IDs with prefixed ones; withAppId("MAIN_CHANNEL_ID") gives
        // "com.dortavio.lifeguard.mobileMAIN_CHANNEL_ID", with no underscore.
        return listOf(
            withAppId("MAIN_CHANNEL_ID"),
            withAppId("MAIN_CHANNEL_IDv2"),
            withAppId("BADGE_CHANNEL_ID"),
            "LIFEGUARD_OFF_DUTY_CHANNEL",
            "LIFEGUARD_ACTIONS_CHANNEL",
            "SENSORS_CHANNEL_ID",
            withAppId("_MAIN_CHANNEL_ID"),
            withAppId("_BADGE_CHANNEL_ID"),
            withAppId("_OFF_DUTY_CHANNEL"),
            withAppId("_ACTIONS_CHANNEL"),
            withAppId("_SENSORS_CHANNEL_ID")
        )
    }

    private fun withAppId(channelName: String): String {
        // "_ACTIONS_CHANNEL" becomes
        // "com.dortavio.lifeguard.mobile_ACTIONS_CHANNEL".
        return appId() + channelName
    }

    private fun appId(): String {
        return "com.dortavio.lifeguard.mobile"
    }
}
