/*
 * Keeps each descendant tagged "sticky" pinned to the top of the visible area while the content
 * scrolls. onLayout rebuilds the list of tagged views, and both onLayout and onScrollChanged then
 * call updateSticky. updateSticky reads each tagged view's laid-out top and shifts the view down
 * with translationY. It caps that shift so a pinned view never runs past the next tagged view in
 * the list.
 */
package com.dortavio.lifeguard.components.widget.layout;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * A NestedScrollView whose descendants tagged "sticky" (android:tag="sticky") stay pinned to the
 * top while the content under them scrolls; the next sticky view pushes the previous one out.
 */
public class StickyScrollView extends NestedScrollView {

    public static final String STICKY_TAG = "sticky";

    /**
     * Tagged views in depth-first tree order; updateSticky pairs each one with the view after it.
     */
    private final List<View> stickyViews = new ArrayList<>();
    /**
     * Reused by topOf on every call to avoid allocating during scroll.
     */
    private final Rect rect = new Rect();

    public StickyScrollView(Context context) {
        super(context);
    }

    public StickyScrollView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public StickyScrollView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Rebuilt on every layout, so views added, removed or retagged since the last pass are
        // picked up.
        stickyViews.clear();
        collect(this);
        updateSticky();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        updateSticky();
    }

    private void collect(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // A tagged view's own children are not searched, so a tagged view nested inside
            // another is never collected.
            if (STICKY_TAG.equals(child.getTag())) {
                stickyViews.add(child);
            } else if (child instanceof ViewGroup) {
                collect((ViewGroup) child);
            }
        }
    }

    private int topOf(View view) {
        rect.set(0, 0, view.getWidth(), view.getHeight());
        // The offset is built from each view's layout position on the way up, so the result is the
        // top within this view's content and excludes the translation set by updateSticky.
        offsetDescendantRectToMyCoords(view, rect);
        return rect.top;
    }

    private void updateSticky() {
        int scrollY = getScrollY();
        for (int i = 0; i < stickyViews.size(); i++) {
            View view = stickyViews.get(i);
            int top = topOf(view);
            // Example: scrollY 300, top 200 gives a shift of 100; with height 50 and the next top
            // at 320, the cap is 320-200-50 = 70, so the view ends flush against the next one and
            // is pushed out.
            float shift = Math.max(0, scrollY - top);
            if (i + 1 < stickyViews.size()) {
                int nextTop = topOf(stickyViews.get(i + 1));
                shift = Math.min(shift, Math.max(0, nextTop - top - view.getHeight()));
            }
            view.setTranslationY(shift);
            // Raised only while shifted, so a pinned view draws above the content scrolling under
            // it.
            view.setTranslationZ(shift > 0 ? 1f : 0f);
        }
    }
}
