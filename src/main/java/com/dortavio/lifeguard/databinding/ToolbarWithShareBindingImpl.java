/*
 * Builds the toolbar binding from an inflated tree. The constructor walks the views once, collects
 * those listed in sViewsWithIds into an array, and passes them to the parent's final fields. The
 * layout has no variables or observed fields. Because of this, the dirty-flag cycle does no view
 * work: invalidateAll sets a flag and executeBindings clears it, which only keeps
 * hasPendingBindings correct.
 */
package com.dortavio.lifeguard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;

public class ToolbarWithShareBindingImpl extends ToolbarWithShareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array. Slot 0 is kept for the root view, so the
        // six ids fill slots 1 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.backButton, 2);
        sViewsWithIds.put(R.id.action_bar_title, 3);
        sViewsWithIds.put(R.id.under_titleTextView, 4);
        sViewsWithIds.put(R.id.share, 5);
        sViewsWithIds.put(R.id.rightButton, 6);
    }
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout appBarLayout;

    public ToolbarWithShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 7 is the root plus the six id-mapped views. Adding an id to
        // sViewsWithIds means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ToolbarWithShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example,
        // actionBarTitle comes first but reads slot 3.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 is the root AppBarLayout, kept here because the parent exposes no field for it.
        this.appBarLayout = (com.google.android.material.appbar.AppBarLayout) bindings[0];
        // Clears the root's plain tag once mapBindings has used it, before setRootTag links this
        // binding to the root.
        this.appBarLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind, so a pending state is set before
        // any caller sees the instance.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit stands for "rebind everything", since there are no variables to
                // track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // There are no observed fields, so no change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Uses the same lock as invalidateAll, so a flag set there is either cleared here or
            // still seen by hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts as all ones so the object counts as pending from the moment the field is set. The
     * constructor then narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
