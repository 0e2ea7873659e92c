/*
 * Draws the diastolic pressure series line with a thickness, color and opacity read once from
 * resources and applied to the inherited line paint before each render.
 */
package com.dortavio.lifeguard.ui.main.notebook.trends.customtelerik;

import android.content.res.Resources;
import android.graphics.Canvas;

import com.dortavio.lifeguard.R;
import com.telerik.widget.chart.visualization.common.renderers.LineRenderer;

public class DiastolicBloodPressureLineRenderer extends LineRenderer
{
    private final int mLineThickness;
    private final int mLineColor;
    private final int mLineAlpha;

    public DiastolicBloodPressureLineRenderer(Resources resources)
    {
        mLineThickness = resources.getDimensionPixelSize(R.dimen.chart_blood_pressure_line_thickness);
        mLineColor = resources.getColor(R.color.chart_point_diastolic_pressure);
        mLineAlpha = resources.getInteger(R.integer.chart_blood_pressure_line_opacity);
    }

    @Override
    protected void renderCore(Canvas canvas)
    {
        // Setting these on every render, just before super.renderCore, makes the base draw with
        // them even if linePaint changed since the last render. Alpha follows color because
        // setColor resets it.
        linePaint.setColor(mLineColor);
        linePaint.setStrokeWidth(mLineThickness);
        linePaint.setAlpha(mLineAlpha);
        super.renderCore(canvas);
    }
}
