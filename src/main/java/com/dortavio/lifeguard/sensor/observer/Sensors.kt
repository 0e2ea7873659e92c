/*
 * Length in minutes of the look-back window that both observers search.
 */
package com.dortavio.lifeguard.sensor.observer

object Sensors {
    const val checkTimeRangeMinutes = 15
}
