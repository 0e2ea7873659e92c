// Stand-in for Telerik UI for Android, Chart (com.telerik.widget.chart, com.telerik.android.common),
// which no registry serves. Written for this project: it holds what the project configures and
// draws the chart plainly with android.graphics; it is not the maker's renderer.
package com.telerik.widget.chart.engine.axes;

/**
 * A major tick of an axis; label converters receive it. Its value is a number, or epoch
 * milliseconds on a date-time axis.
 */
public class MajorTickModel {
    private final double value;

    public MajorTickModel(double value) {
        this.value = value;
    }

    public double value() {
        return value;
    }
}
