package com.dortavio.lifeguard.components.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A LinearLayoutManager that shares the list's width (or height, when vertical) equally among its
 * items, so all of them fit without scrolling. The other dimension stays as the item asks.
 */
public class SpanningLinearLayoutManager extends LinearLayoutManager {

    public SpanningLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return span(super.generateDefaultLayoutParams());
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(Context c, AttributeSet attrs) {
        return span(super.generateLayoutParams(c, attrs));
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        return span(super.generateLayoutParams(lp));
    }

    /**
     * Always false, so every bound item gets its share of the current size and count.
     */
    @Override
    public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
        return false;
    }

    private RecyclerView.LayoutParams span(RecyclerView.LayoutParams lp) {
        int count = getItemCount();
        if (count == 0) return lp;
        if (getOrientation() == HORIZONTAL) {
            lp.width = Math.round((getWidth() - getPaddingLeft() - getPaddingRight()) / (float) count);
        } else {
            lp.height = Math.round((getHeight() - getPaddingTop() - getPaddingBottom()) / (float) count);
        }
        return lp;
    }
}
