// Stand-in for Telerik UI for Android, Chart (com.telerik.widget.chart, com.telerik.android.common),
// which no registry serves. Written for this project: it holds what the project configures and
// draws the chart plainly with android.graphics; it is not the maker's renderer.
package com.telerik.widget.chart.visualization.cartesianChart;

import android.graphics.Color;

import com.telerik.widget.chart.visualization.common.CartesianAxis;

/**
 * Lines (and alternate strips) across the plot at the major ticks of its axes. Visibility flags:
 * 1 for lines along the horizontal axis' ticks, 2 for the vertical axis' ticks.
 */
public class CartesianChartGrid {
    public static final int GRID_LINE_X = 1;
    public static final int GRID_LINE_Y = 2;

    private CartesianAxis verticalAxis;
    private CartesianAxis horizontalAxis;
    private int majorLinesVisibility = GRID_LINE_Y;
    private int stripLinesVisibility;
    private float lineThickness = 1f;
    private int lineColor = Color.LTGRAY;
    private int stripColor = Color.argb(20, 0, 0, 0);

    public void setVerticalAxis(CartesianAxis axis) {
        verticalAxis = axis;
    }

    public CartesianAxis getVerticalAxis() {
        return verticalAxis;
    }

    public void setHorizontalAxis(CartesianAxis axis) {
        horizontalAxis = axis;
    }

    public CartesianAxis getHorizontalAxis() {
        return horizontalAxis;
    }

    public void setMajorLinesVisibility(int visibility) {
        majorLinesVisibility = visibility;
    }

    public int getMajorLinesVisibility() {
        return majorLinesVisibility;
    }

    public void setStripLinesVisibility(int visibility) {
        stripLinesVisibility = visibility;
    }

    public int getStripLinesVisibility() {
        return stripLinesVisibility;
    }

    public void setLineThickness(float thickness) {
        lineThickness = thickness;
    }

    public float getLineThickness() {
        return lineThickness;
    }

    public void setLineColor(int color) {
        lineColor = color;
    }

    public int getLineColor() {
        return lineColor;
    }

    public int getStripColor() {
        return stripColor;
    }
}
