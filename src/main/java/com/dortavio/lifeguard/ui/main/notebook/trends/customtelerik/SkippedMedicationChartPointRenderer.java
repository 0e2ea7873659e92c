/*
 * Draws each skipped medication point as a marker at the top of the canvas clip. renderPoint
 * copies the point's pixel center into a reused PointF and calls drawSkippedMedication. That
 * method paints a white disc, scales the skipped medication bitmap into the disc's bounding square
 * and draws a dashed gray line down to the point. The bitmap is decoded lazily into a static field
 * shared by all instances, while the other drawing objects belong to each instance and are
 * overwritten on every call.
 */
package com.dortavio.lifeguard.ui.main.notebook.trends.customtelerik;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.ui.main.notebook.trends.datamodel.TkSkippedMedication;
import com.dortavio.lifeguard.utils.L;
import com.telerik.widget.chart.engine.dataPoints.DataPoint;
import com.telerik.widget.chart.visualization.cartesianChart.series.pointrenderers.ChartDataPointRenderer;

/**
 * Renders skipped medication points: a circle with the skipped medication
 * picture at the top of the chart and a dashed line from the circle down to
 * the point.
 * <p>
 * Data items that are not {@link TkSkippedMedication} are logged as an error,
 * but are still drawn.
 * </p>
 */
public class SkippedMedicationChartPointRenderer
        implements ChartDataPointRenderer
{
    private static final String LOG_TAG =
            SkippedMedicationChartPointRenderer.class.getSimpleName();


    /**
     * Decoded on the first draw, from that caller's Resources, and then reused by every instance
     * of the class.
     */
    private static Bitmap sPicture;

    private final Resources mRes;
    private final Paint mCirclePaint;
    private final Paint mLinePaint;
    /**
     * Scratch objects reused on every draw; their contents mean something only within one call.
     */
    private final Rect  mCircleBounds;
    private final PointF mCenter;
    private final PointF mCurrentPointPosition;
    private final RectF mDestRect;
    private final Rect mCanvasBounds;
    /**
     * Radius in whole pixels, stored as a float. It is also how far the disc's center sits below
     * the clip top.
     */
    private final float   mRadius;

    public SkippedMedicationChartPointRenderer(Resources res)
    {
        mRes = res;

        // stroke width for the circle and the dashed line
        float strokeWidth = (float) res.getDimensionPixelSize(
                R.dimen.line_width_circle_picture_above_dashed_line_dip);

        // setup to use for drawing circle
        mCirclePaint = new Paint();
        mCirclePaint.setAntiAlias(true);
        mCirclePaint.setStyle(Paint.Style.FILL);
        // The white disc lies behind the bitmap, so transparent parts of the picture show white
        // instead of the chart beneath.
        mCirclePaint.setColor(Color.WHITE);
        mCirclePaint.setStrokeWidth(strokeWidth);

        // setup to use for drawing dashed line
        mLinePaint = new Paint();
        mLinePaint.setAntiAlias(true);
        mLinePaint.setDither(true);

        mLinePaint.setColor(Color.GRAY);
        mLinePaint.setStyle(Paint.Style.FILL);
        // Dashes of 3 px with gaps of 3 px, starting at phase 0.
        float [] intervals = {3,3};
        PathEffect effect = new DashPathEffect(intervals, 0);
        mLinePaint.setPathEffect(effect);
        mLinePaint.setStrokeWidth(strokeWidth);

        mRadius = res.getDimensionPixelSize(
                R.dimen.circle_radius_picture_above_dashed_line_dip);
        mCenter = new PointF();
        mCircleBounds = new Rect();
        mDestRect = new RectF();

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
        // A mismatched item is passed to L.e by class name and is still drawn.
        if (!(dataItem instanceof TkSkippedMedication))
        {
            L.e(LOG_TAG, ": wrong data type. Expected: 'TkSkippedMedication', but was "
                    + "'" + dataItem.getClass().getSimpleName() + "'");

        }

        mCurrentPointPosition.set(centerX, centerY);

        drawSkippedMedication(canvas, mCurrentPointPosition);
    }

    private void drawSkippedMedication(final Canvas  canvas,
                                       final PointF  pointPosition)
    {

        // draw circle
        mCenter.set(0,0);
        mCircleBounds.setEmpty();
        mDestRect.setEmpty();

        mCanvasBounds.setEmpty();
        canvas.getClipBounds(mCanvasBounds);
        // Example: a clip top of 0 and a radius of 12 put the center at (x, 12).
        mCenter.set(pointPosition.x, mCanvasBounds.top + mRadius);
        canvas.drawCircle(mCenter.x, mCenter.y, mRadius, mCirclePaint);


        // Casting to int truncates. With a center x of 50.7 and a radius of 12, the square runs
        // from 38 to 62, so the picture can sit up to a pixel off the disc.
        mCircleBounds.set((int)(mCenter.x - mRadius),
                (int)(mCenter.y - mRadius),
                (int)(mCenter.x + mRadius),
                (int)(mCenter.y + mRadius));
        mDestRect.set(mCircleBounds);
        // The second check under the class lock makes concurrent first draws decode the bitmap at
        // most once.
        if (sPicture == null)
        {
            synchronized (SkippedMedicationChartPointRenderer.class)
            {
                if (sPicture == null)
                {
                    sPicture = BitmapFactory.decodeResource(mRes, R.drawable.ic_skipped_medication);
                }
            }
        }
        // A null source rectangle draws the whole bitmap scaled into mDestRect; a null paint draws
        // with default settings.
        canvas.drawBitmap(sPicture, null, mDestRect, null);

        // draw line from bottom of circle to the point
        canvas.drawLine(pointPosition.x, pointPosition.y,
                pointPosition.x, mCenter.y + mRadius,
                mLinePaint);
    }
}
