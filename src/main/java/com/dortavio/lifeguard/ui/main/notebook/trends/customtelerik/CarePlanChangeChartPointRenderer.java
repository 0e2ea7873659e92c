/*
 * Draws each care plan change point as a marker pinned to the top edge of the canvas clip.
 * renderPoint reads the point's pixel center, copies it into a reused PointF and hands it to
 * drawCarePlanChangeLine. That method paints a white-filled disc with a gray ring, centers a
 * single letter in it and draws a dashed gray line down to the point. Every Paint, Rect and PointF
 * is built once in the constructor and overwritten on each call, so drawing creates none of them
 * anew.
 */
package com.dortavio.lifeguard.ui.main.notebook.trends.customtelerik;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.PointF;
import android.graphics.Rect;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.ui.main.notebook.trends.datamodel.TkCarePlanChange;
import com.dortavio.lifeguard.utils.L;
import com.telerik.widget.chart.engine.dataPoints.DataPoint;
import com.telerik.widget.chart.visualization.cartesianChart.series.pointrenderers.ChartDataPointRenderer;

/**
 * Renders care plan change points: a circle with a 'C' at the top of the
 * chart and a dashed line from the circle down to the point.
 * <p>
 * Data items that are not {@link TkCarePlanChange} are logged as an error,
 * but are still drawn.
 * </p>
 */
public class CarePlanChangeChartPointRenderer
        implements ChartDataPointRenderer
{
    private static final String LOG_TAG =
            CarePlanChangeChartPointRenderer.class.getSimpleName();

    private static final String TEXT = "C";

    private final Resources mRes;
    /**
     * Gray ring drawn over mCircleFillPaint's white disc; both are drawn at mPointRadius.
     */
    private final Paint mCircleStrokePaint;
    private final Paint mCircleFillPaint;
    private final Paint mTextPaint;
    private final Paint mLinePaint;
    /**
     * Scratch objects reused by every draw; their contents mean something only within a single
     * renderPoint call.
     */
    private final Rect  mTextBounds;
    private final PointF mCenter;
    private final PointF mCurrentPointPosition;
    private final Rect mCanvasBounds;
    /**
     * Radius in whole pixels. The circle's center sits this far below the clip top, so its top
     * edge touches the clip top.
     */
    private final int   mPointRadius;

    public CarePlanChangeChartPointRenderer(Resources res)
    {
        mRes = res;

        // stroke width for the circle and the dashed line
        float strokeWidth = (float) res.getDimensionPixelSize(
                R.dimen.line_width_circle_picture_above_dashed_line_dip);

        // setup to use for drawing circle
        mCircleStrokePaint = new Paint();
        mCircleStrokePaint.setAntiAlias(true);
        mCircleStrokePaint.setStyle(Paint.Style.STROKE);
        mCircleStrokePaint.setColor(Color.GRAY);
        mCircleStrokePaint.setStrokeWidth(strokeWidth);
        mCircleFillPaint = new Paint();
        mCircleFillPaint.setAntiAlias(true);
        mCircleFillPaint.setStyle(Paint.Style.FILL);
        mCircleFillPaint.setColor(Color.WHITE);

        float textSize = (float) res.getDimensionPixelSize(
                R.dimen.text_size_care_plan_change_in_picture_above_dashed_line_sp);
        mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setColor(Color.GRAY);
        mTextPaint.setTextSize(textSize);

        // setup to use for drawing dashed line
        mLinePaint = new Paint();
        mLinePaint.setAntiAlias(true);
        mLinePaint.setDither(true);

        mLinePaint.setColor(Color.GRAY);
        // drawLine always strokes and ignores the style, so FILL does not hide the line; the
        // stroke width set below is what counts.
        mLinePaint.setStyle(Paint.Style.FILL);
        // Dash pattern of 3 px drawn and 3 px skipped, starting at phase 0.
        float [] intervals = {3,3};
        PathEffect effect = new DashPathEffect(intervals, 0);
        mLinePaint.setPathEffect(effect);
        mLinePaint.setStrokeWidth(strokeWidth);

        mPointRadius = res.getDimensionPixelSize(
                R.dimen.circle_radius_picture_above_dashed_line_dip);
        mTextBounds = new Rect();
        mCenter = new PointF();

        mCurrentPointPosition = new PointF();

        mCanvasBounds = new Rect();
    }

    @Override
    public void renderPoint(Canvas canvas,
                            DataPoint dataPoint)
    {
        final Object dataItem = dataPoint.getDataItem();
        final float centerX = (float) dataPoint.getCenterX();
        final float centerY = (float) dataPoint.getCenterY();
        // A mismatched item does not stop drawing: L.e is called with its class name, and the
        // marker is still drawn from the point's center.
        if (!(dataItem instanceof TkCarePlanChange))
        {
            L.e(LOG_TAG, "wrong data type. Expected: 'TkCarePlanChange', but was "
                    + "'" + dataItem.getClass().getSimpleName() + "'");

        }

        // getCenterX/Y return doubles, which are cast to float above and stored in the reused
        // PointF.
        mCurrentPointPosition.set(centerX, centerY);

        drawCarePlanChangeLine(canvas, mCurrentPointPosition);

    }

    private void drawCarePlanChangeLine(final Canvas canvas,
                                        final PointF pointPosition)
    {
        mTextBounds.setEmpty();

        // draw circle
        mCenter.set(0,0);
        mCanvasBounds.setEmpty();
        // The circle is anchored to the top of the clip, not to the point, so every marker sits at
        // the same height whatever the point's value.
        canvas.getClipBounds(mCanvasBounds);
        // Example: a clip top of 0 and a radius of 12 put the center at (x, 12), so the circle
        // spans y 0 to 24.
        mCenter.set(pointPosition.x, mCanvasBounds.top + mPointRadius);
        // The fill is drawn first and the stroke second. The ring is centered on the circle's
        // edge, so a fill drawn afterwards would cover its inner half.
        canvas.drawCircle(mCenter.x, mCenter.y, mPointRadius, mCircleFillPaint);
        canvas.drawCircle(mCenter.x, mCenter.y, mPointRadius, mCircleStrokePaint);

        // draw 'C' in circle
        mTextPaint.getTextBounds(TEXT, 0, 1, mTextBounds);
        // Bounds width and height are ints, so the halves truncate: a 9 by 13 glyph shifts left 4
        // and down 6. Using the center y plus half the height as the baseline puts the glyph
        // roughly in the middle of the circle.
        canvas.drawText(TEXT,
                mCenter.x - (mTextBounds.width() / 2),
                mCenter.y + (mTextBounds.height() / 2),
                mTextPaint);

        // draw line from bottom of circle to the point
        canvas.drawLine(pointPosition.x, pointPosition.y,
                pointPosition.x, mCenter.y + mPointRadius,
                mLinePaint);
    }
}
