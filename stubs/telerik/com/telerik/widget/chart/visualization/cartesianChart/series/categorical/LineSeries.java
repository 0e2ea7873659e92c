// Stand-in for Telerik UI for Android, Chart (com.telerik.widget.chart, com.telerik.android.common),
// which no registry serves. Written for this project: it holds what the project configures and
// draws the chart plainly with android.graphics; it is not the maker's renderer.
package com.telerik.widget.chart.visualization.cartesianChart.series.categorical;

import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.RectF;

import com.telerik.widget.chart.engine.dataPoints.DataPoint;
import com.telerik.widget.chart.visualization.cartesianChart.series.pointrenderers.ChartDataPointRenderer;
import com.telerik.widget.chart.visualization.common.renderers.LineRenderer;

import java.util.ArrayList;
import java.util.List;

/**
 * Joins its points with the line of its renderer, then draws each point with the point renderer
 * and the indicator renderer, where set.
 */
public class LineSeries extends CategoricalSeries {
    private LineRenderer renderer;
    private ChartDataPointRenderer dataPointIndicatorRenderer;

    protected LineRenderer createRenderer() {
        return new LineRenderer();
    }

    public void setDataPointIndicatorRenderer(ChartDataPointRenderer renderer) {
        dataPointIndicatorRenderer = renderer;
    }

    public ChartDataPointRenderer getDataPointIndicatorRenderer() {
        return dataPointIndicatorRenderer;
    }

    @Override
    public void draw(Canvas canvas, List<DataPoint> points, RectF plotArea, int fill, int stroke) {
        if (renderer == null) {
            renderer = createRenderer();
        }
        List<PointF> linePoints = new ArrayList<>();
        for (DataPoint point : points) {
            linePoints.add(new PointF((float) point.getCenterX(), (float) point.getCenterY()));
        }
        renderer.render(canvas, linePoints, plotArea, stroke);
        for (DataPoint point : points) {
            if (getDataPointRenderer() != null) getDataPointRenderer().renderPoint(canvas, point);
            if (dataPointIndicatorRenderer != null) dataPointIndicatorRenderer.renderPoint(canvas, point);
        }
    }
}
