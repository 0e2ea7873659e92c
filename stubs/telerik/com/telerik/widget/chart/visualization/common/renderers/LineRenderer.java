// Stand-in for Telerik UI for Android, Chart (com.telerik.widget.chart, com.telerik.android.common),
// which no registry serves. Written for this project: it holds what the project configures and
// draws the chart plainly with android.graphics; it is not the maker's renderer.
package com.telerik.widget.chart.visualization.common.renderers;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a line through a series' points, in order.
 */
public class LineRenderer {
    protected Paint linePaint;
    protected final List<PointF> points = new ArrayList<>();
    protected final RectF plotArea = new RectF();

    public LineRenderer() {
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2f);
    }

    /** Gives the points to join and the plot area, then draws. */
    public void render(Canvas canvas, List<PointF> linePoints, RectF area, int strokeColor) {
        points.clear();
        points.addAll(linePoints);
        plotArea.set(area);
        linePaint.setColor(strokeColor);
        renderCore(canvas);
    }

    protected void renderCore(Canvas canvas) {
        if (points.size() < 2) return;
        canvas.drawPath(linePath(), linePaint);
    }

    protected Path linePath() {
        Path path = new Path();
        for (int i = 0; i < points.size(); i++) {
            PointF point = points.get(i);
            if (i == 0) path.moveTo(point.x, point.y);
            else path.lineTo(point.x, point.y);
        }
        return path;
    }
}
