// Stand-in for Telerik UI for Android, Chart (com.telerik.widget.chart, com.telerik.android.common),
// which no registry serves. Written for this project: it holds what the project configures and
// draws the chart plainly with android.graphics; it is not the maker's renderer.
package com.telerik.widget.chart.visualization.cartesianChart.series.categorical;

import com.telerik.widget.chart.visualization.common.renderers.AreaRendererBase;
import com.telerik.widget.chart.visualization.common.renderers.LineRenderer;

/**
 * A line series whose area down to the bottom of the plot is filled.
 */
public class AreaSeries extends LineSeries {
    @Override
    protected LineRenderer createRenderer() {
        return new AreaRendererBase();
    }
}
