package com.dortavio.lifeguard.ui.main.notebook.trends.pagers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that tells when the user swipes past its first or last page, so the chart pagers
 * can load older periods on demand.
 */
public class ChartViewPager extends ViewPager {

    public interface OnSwipeOutListener {
        /** A swipe towards earlier pages while the first page is shown. */
        void onSwipeOutAtStart();

        /** A swipe towards later pages while the last page is shown. */
        void onSwipeOutAtEnd();
    }

    private final int mTouchSlop;
    private OnSwipeOutListener mOnSwipeOutListener;
    private float mDownX;

    public ChartViewPager(Context context) {
        this(context, null);
    }

    public ChartViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledPagingTouchSlop();
    }

    public void setOnSwipeOutListener(OnSwipeOutListener listener) {
        mOnSwipeOutListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = ev.getX();
        }
        return super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            checkSwipeOut(ev.getX() - mDownX);
        }
        return super.onTouchEvent(ev);
    }

    /**
     * A drag to the right shows earlier pages, one to the left later pages; only a drag longer
     * than the paging slop counts.
     */
    private void checkSwipeOut(float dragDistance) {
        PagerAdapter adapter = getAdapter();
        if (mOnSwipeOutListener == null || adapter == null || Math.abs(dragDistance) < mTouchSlop) {
            return;
        }
        if (dragDistance > 0 && getCurrentItem() == 0) {
            mOnSwipeOutListener.onSwipeOutAtStart();
        } else if (dragDistance < 0 && getCurrentItem() == adapter.getCount() - 1) {
            mOnSwipeOutListener.onSwipeOutAtEnd();
        }
    }
}
