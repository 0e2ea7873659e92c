// Stand-in for Telerik UI for Android, Chart (com.telerik.widget.chart, com.telerik.android.common),
// which no registry serves. Written for this project: it holds what the project configures and
// draws the chart plainly with android.graphics; it is not the maker's renderer.
package com.telerik.widget.chart.visualization.common.renderers;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;

/**
 * Fills the area between a series' line and the bottom of the plot, then draws the line on top
 * unless shouldDrawTopStroke says not to.
 */
public class AreaRendererBase extends LineRenderer {
    private final Paint fillPaint;

    public AreaRendererBase() {
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
    }

    public Paint getFillPaint() {
        return fillPaint;
    }

    protected boolean shouldDrawTopStroke() {
        return true;
    }

    @Override
    protected void renderCore(Canvas canvas) {
        if (points.size() < 2) return;
        Path area = linePath();
        PointF last = points.get(points.size() - 1);
        PointF first = points.get(0);
        area.lineTo(last.x, plotArea.bottom);
        area.lineTo(first.x, plotArea.bottom);
        area.close();
        canvas.drawPath(area, fillPaint);
        if (shouldDrawTopStroke()) {
            super.renderCore(canvas);
        }
    }
}
