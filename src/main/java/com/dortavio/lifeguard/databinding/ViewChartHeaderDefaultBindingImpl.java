/*
 * Builds the default chart header binding from an inflated tree. mapBindings gathers the root and
 * four text views into an array, and the parent fields take the four text views. No variables or
 * observed fields exist, so rebinding only sets and clears mDirtyFlags, which hasPendingBindings
 * reads.
 */
package com.dortavio.lifeguard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;

public class ViewChartHeaderDefaultBindingImpl extends ViewChartHeaderDefaultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is taken by the root, so the four ids use slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chart_title, 1);
        sViewsWithIds.put(R.id.chart_text_average, 2);
        sViewsWithIds.put(R.id.chart_text_last_measured, 3);
        sViewsWithIds.put(R.id.chart_text_last_measured_value, 4);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ViewChartHeaderDefaultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 5 means one root plus four id-mapped views. Keep it in step with
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewChartHeaderDefaultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The average text in slot 2 goes first and the title in slot 1 goes last, following the
        // parent's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Holds the root LinearLayout, which the parent does not expose.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag after mapping, before setRootTag attaches this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending as soon as the object exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 alone stands for a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones start value, means pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Answers true for any id and keeps no value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observed fields means no change requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears under the same lock that invalidateAll uses to set, so the two never
            // interleave.
            mDirtyFlags = 0;
        }
    }
    /**
     * All ones keeps the binding pending until invalidateAll narrows the value in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
