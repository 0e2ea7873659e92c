/*
 * Receives Firebase Cloud Messaging pushes and hands their data payload to background processing.
 * A message goes on only if its "command" entry parses as an integer. The data map is then copied,
 * the notification title is added to the copy, and the copy is enqueued through BasePushProcessor.
 * A token refresh starts RegistrationService.
 */
package com.dortavio.lifeguard.service

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.dortavio.lifeguard.utils.L

class PushMessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        L.d(TAG, "New message received: $remoteMessage")

        val data = remoteMessage.data

        val commandId = data["command"]?.toIntOrNull()
                ?: return L.e(TAG, "No command id")

        val messageData = data.toMutableMap()

        // PushProcessor.processActionsChanged reads this key as its notification body.
        remoteMessage.notification?.title?.let {
            messageData["key_notification_title"] = it
        }

        BasePushProcessor.enqueueWork(applicationContext, messageData)

        L.d(TAG, "Message sent to processing service")
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)

        RegistrationService.start(applicationContext)

        L.d(TAG, "New TOKEN received: $token")
    }

    companion object {
        val TAG = PushMessagingService::class.java.simpleName
    }

}
