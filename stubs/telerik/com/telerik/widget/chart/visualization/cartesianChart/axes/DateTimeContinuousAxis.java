// Stand-in for Telerik UI for Android, Chart (com.telerik.widget.chart, com.telerik.android.common),
// which no registry serves. Written for this project: it holds what the project configures and
// draws the chart plainly with android.graphics; it is not the maker's renderer.
package com.telerik.widget.chart.visualization.cartesianChart.axes;

import com.telerik.widget.chart.engine.axes.common.TimeInterval;
import com.telerik.widget.chart.visualization.common.CartesianAxis;

import org.joda.time.DateTime;
import org.joda.time.LocalDateTime;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * A time axis. Values are epoch milliseconds; ticks start at the minimum and go on by the major
 * step in the step unit.
 */
public class DateTimeContinuousAxis extends CartesianAxis {
    private static final int MAX_TICKS = 100;

    private Calendar minimum;
    private Calendar maximum;
    private double majorStep = 1;
    private TimeInterval majorStepUnit = TimeInterval.DAY;
    private double resolvedMinimum;
    private double resolvedMaximum = 1;

    public void setMinimum(Calendar value) {
        minimum = value;
    }

    public void setMaximum(Calendar value) {
        maximum = value;
    }

    public void setMajorStep(double value) {
        majorStep = value;
    }

    public void setMajorStepUnit(TimeInterval unit) {
        majorStepUnit = unit;
    }

    public Calendar getMinimum() {
        return minimum;
    }

    public Calendar getMaximum() {
        return maximum;
    }

    public double getMajorStep() {
        return majorStep;
    }

    public TimeInterval getMajorStepUnit() {
        return majorStepUnit;
    }

    @Override
    public Double toAxisValue(Object value) {
        if (value instanceof Calendar) return (double) ((Calendar) value).getTimeInMillis();
        if (value instanceof Date) return (double) ((Date) value).getTime();
        if (value instanceof DateTime) return (double) ((DateTime) value).getMillis();
        if (value instanceof LocalDateTime) return (double) ((LocalDateTime) value).toDateTime().getMillis();
        if (value instanceof Number) return ((Number) value).doubleValue();
        return null;
    }

    @Override
    public void resolveRange(double dataMin, double dataMax) {
        double min = minimum != null ? minimum.getTimeInMillis() : dataMin;
        double max = maximum != null ? maximum.getTimeInMillis() : dataMax;
        if (max <= min) max = min + 1;
        resolvedMinimum = min;
        resolvedMaximum = max;
    }

    @Override
    public double getResolvedMinimum() {
        return resolvedMinimum;
    }

    @Override
    public double getResolvedMaximum() {
        return resolvedMaximum;
    }

    @Override
    public List<Double> majorTicks() {
        List<Double> ticks = new ArrayList<>();
        int step = Math.max(1, (int) Math.round(majorStep));
        Calendar tick = Calendar.getInstance();
        tick.setTimeInMillis((long) resolvedMinimum);
        while (tick.getTimeInMillis() <= resolvedMaximum && ticks.size() <= MAX_TICKS) {
            ticks.add((double) tick.getTimeInMillis());
            tick.add(majorStepUnit.calendarField(), step);
        }
        return ticks;
    }
}
