/*
 * Draws a moving light band over the children for as long as the animator runs. startShimmer
 * creates an endless animator whose value is kept in offset, and each frame invalidates the view.
 * onSizeChanged builds a gradient a third of the width wide. dispatchDraw draws the children first
 * and then paints that gradient, shifted by offset.
 */
package com.dortavio.lifeguard.components.widget.shimmer;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A FrameLayout that, while shimmering, sweeps a light band across its content to show that the
 * content is still loading.
 */
public class ShimmerFrameLayout extends FrameLayout {

    /**
     * Milliseconds for one sweep.
     */
    private static final long DURATION = 1200;

    private final Paint paint = new Paint();
    private final Matrix matrix = new Matrix();
    private ValueAnimator animator;
    private float offset;

    public ShimmerFrameLayout(Context context) {
        this(context, null);
    }

    public ShimmerFrameLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShimmerFrameLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    public void startShimmer() {
        // A second call while the animator is running does nothing.
        if (animator != null) return;
        // Measured in widths: running from -1 to 2 starts and ends the band fully outside the
        // view.
        animator = ValueAnimator.ofFloat(-1f, 2f);
        animator.setDuration(DURATION);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(a -> {
            offset = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void stopShimmer() {
        if (animator == null) return;
        animator.cancel();
        animator = null;
        // Redraws once so the band from the last frame disappears.
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Math.max keeps the gradient from having zero length while the width is 0.
        float band = Math.max(w, 1) / 3f;
        paint.setShader(new LinearGradient(0, 0, band, 0,
                new int[]{0x00FFFFFF, 0x99FFFFFF, 0x00FFFFFF}, null, Shader.TileMode.CLAMP));
    }

    @Override
    protected void dispatchDraw(@NonNull Canvas canvas) {
        super.dispatchDraw(canvas);
        if (animator == null || paint.getShader() == null) return;
        // Example: width 300 gives a band 100 wide. Offset -1 places it at -400..-300 and offset 2
        // at 500..600, both off screen, while offset 0.5 places it at 50..150. CLAMP fills the
        // rest with the transparent end colours.
        matrix.setTranslate(offset * getWidth() - getWidth() / 3f, 0);
        paint.getShader().setLocalMatrix(matrix);
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the endless animator once the view leaves the window.
        stopShimmer();
        super.onDetachedFromWindow();
    }
}
