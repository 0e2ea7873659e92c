// Stand-in for Telerik UI for Android, Chart (com.telerik.widget.chart, com.telerik.android.common),
// which no registry serves. Written for this project: it holds what the project configures and
// draws the chart plainly with android.graphics; it is not the maker's renderer.
package com.telerik.widget.chart.visualization.cartesianChart.series.categorical;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.telerik.widget.chart.engine.dataPoints.DataPoint;
import com.telerik.widget.chart.visualization.cartesianChart.series.pointrenderers.ChartDataPointRenderer;
import com.telerik.widget.chart.visualization.common.ChartSeries;

/**
 * Marks each point of a line series with a filled, outlined circle.
 */
public class SphericalDataPointIndicatorRenderer implements ChartDataPointRenderer {
    protected final ChartSeries series;
    protected float pointerIndicatorRadius = 6f;
    protected Paint pointIndicatorPaint;
    protected Paint pointIndicatorStrokePaint;

    public SphericalDataPointIndicatorRenderer(ChartSeries series) {
        this.series = series;
        pointIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pointIndicatorPaint.setStyle(Paint.Style.FILL);
        pointIndicatorPaint.setColor(Color.DKGRAY);
        pointIndicatorStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pointIndicatorStrokePaint.setStyle(Paint.Style.STROKE);
        pointIndicatorStrokePaint.setColor(Color.WHITE);
        pointIndicatorStrokePaint.setStrokeWidth(2f);
    }

    @Override
    public void renderPoint(Canvas canvas, DataPoint dataPoint) {
        drawDataPointIndicator(canvas, (float) dataPoint.getCenterX(), (float) dataPoint.getCenterY());
    }

    protected void drawDataPointIndicator(Canvas canvas, float x, float y) {
        canvas.drawCircle(x, y, pointerIndicatorRadius, pointIndicatorPaint);
        canvas.drawCircle(x, y, pointerIndicatorRadius, pointIndicatorStrokePaint);
    }
}
