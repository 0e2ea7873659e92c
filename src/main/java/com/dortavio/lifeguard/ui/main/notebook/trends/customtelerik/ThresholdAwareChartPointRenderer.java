/*
 * Draws each chart data point as a filled circle coloured by where the point's first value falls
 * against a fixed lower and upper bound. The constructor reads the three colours and the radius
 * from resources once. The chart then calls renderPoint for every point, and it reuses one Paint,
 * setting the colour again on each call. renderPoint reads colours and radius through the
 * protected getters, so a subclass can override them without touching the drawing logic.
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

public class ThresholdAwareChartPointRenderer implements ChartDataPointRenderer {
    private static final String LOG_TAG = "ThresholdAwareChartPointRenderer";

    private final double mLowerBound;
    private final double mUpperBound;

    private final Paint mPointPaint;
    private final float mPointRadius;

    private final int mInRangePointColor;
    private final int mUpperOverrunPointColor;
    private final int mLowerOverrunPointColor;

    public ThresholdAwareChartPointRenderer(double lowerBound, double upperBound, Resources resources) {
        mLowerBound = lowerBound;
        mUpperBound = upperBound;

        mPointPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
        mPointPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        mInRangePointColor = resources.getColor(R.color.chart_point_default);
        mUpperOverrunPointColor = resources.getColor(R.color.chart_point_upper_overrun);
        mLowerOverrunPointColor = resources.getColor(R.color.chart_point_lower_overrun);
        // The dimension is the point's diameter in pixels, so halving it gives the radius that
        // drawCircle expects.
        mPointRadius = resources.getDimension(R.dimen.measurement_point_diameter) / 2;
    }

    @Override
    public void renderPoint(Canvas canvas, DataPoint dataPoint) {
        float centerX = (float) dataPoint.getCenterX();
        float centerY = (float) dataPoint.getCenterY();

        Object dataItem = dataPoint.getDataItem();

        // Any data item that is not a TkChartPoint is logged and skipped, so that point is simply
        // not drawn.
        if (!(dataItem instanceof TkChartPoint)) {
            L.e(LOG_TAG, "wrong data type. Expected: 'TkChartPoint', but was: '"
                    + dataItem.getClass().getSimpleName() + "'");
            return;
        }

        Double value = ((TkChartPoint) dataItem).getValue1();
        // A point with no first value gets no circle, which leaves a visible gap rather than a
        // point at a guessed position.
        if (value == null) {
            L.e(LOG_TAG, "Failed to draw a chart point. Value is null.");
            return;
        }

        // Both bounds count as in range: with bounds 70 and 140, a value of 140 gets the in-range
        // colour and 140.5 gets the upper-overrun colour. The upper check runs first, so it wins
        // if the bounds ever overlap.
        if (value > mUpperBound) {
            // The Paint is shared between calls, so every branch must set the colour or the
            // previous point's colour would carry over.
            mPointPaint.setColor(getUpperOverrunPointColor());
        } else if (value < mLowerBound) {
            mPointPaint.setColor(getLowerOverrunPointColor());
        } else {
            mPointPaint.setColor(getInRangePointColor());
        }

        canvas.drawCircle(centerX, centerY, getPointRadius(), mPointPaint);
    }


    protected int getUpperOverrunPointColor() {
        return mUpperOverrunPointColor;
    }

    protected int getLowerOverrunPointColor() {
        return mLowerOverrunPointColor;
    }

    protected int getInRangePointColor() {
        return mInRangePointColor;
    }

    protected float getPointRadius() {
        return mPointRadius;
    }

    protected double getLowerBound() {
        return mLowerBound;
    }

    protected double getUpperBound() {
        return mUpperBound;
    }
}
