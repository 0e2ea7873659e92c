// Stand-in for Telerik UI for Android, Chart (com.telerik.widget.chart, com.telerik.android.common),
// which no registry serves. Written for this project: it holds what the project configures and
// draws the chart plainly with android.graphics; it is not the maker's renderer.
package com.telerik.widget.chart.visualization.cartesianChart.series.pointrenderers;

import android.graphics.Canvas;

import com.telerik.widget.chart.engine.dataPoints.DataPoint;

/**
 * Draws one data point of a series.
 */
public interface ChartDataPointRenderer {
    void renderPoint(Canvas canvas, DataPoint dataPoint);
}
