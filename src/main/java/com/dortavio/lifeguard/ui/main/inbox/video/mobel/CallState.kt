/*
 * Three phases of a call: idle, calling and in progress.
 */
package com.dortavio.lifeguard.ui.main.inbox.video.mobel

 enum class CallState {
    IDLE,
    CALLING,
    IN_PROGRESS
}
