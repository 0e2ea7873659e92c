/*
 * Builds the blood pressure header binding from an inflated tree. mapBindings fills an array with
 * the root and the five id-mapped text views, and the constructor hands them to the parent fields.
 * Without variables or observed fields, rebinding only toggles mDirtyFlags. invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package com.dortavio.lifeguard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;

public class ViewChartHeaderBloodPressureBindingImpl extends ViewChartHeaderBloodPressureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 holds the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chart_title, 1);
        sViewsWithIds.put(R.id.chart_text_average_systolic, 2);
        sViewsWithIds.put(R.id.chart_text_average_diastolic, 3);
        sViewsWithIds.put(R.id.chart_text_last_measured, 4);
        sViewsWithIds.put(R.id.chart_text_last_measured_value, 5);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ViewChartHeaderBloodPressureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 6 covers the root and the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewChartHeaderBloodPressureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order differ. Average diastolic is slot 3 but comes first, while
        // the title is slot 1 but comes last.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // The root LinearLayout has no public field in the parent, so it is kept here.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Drops the root's plain tag once mapping has used it, before setRootTag stores this
        // binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending straight after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit means a full rebind; there is nothing finer to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero, including the all-ones start value, means work is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for every id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // With no observed fields, no change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Shares the lock with invalidateAll, so a concurrent invalidation is not lost half-way.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All ones marks the binding dirty as soon as the field is initialised, before the constructor
     * body runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
