/*
 * Base for the repository observers; implementations may block and may throw InterruptedException.
 */
package com.dortavio.lifeguard.sensor.observer

import android.content.Context

abstract class SensorsDataObserver {
    @Throws(InterruptedException::class)
    abstract fun searchNewDataTypes(context: Context, userId: Long): List<Int>
}
