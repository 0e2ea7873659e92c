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
 * Draws a bar from the bottom of the plot up to each point, in the palette's "Bar" colours. Bar
 * series of one chart stand side by side within each category.
 */
public class BarSeries extends CategoricalSeries {
    /** The palette family that colours bar series. */
    public static final String PALETTE_FAMILY = "Bar";

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int slot;
    private int slotCount = 1;

    /** Which of the chart's bar series this is, so bars of one category stand side by side. */
    public void setSlot(int slot, int slotCount) {
        this.slot = slot;
        this.slotCount = Math.max(1, slotCount);
    }

    @Override
    public void draw(Canvas canvas, List<DataPoint> points, RectF plotArea, int fill, int stroke) {
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(fill);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(stroke);
        float categoryWidth = points.isEmpty() ? 0 : Math.max(6f, plotArea.width() / (points.size() * 2f + 1));
        float barWidth = categoryWidth / slotCount;
        for (DataPoint point : points) {
            float left = (float) point.getCenterX() - categoryWidth / 2 + slot * barWidth;
            RectF bar = new RectF(left, (float) point.getCenterY(), left + barWidth, plotArea.bottom);
            canvas.drawRect(bar, fillPaint);
            canvas.drawRect(bar, strokePaint);
            if (getDataPointRenderer() != null) getDataPointRenderer().renderPoint(canvas, point);
        }
    }
}
