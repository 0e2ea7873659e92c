/*
 * Formats a Joda DateTime as text in the device's 12 or 24-hour style, returning an empty string
 * for null.
 */
package com.dortavio.lifeguard.ui.main.schedule;

import android.text.format.DateFormat;

import com.dortavio.lifeguard.core.App;

import org.joda.time.DateTime;

class DateTimeFormat {
    static String dateTime12 = "EE MMM d, y, h:mm a";
    static String dateTime24 = "EE MMM d, y, H:mm";
    static String date = "EE MMM d, y";

    static String formatDateTime(DateTime dateTime) {
        if (dateTime == null) {
            return "";
        }

        // On a 24-hour device this picks "EE MMM d, y, H:mm"; otherwise it picks the pattern with
        // h:mm and an AM/PM marker.
        String format = DateFormat.is24HourFormat(App.getContext())
                ? DateTimeFormat.dateTime24
                : DateTimeFormat.dateTime12;
        return dateTime.toString(format);
    }

}
