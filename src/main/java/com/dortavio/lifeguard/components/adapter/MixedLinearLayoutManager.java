/*
 * LinearLayoutManager with the usual constructors that turns off predictive item animations, so a
 * RecyclerView using it skips the pre-layout pass those animations need.
 */
package com.dortavio.lifeguard.components.adapter;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

public class MixedLinearLayoutManager extends LinearLayoutManager {

    public MixedLinearLayoutManager(Context context) {
        super(context);
    }

    public MixedLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public MixedLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }
}
