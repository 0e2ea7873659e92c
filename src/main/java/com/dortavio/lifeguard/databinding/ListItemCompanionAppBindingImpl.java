/*
 * Locates the companion app row's views and binds no data to them. The constructor maps the root
 * and five views with ids into six slots and hands them to the parent. invalidateAll and
 * executeBindings only set and clear bit 0x1 of mDirtyFlags, so a pass writes no view.
 */
package com.dortavio.lifeguard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemCompanionAppBindingImpl extends ListItemCompanionAppBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the ids fill slots 1 to 5, and the casts in the private constructor
        // follow these numbers (checker 1, card 2, icon 3, title 4, description 5).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.checker, 1);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.iconCard, 2);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.icon, 3);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.txtTitle, 4);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.txtDescription, 5);
    }

    public ListItemCompanionAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemCompanionAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dortavio.lifeguard.components.widget.ClickableCheckBox) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Only the root's mapping tag is cleared here; the other views were found by id.
        this.linearLayout2.setTag(null);
        setRootTag(root);
        // Leaves bit 0x1 set, so hasPendingBindings returns true until the first pass clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags, because no view here depends on a variable.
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
