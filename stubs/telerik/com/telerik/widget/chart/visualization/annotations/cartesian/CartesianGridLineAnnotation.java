// Stand-in for Telerik UI for Android, Chart (com.telerik.widget.chart, com.telerik.android.common),
// which no registry serves. Written for this project: it holds what the project configures and
// draws the chart plainly with android.graphics; it is not the maker's renderer.
package com.telerik.widget.chart.visualization.annotations.cartesian;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.telerik.android.common.math.RadRect;
import com.telerik.widget.chart.visualization.common.CartesianAxis;

/**
 * A line across the plot at one value of an axis.
 */
public class CartesianGridLineAnnotation extends CartesianChartAnnotation {
    private final Object value;
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CartesianGridLineAnnotation(CartesianAxis axis, Object value) {
        super(axis);
        this.value = value;
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(Color.BLACK);
        strokePaint.setStrokeWidth(2f);
    }

    public Object getValue() {
        return value;
    }

    public void setStrokeColor(int color) {
        strokePaint.setColor(color);
    }

    public int getStrokeColor() {
        return strokePaint.getColor();
    }

    public void setStrokeWidth(float width) {
        strokePaint.setStrokeWidth(width);
    }

    public float getStrokeWidth() {
        return strokePaint.getStrokeWidth();
    }

    @Override
    public void arrange(RectF plotArea, boolean verticalAxis, PixelMapper toPixel) {
        float at = toPixel.map(asDouble(value));
        RadRect slot = verticalAxis
                ? new RadRect(plotArea.left, at, plotArea.width(), 0)
                : new RadRect(at, plotArea.top, 0, plotArea.height());
        getModel().arrange(slot);
    }

    @Override
    protected void drawCore(Canvas canvas) {
        if (!getModel().isUpdated()) return;
        RadRect slot = getModel().getLayoutSlot();
        canvas.drawLine((float) slot.x, (float) slot.y, (float) slot.getRight(), (float) slot.getBottom(), strokePaint);
    }
}
