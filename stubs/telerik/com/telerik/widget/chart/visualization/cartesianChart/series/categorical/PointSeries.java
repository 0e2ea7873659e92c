// Stand-in for Telerik UI for Android, Chart (com.telerik.widget.chart, com.telerik.android.common),
// which no registry serves. Written for this project: it holds what the project configures and
// draws the chart plainly with android.graphics; it is not the maker's renderer.
package com.telerik.widget.chart.visualization.cartesianChart.series.categorical;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.telerik.widget.chart.engine.dataPoints.DataPoint;

import java.util.List;

/**
 * Draws each point on its own: with the point renderer when one is set, else as a dot in the
 * palette colour.
 */
public class PointSeries extends CategoricalSeries {
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    @Override
    public void draw(Canvas canvas, List<DataPoint> points, RectF plotArea, int fill, int stroke) {
        dotPaint.setColor(stroke);
        for (DataPoint point : points) {
            if (getDataPointRenderer() != null) {
                getDataPointRenderer().renderPoint(canvas, point);
            } else {
                canvas.drawCircle((float) point.getCenterX(), (float) point.getCenterY(), 6f, dotPaint);
            }
        }
    }
}
