// Stand-in for Telerik UI for Android, Chart (com.telerik.widget.chart, com.telerik.android.common),
// which no registry serves. Written for this project: it holds what the project configures and
// draws the chart plainly with android.graphics; it is not the maker's renderer.
package com.telerik.widget.chart.visualization.common;

import com.telerik.widget.chart.visualization.cartesianChart.series.pointrenderers.ChartDataPointRenderer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A series: the data items it is given and the renderer that draws each of its points.
 */
public abstract class ChartSeries {
    private List<Object> data = Collections.emptyList();
    private ChartDataPointRenderer dataPointRenderer;

    public void setData(Iterable<?> items) {
        List<Object> copy = new ArrayList<>();
        if (items != null) {
            for (Object item : items) copy.add(item);
        }
        data = copy;
    }

    public List<Object> getData() {
        return data;
    }

    public void setDataPointRenderer(ChartDataPointRenderer renderer) {
        dataPointRenderer = renderer;
    }

    public ChartDataPointRenderer getDataPointRenderer() {
        return dataPointRenderer;
    }
}
