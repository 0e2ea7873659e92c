/*
 * Draws systolic pressure points as plain filled circles. The override sets the inherited radius
 * and paint fields, then draws the circle itself instead of calling the base indicator drawing.
 */
package com.dortavio.lifeguard.ui.main.notebook.trends.customtelerik;

import android.content.res.Resources;
import android.graphics.Canvas;

import com.dortavio.lifeguard.R;
import com.telerik.widget.chart.visualization.cartesianChart.series.categorical.SphericalDataPointIndicatorRenderer;
import com.telerik.widget.chart.visualization.common.ChartSeries;

public class SystolicBloodPressurePointRenderer extends SphericalDataPointIndicatorRenderer
{
    private final float mPointRadius;
    private final int mPointColor;

    public SystolicBloodPressurePointRenderer(ChartSeries series, Resources resources)
    {
        super(series);
        mPointColor = resources.getColor(R.color.chart_point_default);
        // Half the measurement diameter: a 12 px diameter gives a 6 px radius.
        mPointRadius = resources.getDimension(R.dimen.measurement_point_diameter) / 2;
    }

    @Override
    protected void drawDataPointIndicator(Canvas canvas, float x, float y)
    {
        this.pointerIndicatorRadius = mPointRadius;
        this.pointIndicatorPaint.setColor(mPointColor);
        this.pointIndicatorStrokePaint.setStrokeWidth(0);
        // The circle is drawn directly with the fill paint and the radius set above;
        // super.drawDataPointIndicator is not called.
        canvas.drawCircle(x, y, pointerIndicatorRadius, pointIndicatorPaint);
    }
}
