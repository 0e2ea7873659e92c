// Stand-in for Telerik UI for Android, Chart (com.telerik.widget.chart, com.telerik.android.common),
// which no registry serves. Written for this project: it holds what the project configures and
// draws the chart plainly with android.graphics; it is not the maker's renderer.
package com.telerik.widget.chart.visualization.cartesianChart.axes;

import com.telerik.widget.chart.visualization.common.CartesianAxis;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * A numeric axis. A minimum, maximum or step left unset is taken from the data.
 */
public class LinearAxis extends CartesianAxis {
    private static final int MAX_TICKS = 50;

    private Double minimum;
    private Double maximum;
    private Double majorStep;
    private double resolvedMinimum;
    private double resolvedMaximum = 1;
    private double resolvedStep = 1;

    public void setMinimum(double value) {
        minimum = value;
    }

    public void setMaximum(double value) {
        maximum = value;
    }

    public void setMajorStep(double value) {
        majorStep = value;
    }

    public Double getMinimum() {
        return minimum;
    }

    public Double getMaximum() {
        return maximum;
    }

    public Double getMajorStep() {
        return majorStep;
    }

    @Override
    public Double toAxisValue(Object value) {
        if (value instanceof Number) return ((Number) value).doubleValue();
        if (value instanceof Calendar) return (double) ((Calendar) value).getTimeInMillis();
        if (value instanceof Date) return (double) ((Date) value).getTime();
        return null;
    }

    @Override
    public void resolveRange(double dataMin, double dataMax) {
        double min = minimum != null ? minimum : Math.min(0, dataMin);
        double max = maximum != null ? maximum : dataMax;
        if (max <= min) max = min + 1;
        resolvedMinimum = min;
        resolvedMaximum = max;
        double step = majorStep != null && majorStep > 0 ? majorStep : (max - min) / 5;
        if ((max - min) / step > MAX_TICKS) step = (max - min) / MAX_TICKS;
        resolvedStep = step;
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
        for (int i = 0; ; i++) {
            double value = resolvedMinimum + i * resolvedStep;
            if (value > resolvedMaximum + resolvedStep * 1e-9 || i > MAX_TICKS) break;
            ticks.add(value);
        }
        return ticks;
    }
}
