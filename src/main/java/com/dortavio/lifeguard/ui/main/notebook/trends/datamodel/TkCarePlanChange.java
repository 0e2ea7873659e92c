/*
 * Holds the time of a care plan change as a Calendar. It can only be built through the two
 * factories, because the constructor is private, and instances sort by that time.
 */
package com.dortavio.lifeguard.ui.main.notebook.trends.datamodel;

import com.dortavio.lifeguard.ui.main.notebook.trends.database.DbCarePlanChange;

import java.util.Calendar;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public class TkCarePlanChange implements Comparable<TkCarePlanChange> {
    private Calendar mDate;

    private TkCarePlanChange() {
    }

    public static TkCarePlanChange fromDbCarePlanChange(DbCarePlanChange dbModel) {
        TkCarePlanChange model = new TkCarePlanChange();
        // The stored instant is moved into the device's default zone first, so the calendar's
        // fields read in local time.
        model.setDate(dbModel.getDate().withZone(DateTimeZone.getDefault()).toCalendar(Locale.getDefault()));
        return model;
    }

    public static TkCarePlanChange createWithDate(DateTime date) {
        TkCarePlanChange model = new TkCarePlanChange();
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
    public int compareTo(TkCarePlanChange carePlanChange) {
        // Orders by instant in milliseconds; a null mDate on either side throws
        // NullPointerException.
        return mDate.compareTo(carePlanChange.mDate);
    }
}
