/*
 * Draws a round check box entirely in onDraw: a filled circle, a border ring over it, and a tick
 * when checked. The colours are chosen from the fields for the current state each time it draws.
 * The state changes through setChecked, toggle or a tap, and a repaint is requested only when the
 * value actually changes. The colour setters take a ColorDrawable, keep the old colour on null and
 * always invalidate.
 */
package com.dortavio.lifeguard.components.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import androidx.annotation.Nullable;

/**
 * A round check box: a filled circle with a border, and a tick when checked. Each colour is set
 * separately for the checked and unchecked states; a tap toggles it before the click listener
 * runs.
 */
public class CircleCheckBox extends View implements Checkable {

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * One path is reused and rebuilt on each draw, so onDraw allocates nothing.
     */
    private final Path tick = new Path();

    private boolean checked;
    private int colorChecked = 0xFF1E88E5;
    private int colorUnChecked = Color.WHITE;
    private int colorBorderChecked = 0xFF1E88E5;
    private int colorBorderUnChecked = Color.GRAY;
    private int colorTick = Color.WHITE;

    public CircleCheckBox(Context context) {
        this(context, null);
    }

    public CircleCheckBox(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleCheckBox(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * density);
        tickPaint.setStyle(Paint.Style.STROKE);
        tickPaint.setStrokeWidth(2.5f * density);
        tickPaint.setStrokeCap(Paint.Cap.ROUND);
        tickPaint.setStrokeJoin(Paint.Join.ROUND);
        // Without this, taps would not reach performClick and would not toggle.
        setClickable(true);
    }

    @Override
    public boolean performClick() {
        toggle();
        // Toggling before super runs the click listener, so the listener already sees the new
        // state.
        return super.performClick();
    }

    @Override
    public void setChecked(boolean checked) {
        // Setting the same state again skips the repaint.
        if (this.checked != checked) {
            this.checked = checked;
            invalidate();
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    public void setColorChecked(@Nullable ColorDrawable color) {
        // Only the drawable's colour is kept; null leaves the current colour.
        if (color != null) colorChecked = color.getColor();
        invalidate();
    }

    public void setColorUnChecked(@Nullable ColorDrawable color) {
        if (color != null) colorUnChecked = color.getColor();
        invalidate();
    }

    public void setColorBorderChecked(@Nullable ColorDrawable color) {
        if (color != null) colorBorderChecked = color.getColor();
        invalidate();
    }

    public void setColorBorderUnChecked(@Nullable ColorDrawable color) {
        if (color != null) colorBorderUnChecked = color.getColor();
        invalidate();
    }

    public void setColorTick(@Nullable ColorDrawable color) {
        if (color != null) colorTick = color.getColor();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 24dp plus padding, which resolveSize may shrink or override from the parent's spec; at
        // density 2 with 4px padding on each side this asks for 56px.
        int size = Math.round(24 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float cx = getPaddingLeft() + w / 2f;
        float cy = getPaddingTop() + h / 2f;
        // Subtracting the full stroke width keeps the centred stroke well inside the content area;
        // 48px of content with a 4px stroke gives a radius of 20.
        float radius = Math.min(w, h) / 2f - borderPaint.getStrokeWidth();
        fillPaint.setColor(checked ? colorChecked : colorUnChecked);
        borderPaint.setColor(checked ? colorBorderChecked : colorBorderUnChecked);
        // The fill is drawn before the border, so the ring covers the fill's edge.
        canvas.drawCircle(cx, cy, radius, fillPaint);
        canvas.drawCircle(cx, cy, radius, borderPaint);
        if (checked) {
            tickPaint.setColor(colorTick);
            tick.reset();
            // The tick points scale with the radius; at radius 20 they are (cx-9, cy), (cx-2,
            // cy+7) and (cx+10, cy-7).
            tick.moveTo(cx - radius * 0.45f, cy);
            tick.lineTo(cx - radius * 0.1f, cy + radius * 0.35f);
            tick.lineTo(cx + radius * 0.5f, cy - radius * 0.35f);
            canvas.drawPath(tick, tickPaint);
        }
    }
}
