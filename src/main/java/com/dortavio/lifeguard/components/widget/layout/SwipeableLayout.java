/*
 * Slides the last child horizontally over the first one, through a ViewDragHelper for touch drags
 * and through moveTo for open and close from code. The target state is held in opened, and
 * onLayout re-applies it after FrameLayout repositions the children. Each settle animation runs
 * frame by frame through computeScroll. The listener hears each change of state.
 */
package com.dortavio.lifeguard.components.widget.layout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * A list row whose main view slides to the start to uncover the actions behind it. The first child
 * is the action panel (placed at the end, e.g. layout_gravity="end"); the last child is the main
 * view drawn over it. open/close move the main view from code; setLockDrag(true) turns swiping off.
 */
public class SwipeableLayout extends FrameLayout {

    /**
     * Told when the row has settled open or closed.
     */
    public interface OnStateChangeListener {
        void onStateChanged(SwipeableLayout layout, boolean opened);
    }

    private final ViewDragHelper dragHelper;
    /**
     * Target state, set by moveTo as soon as a move begins.
     */
    private boolean opened;
    private boolean lockDrag;
    @Nullable
    private OnStateChangeListener stateListener;

    public SwipeableLayout(Context context) {
        this(context, null);
    }

    public SwipeableLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeableLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dragHelper = ViewDragHelper.create(this, 1f, new DragCallback());
    }

    public void open(boolean animate) {
        moveTo(true, animate);
    }

    public void close(boolean animate) {
        moveTo(false, animate);
    }

    public boolean isOpened() {
        return opened;
    }

    public void setLockDrag(boolean lockDrag) {
        this.lockDrag = lockDrag;
    }

    void setOnStateChangeListener(@Nullable OnStateChangeListener listener) {
        this.stateListener = listener;
    }

    @Nullable
    private View mainView() {
        // With fewer than two children there is no main view, and touch handling falls back to
        // FrameLayout.
        return getChildCount() > 1 ? getChildAt(getChildCount() - 1) : null;
    }

    private int panelWidth() {
        return getChildCount() > 1 ? getChildAt(0).getWidth() : 0;
    }

    private int openLeft() {
        // Example: left padding 0 and a panel 120 wide give an open left of -120.
        return getPaddingLeft() - panelWidth();
    }

    private void moveTo(boolean open, boolean animate) {
        View main = mainView();
        boolean changed = opened != open;
        opened = open;
        // opened is stored before this check, so a state set before the row has children is
        // applied later by onLayout.
        if (main == null) return;
        int target = open ? openLeft() : getPaddingLeft();
        // A row that has not been laid out has no widths to animate between, so it jumps instead.
        if (animate && ViewCompat.isLaidOut(this)) {
            // True only while the view still has distance to cover; the following frames come from
            // computeScroll.
            if (dragHelper.smoothSlideViewTo(main, target, main.getTop())) {
                ViewCompat.postInvalidateOnAnimation(this);
            }
        } else {
            // Stops any slide in progress so it cannot pull the view back after the jump.
            dragHelper.abort();
            main.offsetLeftAndRight(target - main.getLeft());
        }
        // Fires when the move starts rather than when an animation ends, and only if the state
        // really changed.
        if (changed && stateListener != null) stateListener.onStateChanged(this, open);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // FrameLayout puts the main view back at rest; an open row keeps it moved aside.
        View main = mainView();
        if (main != null && opened) {
            main.offsetLeftAndRight(openLeft() - main.getLeft());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (lockDrag || mainView() == null) {
            return super.onInterceptTouchEvent(ev);
        }
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (lockDrag || mainView() == null) {
            return super.onTouchEvent(ev);
        }
        dragHelper.processTouchEvent(ev);
        // Returning true keeps the rest of the gesture coming to the helper.
        return true;
    }

    @Override
    public void computeScroll() {
        // Each call moves the view one step, and posting another frame repeats this until the view
        // settles.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            return !lockDrag && child == mainView();
        }

        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            // Example: padding 0 and panel 120 clamp a left of -150 to -120 and a left of 30 to 0.
            return Math.max(openLeft(), Math.min(getPaddingLeft(), left));
        }

        @Override
        public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
            // Keeps the row from moving vertically.
            return child.getTop();
        }

        @Override
        public int getViewHorizontalDragRange(@NonNull View child) {
            // With a range of zero the helper never passes its touch slop while intercepting, so
            // drags that start over clickable children would not be taken.
            return panelWidth();
        }

        @Override
        public void onViewDragStateChanged(int state) {
            if (state == ViewDragHelper.STATE_DRAGGING) {
                ViewParent parent = getParent();
                // Once a drag starts, the parent, such as a scrolling list, can no longer take the
                // gesture.
                if (parent != null) parent.requestDisallowInterceptTouchEvent(true);
            }
        }

        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            boolean open;
            // A fling decides by direction, and a leftward velocity opens the row. A slower
            // release decides by position.
            if (Math.abs(xvel) > dragHelper.getMinVelocity()) {
                open = xvel < 0;
            } else {
                // Example: padding 0 and panel 120 open the row when it is released left of -60.
                open = releasedChild.getLeft() < getPaddingLeft() - panelWidth() / 2;
            }
            moveTo(open, true);
        }
    }
}
