/*
 * A chart point that also keeps a copy of its date moved to one fixed day with only the hour kept,
 * so readings from different days plot onto a single 24-hour axis.
 */
package com.dortavio.lifeguard.ui.main.notebook.trends.datamodel;

import java.util.Calendar;
import java.util.Locale;

import org.joda.time.DateTime;

public class TkChartPointWeekGlucose extends TkChartPoint {
    private Calendar mFakeDateForChart;

    public TkChartPointWeekGlucose() {
    }

    public TkChartPointWeekGlucose(TkChartPoint chartPoint) {
        setDate(chartPoint.getDate());
        // Null units are passed to copy the already stored values; value3 and the symptom fields
        // are not copied.
        setValue1(chartPoint.getValue1(), null, null);
        setValue2(chartPoint.getValue2(), null, null);
        setMinValue1(chartPoint.getMinValue1(), null, null);
        setMaxValue1(chartPoint.getMaxValue1(), null, null);
        setMinValue2(chartPoint.getMinValue2(), null, null);
        setMaxValue2(chartPoint.getMaxValue2(), null, null);
        setPatientId(chartPoint.getPatientId());
        setUnitOfMeasureId(chartPoint.getUnitOfMeasureId());
        setMeasurementId(chartPoint.getMeasurementId());
    }

    @Override
    public void setDate(Calendar date) {
        // Create fake date to fit onto time graph
        int hour = date.get(Calendar.HOUR_OF_DAY);
        // For example, 14:37 on any day becomes 1900-01-01 14:00 in the default zone, so minutes
        // and seconds are dropped; a null date throws here.
        DateTime fakeDate = new DateTime(1900, 1, 1, hour, 0, 0, 0);
        mFakeDateForChart = fakeDate.toCalendar(Locale.getDefault());
        super.setDate(date);
    }

    public Calendar getFakeDateForChart() {
        return mFakeDateForChart;
    }
}
