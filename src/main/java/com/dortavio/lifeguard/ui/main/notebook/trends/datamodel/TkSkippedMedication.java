/*
 * Holds the time of a skipped medication dose as a Calendar, built through two factories and
 * sorted by that time.
 */
package com.dortavio.lifeguard.ui.main.notebook.trends.datamodel;

import com.dortavio.lifeguard.ui.main.notebook.trends.database.DbSkippedMedication;

import java.util.Calendar;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public class TkSkippedMedication implements Comparable<TkSkippedMedication> {
    private Calendar mDate;

    public static TkSkippedMedication fromDbSkippedMedication(DbSkippedMedication dbSkippedMedication) {
        // The instant is moved to the default zone, but Locale.US fixes the calendar's week rules,
        // such as the first day of the week, while createWithDate uses the device locale.
        Calendar cal = dbSkippedMedication.getDate().withZone(DateTimeZone.getDefault()).toCalendar(Locale.US);
        TkSkippedMedication model = new TkSkippedMedication();
        model.setDate(cal);
        return model;
    }

    public static TkSkippedMedication createWithDate(DateTime date) {
        TkSkippedMedication model = new TkSkippedMedication();
        model.setDate(date.toCalendar(Locale.getDefault()));
        return model;
    }

    public Calendar getDate() {
        return mDate;
    }

    private void setDate(Calendar date) {
        mDate = date;
    }

    @Override
    public int compareTo(TkSkippedMedication skippedMedication) {
        // Orders by instant; an instance built with the implicit constructor has a null mDate, and
        // comparing it throws NullPointerException.
        return mDate.compareTo(skippedMedication.mDate);
    }
}
