/*
 * Holds two constant action strings that share an OFF_DUTY# prefix.
 */
package com.dortavio.lifeguard.service.constants

object ServiceActions {
    const val ACTION_SHOW_NOTIFICATION = "OFF_DUTY#ACTION_SHOW_NOTIFICATION"
    const val ACTION_ON_DUTY = "OFF_DUTY#ACTION_ON_DUTY"
}
