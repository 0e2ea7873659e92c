/*
 * Turns a date into a short label relative to today. Today and yesterday come from string
 * resources, other dates under seven days away get the full weekday name, and older dates get the
 * locale's medium date format.
 */
package com.dortavio.lifeguard.ui.main.notebook.trends.utils;

import android.content.Context;

import com.dortavio.lifeguard.R;

import java.util.Locale;

import org.joda.time.Days;
import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public final class DateLabelFormatter {

    private DateLabelFormatter() {
    }

    public static String formatDate7DaysNotation(Context context, LocalDate localDate) {
        if (localDate == null) {
            return "";
        }

        LocalDate currentLocalDate = LocalDate.now();
        if (currentLocalDate.equals(localDate)) {
            return context.getString(R.string.Today);
        }

        if (currentLocalDate.minusDays(1).equals(localDate)) {
            return context.getString(R.string.Yesterday);
        }

        // Whole days from localDate up to today. Example: eight days ago gives 8, which is not
        // under 7, so it falls to the medium date. Dates after today give a negative count and so
        // also get a weekday name.
        int dayDiff = Days.daysBetween(localDate, currentLocalDate).getDays();
        if (dayDiff < 7) {
            DateTimeFormatter formatter = DateTimeFormat.forPattern("EEEE");
            formatter = formatter.withLocale(Locale.getDefault());
            return formatter.print(localDate);
        }

        DateTimeFormatter formatter = DateTimeFormat.mediumDate();
        formatter = formatter.withLocale(Locale.getDefault());
        return formatter.print(localDate);
    }
}
