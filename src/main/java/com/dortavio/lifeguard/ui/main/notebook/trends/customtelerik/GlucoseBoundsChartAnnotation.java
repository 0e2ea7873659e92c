/*
 * Shades the glucose range between a minimum and a maximum on a linear axis. It draws the model's
 * layout slot as a rectangle in the in-range glucose point color, at the shared bounds opacity.
 */
package com.dortavio.lifeguard.ui.main.notebook.trends.customtelerik;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.dortavio.lifeguard.R;
import com.telerik.android.common.Util;
import com.telerik.widget.chart.visualization.annotations.cartesian.CartesianPlotBandAnnotation;
import com.telerik.widget.chart.visualization.cartesianChart.axes.LinearAxis;

public class GlucoseBoundsChartAnnotation
        extends CartesianPlotBandAnnotation
{
    private final Paint fillPaint;

    public GlucoseBoundsChartAnnotation(LinearAxis axis,
                                        Double minValue,
                                        Double maxValue,
                                        Resources resources)
    {
        super(axis, minValue, maxValue);
        fillPaint = new Paint();
        // Uses the same color as in-range glucose points, so the band matches them. setAlpha comes
        // afterwards because setColor would otherwise set the color's own alpha.
        fillPaint.setColor(resources.getColor(R.color.chart_glucose_point_acceptable));
        fillPaint.setAlpha(resources.getInteger(R.integer.chart_value_bounds_fill_color_opacity));
    }

    @Override
    protected void drawCore(Canvas canvas)
    {
        // Nothing is drawn while the model is not updated.
        if (this.getModel().isUpdated())
        {
            canvas.drawRect(Util.convertToRectF(getModel().getLayoutSlot()), fillPaint);
        }
    }
}
