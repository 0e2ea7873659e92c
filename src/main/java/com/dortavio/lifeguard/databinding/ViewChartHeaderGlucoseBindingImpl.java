/*
 * Builds the glucose header binding from an inflated tree. The constructor collects the root and
 * four id-mapped views through mapBindings and passes the four to the parent's fields. Because no
 * variables or observed fields exist, the rebind cycle touches no views. It only sets and clears
 * mDirtyFlags, which hasPendingBindings checks.
 */
package com.dortavio.lifeguard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;

public class ViewChartHeaderGlucoseBindingImpl extends ViewChartHeaderGlucoseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 4, since slot 0 belongs to the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chart_title, 1);
        sViewsWithIds.put(R.id.chart_text_average_diastolic, 2);
        sViewsWithIds.put(R.id.chart_text_last_measured, 3);
        sViewsWithIds.put(R.id.chart_text_last_measured_value, 4);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ViewChartHeaderGlucoseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 5 is the root plus the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewChartHeaderGlucoseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The MaterialTextView in slot 2 leads and the title in slot 1 trails, matching the
        // parent's parameter order.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Keeps the root LinearLayout, which is not a parent field.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Removes the plain root tag once mapping is done, so setRootTag can attach this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Makes the first rebind pending before the instance is used.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, since there are no variables to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero, including the all-ones start value, means pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Always true, and the value is not kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observed fields, so changes never need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Same lock as invalidateAll, so setting and clearing never interleave.
            mDirtyFlags = 0;
        }
    }
    /**
     * All ones marks the binding pending from field initialisation onwards.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
