/*
 * Draws a full circle as a track, and over it a pie wedge for the progress, both in the largest
 * square centred in the padded area. setProgress clamps and stores the value and asks for a
 * repaint; onDraw reads it to size the wedge.
 */
package com.dortavio.lifeguard.components.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * A round progress mark drawn like a clock face: the part from twelve o'clock clockwise is
 * filled for the percentage done (0 to 100).
 */
public class ClockProgressView extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;

    public ClockProgressView(Context context) {
        this(context, null);
    }

    public ClockProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClockProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trackPaint.setColor(0xFFE0E0E0);
        progressPaint.setColor(0xFF43A047);
    }

    /**
     * Values outside 0..100 are clamped.
     */
    public void setProgress(int progress) {
        // For example, 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = Math.round(24 * getResources().getDisplayMetrics().density);
        // Padding is not added to the 24dp, so padding shrinks the drawn circle.
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float size = Math.min(w, h);
        float left = getPaddingLeft() + (w - size) / 2f;
        float top = getPaddingTop() + (h - size) / 2f;
        oval.set(left, top, left + size, top + size);
        canvas.drawOval(oval, trackPaint);
        // -90 degrees is twelve o'clock and the sweep goes clockwise; 25 gives 90 degrees, a wedge
        // to three o'clock, and useCenter makes it a pie slice rather than an arc.
        canvas.drawArc(oval, -90f, 360f * progress / 100f, true, progressPaint);
    }
}
