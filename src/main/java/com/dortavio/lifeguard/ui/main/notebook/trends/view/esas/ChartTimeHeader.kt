/*
 * Formats an hour and minute as a chart time label. The 12-hour or 24-hour pattern is chosen from
 * the device setting each time toString runs, not when the object is built. The print helpers
 * build a throwaway instance, and the hour-only form uses minute 0. LocalTime.of throws if the
 * hour is outside 0 to 23.
 */
package com.dortavio.lifeguard.ui.main.notebook.trends.view.esas

import android.content.Context
import android.text.format.DateFormat
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import kotlin.jvm.JvmStatic

class ChartTimeHeader(var context: Context, hour: Int, minute: Int) {
    val time: LocalTime = LocalTime.of(hour, minute)
    /**
     * In 12-hour mode the minutes are dropped, so 14:30 prints as 2 PM while 24-hour mode prints
     * 14:30.
     */
    private val TIME_12H = "h a"
    private val TIME_24H = "H:mm"
    override fun toString(): String {
        val pattern: String
        pattern = if (DateFormat.is24HourFormat(context)) {
            TIME_24H
        } else {
            TIME_12H
        }
        return time.format(DateTimeFormatter.ofPattern(pattern))
    }

    companion object {
        @JvmStatic
        fun print(context: Context, hour: Int, minute: Int): String {
            return ChartTimeHeader(context, hour, minute).toString()
        }

        @JvmStatic
        fun print(context: Context, hour: Int): String {
            return ChartTimeHeader(context, hour, 0).toString()
        }
    }
}
