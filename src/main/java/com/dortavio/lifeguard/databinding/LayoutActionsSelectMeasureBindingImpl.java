/*
 * Concrete binding for layout_actions_select_measure, whose LinearLayout root holds nine views
 * found by id. mapBindings uses the id table to fill a ten-slot array, and the constructor passes
 * those slots to the superclass in alphabetical order of their ids. With nothing to observe,
 * mDirtyFlags only carries the invalidate-all bit between invalidateAll and executeBindings, under
 * the this lock.
 */
package com.dortavio.lifeguard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;

/**
 * Binds layout_actions_select_measure. It declares no variables and includes nothing, so it only
 * hands out the views found by id.
 */
public class LayoutActionsSelectMeasureBindingImpl extends LayoutActionsSelectMeasureBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because there are no include tags to resolve.
        sIncludes = null;
        // Slots 1 to 9 are taken by ids; slot 0 is always the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.txtItemType, 2);
        sViewsWithIds.put(R.id.txtSource, 3);
        sViewsWithIds.put(R.id.txtDescription, 4);
        sViewsWithIds.put(R.id.list, 5);
        sViewsWithIds.put(R.id.errMsg, 6);
        sViewsWithIds.put(R.id.buttonPanel, 7);
        sViewsWithIds.put(R.id.btnSkip, 8);
        sViewsWithIds.put(R.id.btnSelect, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutActionsSelectMeasureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover the root plus the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutActionsSelectMeasureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are ordered by id name, not slot: btnSelect (slot 9) comes first, header (slot 1)
        // fifth, and txtSource (slot 3) last.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag defined, per the mapping below.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags matter, since there are no nested bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions to run, so executing just resets the flag word to 0.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
