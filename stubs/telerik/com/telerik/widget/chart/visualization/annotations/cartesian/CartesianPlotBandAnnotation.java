// Stand-in for Telerik UI for Android, Chart (com.telerik.widget.chart, com.telerik.android.common),
// which no registry serves. Written for this project: it holds what the project configures and
// draws the chart plainly with android.graphics; it is not the maker's renderer.
package com.telerik.widget.chart.visualization.annotations.cartesian;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.telerik.android.common.Util;
import com.telerik.android.common.math.RadRect;
import com.telerik.widget.chart.visualization.common.CartesianAxis;

/**
 * A band over the plot between two values of an axis.
 */
public class CartesianPlotBandAnnotation extends CartesianChartAnnotation {
    private final Object from;
    private final Object to;
    private final Paint fillPaint = new Paint();

    public CartesianPlotBandAnnotation(CartesianAxis axis, Object from, Object to) {
        super(axis);
        this.from = from;
        this.to = to;
        fillPaint.setColor(Color.argb(40, 0, 0, 0));
    }

    public Object getFrom() {
        return from;
    }

    public Object getTo() {
        return to;
    }

    @Override
    public void arrange(RectF plotArea, boolean verticalAxis, PixelMapper toPixel) {
        float a = toPixel.map(asDouble(from));
        float b = toPixel.map(asDouble(to));
        RadRect slot;
        if (verticalAxis) {
            float top = Math.max(plotArea.top, Math.min(a, b));
            float bottom = Math.min(plotArea.bottom, Math.max(a, b));
            slot = new RadRect(plotArea.left, top, plotArea.width(), Math.max(0, bottom - top));
        } else {
            float left = Math.max(plotArea.left, Math.min(a, b));
            float right = Math.min(plotArea.right, Math.max(a, b));
            slot = new RadRect(left, plotArea.top, Math.max(0, right - left), plotArea.height());
        }
        getModel().arrange(slot);
    }

    @Override
    protected void drawCore(Canvas canvas) {
        if (getModel().isUpdated()) {
            canvas.drawRect(Util.convertToRectF(getModel().getLayoutSlot()), fillPaint);
        }
    }
}
