/*
 * Holds constant string keys for message, title, body and command fields.
 */
package com.dortavio.lifeguard.service.constants

object PushKeys {
    const val KEY_MESSAGE = "message"

    const val KEY_NOTIFICATION_TITLE = "key_notification_title"

    const val KEY_BODY = "body"

    const val KEY_COMMAND = "command"
}
