// Stand-in for Telerik UI for Android, Chart (com.telerik.widget.chart, com.telerik.android.common),
// which no registry serves. Written for this project: it holds what the project configures and
// draws the chart plainly with android.graphics; it is not the maker's renderer.
package com.telerik.widget.chart.visualization.annotations.cartesian;

import android.graphics.Canvas;
import android.graphics.RectF;

import com.telerik.widget.chart.engine.chartAnnotations.ChartAnnotationModel;
import com.telerik.widget.chart.visualization.common.CartesianAxis;

/**
 * Something drawn over the plot against one axis. The chart lays it out (arrange), then draws it.
 */
public abstract class CartesianChartAnnotation {
    private final CartesianAxis axis;
    private final ChartAnnotationModel model = new ChartAnnotationModel();

    protected CartesianChartAnnotation(CartesianAxis axis) {
        this.axis = axis;
    }

    public CartesianAxis getAxis() {
        return axis;
    }

    public ChartAnnotationModel getModel() {
        return model;
    }

    /**
     * Lays the annotation out over the plot area. verticalAxis tells whether its axis stands
     * upright; toPixel maps the axis value to the pixel along that axis.
     */
    public abstract void arrange(RectF plotArea, boolean verticalAxis, PixelMapper toPixel);

    public void draw(Canvas canvas) {
        drawCore(canvas);
    }

    protected abstract void drawCore(Canvas canvas);

    /** Maps a value of the annotation's axis to a pixel position. */
    public interface PixelMapper {
        float map(double value);
    }

    static double asDouble(Object value) {
        if (value instanceof Number) return ((Number) value).doubleValue();
        if (value instanceof java.util.Calendar) return ((java.util.Calendar) value).getTimeInMillis();
        throw new IllegalArgumentException("Not an axis value: " + value);
    }
}
