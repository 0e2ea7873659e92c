/*
 * Draws each chart point whose data item is a TkChartPoint as a filled circle at the point's pixel
 * center, using one Paint and a radius read from resources. Any other item draws nothing; it only
 * goes to L.d. getPointPaint exposes that Paint so subclasses can recolor it after construction.
 */
package com.dortavio.lifeguard.ui.main.notebook.trends.customtelerik;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.ui.main.notebook.trends.datamodel.TkChartPoint;
import com.dortavio.lifeguard.utils.L;
import com.telerik.widget.chart.engine.dataPoints.DataPoint;
import com.telerik.widget.chart.visualization.cartesianChart.series.pointrenderers.ChartDataPointRenderer;

public class DefaultChartPointRenderer
        implements ChartDataPointRenderer
{
    private static final String LOG_TAG =
            DefaultChartPointRenderer.class.getSimpleName();

    private final Paint mPointPaint;
    private final float mPointRadius;

    public DefaultChartPointRenderer(Resources res)
    {
        mPointPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
        mPointPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mPointPaint.setColor(res.getColor(R.color.chart_point_default));
        // Radius is half the configured diameter: a 12 px diameter gives 6 px. getDimension keeps
        // fractions, unlike getDimensionPixelSize.
        mPointRadius = res.getDimension(R.dimen.measurement_point_diameter) / 2;
    }

    @Override
    public void renderPoint(Canvas canvas,
                            DataPoint dataPoint)
    {
        final Object dataItem = dataPoint.getDataItem();
        final float centerX = (float) dataPoint.getCenterX();
        final float centerY = (float) dataPoint.getCenterY();
        if (dataItem instanceof TkChartPoint)
        {
            canvas.drawCircle(centerX,
                              centerY,
                              mPointRadius,
                              mPointPaint);

        }
        else
        {
            L.d(LOG_TAG, "wrong data type. Expected: 'DbChartPoint', was " + "'" + dataItem.getClass().getSimpleName() + "'");
        }
    }

    /**
     * Returns the live Paint, not a copy, so any change affects every point drawn afterwards.
     */
    public Paint getPointPaint()
    {
        return mPointPaint;
    }
}
