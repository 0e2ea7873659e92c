/*
 * Fills the band between a minimum and a maximum value on a linear axis with a translucent color
 * from resources, drawing the model's layout slot as one rectangle.
 */
package com.dortavio.lifeguard.ui.main.notebook.trends.customtelerik;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.dortavio.lifeguard.R;
import com.telerik.android.common.Util;
import com.telerik.widget.chart.visualization.annotations.cartesian.CartesianPlotBandAnnotation;
import com.telerik.widget.chart.visualization.cartesianChart.axes.LinearAxis;

public class DefaultChartValueBoundAnnotation
        extends CartesianPlotBandAnnotation
{
    private final Paint fillPaint;

    public DefaultChartValueBoundAnnotation(LinearAxis axis, Double minValue, Double maxValue, Resources resources)
    {
        super(axis, minValue, maxValue);
        fillPaint = new Paint();
        fillPaint.setColor(resources.getColor(R.color.chart_value_bounds_fill_color));
        // setAlpha must come after setColor, because setColor replaces alpha with the color's own;
        // the integer acts as a 0 to 255 opacity.
        fillPaint.setAlpha(resources.getInteger(R.integer.chart_value_bounds_fill_color_opacity));
    }

    @Override
    protected void drawCore(Canvas canvas)
    {
        // Skips drawing entirely while the model is not updated.
        if (this.getModel().isUpdated())
        {
            canvas.drawRect(Util.convertToRectF(getModel().getLayoutSlot()), fillPaint);
        }
    }
}
