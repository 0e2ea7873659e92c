// Stand-in for Telerik UI for Android, Chart (com.telerik.widget.chart, com.telerik.android.common),
// which no registry serves. Written for this project: it holds what the project configures and
// draws the chart plainly with android.graphics; it is not the maker's renderer.
package com.telerik.widget.chart.visualization.common;

import android.graphics.Color;
import android.graphics.Typeface;

import com.telerik.android.common.Function;
import com.telerik.widget.chart.engine.axes.MajorTickModel;
import com.telerik.widget.chart.engine.axes.common.AxisHorizontalLocation;
import com.telerik.widget.chart.engine.axes.common.AxisPlotMode;

import java.util.List;

/**
 * An axis of a cartesian chart: its label and tick styling, and the values it spans. The chart
 * asks it for its resolved range and its major tick values.
 */
public abstract class CartesianAxis {
    private Function<Object, String> labelValueToStringConverter;
    private Typeface labelFont;
    private float labelSize = 24f;
    private int labelTextColor = Color.DKGRAY;
    private float labelMargin;
    private float tickThickness = 1f;
    private int tickColor = Color.GRAY;
    private boolean showLine = true;
    private AxisHorizontalLocation horizontalLocation = AxisHorizontalLocation.LEFT;
    private AxisPlotMode plotMode = AxisPlotMode.BETWEEN_TICKS;

    public void setLabelValueToStringConverter(Function<Object, String> converter) {
        labelValueToStringConverter = converter;
    }

    public Function<Object, String> getLabelValueToStringConverter() {
        return labelValueToStringConverter;
    }

    public void setLabelFont(Typeface font) {
        labelFont = font;
    }

    public Typeface getLabelFont() {
        return labelFont;
    }

    public void setLabelSize(float size) {
        labelSize = size;
    }

    public float getLabelSize() {
        return labelSize;
    }

    public void setLabelTextColor(int color) {
        labelTextColor = color;
    }

    public int getLabelTextColor() {
        return labelTextColor;
    }

    public void setLabelMargin(float margin) {
        labelMargin = margin;
    }

    public float getLabelMargin() {
        return labelMargin;
    }

    public void setTickThickness(float thickness) {
        tickThickness = thickness;
    }

    public float getTickThickness() {
        return tickThickness;
    }

    public void setTickColor(int color) {
        tickColor = color;
    }

    public int getTickColor() {
        return tickColor;
    }

    public void setShowLine(boolean show) {
        showLine = show;
    }

    public boolean getShowLine() {
        return showLine;
    }

    public void setHorizontalLocation(AxisHorizontalLocation location) {
        horizontalLocation = location;
    }

    public AxisHorizontalLocation getHorizontalLocation() {
        return horizontalLocation;
    }

    public void setPlotMode(AxisPlotMode mode) {
        plotMode = mode;
    }

    public AxisPlotMode getPlotMode() {
        return plotMode;
    }

    /** Axes take no colours from the chart palette here; their colours are the ones set on them. */
    public void updatePalette(boolean force) {
    }

    /** The text of a major tick: the converter's, or the plain number. */
    public String labelFor(double value) {
        if (labelValueToStringConverter != null) {
            String text = labelValueToStringConverter.apply(new MajorTickModel(value));
            return text == null ? "" : text;
        }
        return defaultLabel(value);
    }

    protected String defaultLabel(double value) {
        return value == Math.rint(value) ? Long.toString((long) value) : Double.toString(value);
    }

    /** Turns a category or value read from a data item into the axis' number, or null. */
    public abstract Double toAxisValue(Object value);

    /** Fixes the range from the given data extent where the axis has no range of its own. */
    public abstract void resolveRange(double dataMin, double dataMax);

    public abstract double getResolvedMinimum();

    public abstract double getResolvedMaximum();

    /** The values of the major ticks within the resolved range. */
    public abstract List<Double> majorTicks();
}
