// Stand-in for Telerik UI for Android, Chart (com.telerik.widget.chart, com.telerik.android.common),
// which no registry serves. Written for this project: it holds what the project configures and
// draws the chart plainly with android.graphics; it is not the maker's renderer.
package com.telerik.widget.chart.visualization.cartesianChart.series;

import android.graphics.Canvas;
import android.graphics.RectF;

import com.telerik.widget.chart.engine.dataPoints.DataPoint;
import com.telerik.widget.chart.visualization.common.CartesianAxis;
import com.telerik.widget.chart.visualization.common.ChartSeries;

import java.util.List;

/**
 * A series placed against a horizontal and a vertical axis.
 */
public abstract class CartesianSeries extends ChartSeries {
    private CartesianAxis horizontalAxis;
    private CartesianAxis verticalAxis;

    public void setHorizontalAxis(CartesianAxis axis) {
        horizontalAxis = axis;
    }

    public CartesianAxis getHorizontalAxis() {
        return horizontalAxis;
    }

    public void setVerticalAxis(CartesianAxis axis) {
        verticalAxis = axis;
    }

    public CartesianAxis getVerticalAxis() {
        return verticalAxis;
    }

    /** The category (horizontal) value of a data item. */
    public abstract Object categoryOf(Object dataItem);

    /** The vertical value of a data item, or null when it has none. */
    public abstract Object valueOf(Object dataItem);

    /**
     * Draws the placed points: the series' shape first, then each point. plotArea is the area the
     * chart gave to the plot; fill is the palette colour for this series.
     */
    public abstract void draw(Canvas canvas, List<DataPoint> points, RectF plotArea, int fill, int stroke);
}
