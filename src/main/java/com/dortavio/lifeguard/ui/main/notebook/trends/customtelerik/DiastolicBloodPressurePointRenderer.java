/*
 * Draws diastolic pressure points through the base spherical indicator. Before delegating, each
 * draw overrides the indicator's radius, fill color and stroke width with values read from
 * resources.
 */
package com.dortavio.lifeguard.ui.main.notebook.trends.customtelerik;

import android.content.res.Resources;
import android.graphics.Canvas;

import com.dortavio.lifeguard.R;
import com.telerik.widget.chart.visualization.cartesianChart.series.categorical.SphericalDataPointIndicatorRenderer;
import com.telerik.widget.chart.visualization.common.ChartSeries;

public class DiastolicBloodPressurePointRenderer extends SphericalDataPointIndicatorRenderer
{
    private final float mPointRadius;
    private final int mPointColor;

    public DiastolicBloodPressurePointRenderer(ChartSeries series, Resources resources)
    {
        super(series);
        mPointColor = resources.getColor(R.color.chart_point_diastolic_pressure);
        // Half the measurement point diameter, kept as a float with its fraction.
        mPointRadius = resources.getDimension(R.dimen.measurement_point_diameter) / 2;
    }

    @Override
    protected void drawDataPointIndicator(Canvas canvas, float x, float y)
    {
        // The inherited fields are set on each call, so every indicator is drawn with these values
        // whatever they held before.
        this.pointerIndicatorRadius = mPointRadius;
        this.pointIndicatorPaint.setColor(mPointColor);
        this.pointIndicatorStrokePaint.setStrokeWidth(0);
        super.drawDataPointIndicator(canvas, x, y);
    }
}
