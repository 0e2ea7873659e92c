/*
 * Receives health-data update broadcasts and turns each into a local notification. The companion
 * builds the PendingIntent that targets this receiver, one per item type through a distinct action
 * and request code. When it fires, onReceive extracts the update details from the intent and posts
 * a notification titled with the data type and stamped with the update's end time.
 */
package com.dortavio.lifeguard.sensor.observer

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.google.android.gms.fitness.data.DataUpdateNotification
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.App
import com.dortavio.lifeguard.core.Notifications
import com.dortavio.lifeguard.sensor.tool.asStringRes
import com.dortavio.lifeguard.ui.router.BaseNavigationRouter
import com.dortavio.lifeguard.utils.L

import java.util.concurrent.TimeUnit

import org.joda.time.DateTime

class SensorsUpdatesReceiver: BroadcastReceiver() {

    companion object{
        /**
         * Начиная с Android 12 (API 31) нужно явно указать FLAG_MUTABLE или FLAG_IMMUTABLE.
         */
        val flags = if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.S )
            /**
             * FLAG_UPDATE_CURRENT keeps one PendingIntent per request code and refreshes its
             * extras; the mutable flag lets the sender add extras, which onReceive reads back.
             */
            PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        else
            PendingIntent.FLAG_UPDATE_CURRENT

        fun pending(context: Context, itemType: Int):PendingIntent =
            PendingIntent.getBroadcast(
                context, requestCode(itemType),
                Intent(context, SensorsUpdatesReceiver::class.java).setAction(itemType.toString()),
                flags
            )

        /**
         * requestCode рядом с Integer.MAX_VALUE, смещённый на код типа
         */
        private fun requestCode(itemType: Int) = Integer.MAX_VALUE - 100 + itemType
    }


    override fun onReceive(context: Context, intent: Intent) {
        // Intents that carry no update notification are ignored.
        val notification = DataUpdateNotification.getDataUpdateNotification(intent) ?: return
        val startTime = notification.getUpdateStartTime(TimeUnit.MILLISECONDS)
        val endTime = notification.getUpdateEndTime(TimeUnit.MILLISECONDS)
        val dataType = notification.dataType
        val dataTypeName = context.getString( dataType.asStringRes() )
        // The end time of the update range is the one shown.
        showNotification(context, dataTypeName, endTime)
        L.d(notification::class.java, "Data Update start: $startTime end: $endTime DataType: ${dataType.name}")
    }

    private fun showNotification(context: Context, dataType: String, dateTime: Long) {
        val manager = NotificationManagerCompat.from(App.getContext())
        // Tapping opens the start screen and dismisses the notification; the time shows in ISO
        // form in the default zone.
        val notif =
            NotificationCompat.Builder(App.getContext(), Notifications.SENSORS_CHANNEL_ID).setLargeIcon(BitmapFactory.decodeResource(App.getContext().resources,
                R.mipmap.ic_launcher))
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle("New measure: $dataType")
                .setContentText("At ${DateTime(dateTime)}")
                .setAutoCancel(true)
                .setSound(Notifications.defaultSoundUri)
                .setContentIntent( BaseNavigationRouter.toStart(App.getContext()) )

        Notifications.showNotification(context, 0, notif.build())
    }

}
