/*
 * Supplies glucose colors and a point radius to the threshold-aware base renderer. The thresholds
 * come from a chart unit's first minimum and maximum values. Because the constructor is private,
 * instances come only from getInstance.
 */
package com.dortavio.lifeguard.ui.main.notebook.trends.customtelerik;

import android.content.res.Resources;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.ui.main.notebook.trends.database.DbChartUnit;

/**
 * Threshold-aware point renderer for glucose points.
 */
final public class GlucoseChartPointRenderer extends ThresholdAwareChartPointRenderer
{
    private static final String LOG_TAG = "GlucoseChartPointRenderer";

    private final int     mUpperOverrunPointColor;
    private final int     mLowerOverrunPointColor;
    private       int     mInRangePointColor;
    private final float   mPointRadius;

    private GlucoseChartPointRenderer(double minThreshold, double maxThreshold, Resources res)
    {
        super(minThreshold, maxThreshold, res);
        mUpperOverrunPointColor = res.getColor(R.color.chart_point_upper_overrun);
        mLowerOverrunPointColor = res.getColor(R.color.chart_point_lower_overrun);
        mInRangePointColor = res.getColor(R.color.chart_glucose_point_acceptable);
        // A third of the diameter, smaller than the half used by the other point renderers: a 12
        // px diameter gives 4 px instead of 6.
        mPointRadius = res.getDimension(R.dimen.measurement_point_diameter) / 3;
    }

    public static GlucoseChartPointRenderer getInstance(DbChartUnit unit, Resources res)
    {
        // The Double bounds unbox into the constructor's double parameters, so a null bound throws
        // NullPointerException here.
        Double min = unit.getMinValue1();
        Double max = unit.getMaxValue1();

        return new GlucoseChartPointRenderer(min, max, res);
    }


    /**
     * These overrides hand the base class the colors and radius read once in the constructor.
     */
    @Override
    protected int getUpperOverrunPointColor() { return mUpperOverrunPointColor; }

    @Override
    protected int getLowerOverrunPointColor() { return mLowerOverrunPointColor; }

    @Override
    protected int getInRangePointColor() { return mInRangePointColor; }

    @Override
    protected float getPointRadius() { return mPointRadius; }

}
