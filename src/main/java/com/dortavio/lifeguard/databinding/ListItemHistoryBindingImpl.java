/*
 * Fills the list_item_history references from a six-slot map of the inflated tree and keeps the
 * included divider in step with this binding. Construction ends with invalidateAll, which
 * schedules the first pass. executeBindings then clears mDirtyFlags and runs the divider's pending
 * work. No variables are stored, so flag changes come only from full invalidation and whole-object
 * divider notifications.
 */
package com.dortavio.lifeguard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;

public class ListItemHistoryBindingImpl extends ListItemHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 holds the root, 1 the divider include, and 2 to 5 the icon and three text
        // views. These are the same indexes that the constructor casts.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include sits inside the root in slot 0 and fills slot 1 with a LayoutDividerBinding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_divider"},
            new int[] {1},
            new int[] {R.layout.layout_divider});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.middleTitleTextView, 3);
        sViewsWithIds.put(R.id.recordCountDescription, 4);
        sViewsWithIds.put(R.id.titleTextView, 5);
    }

    public ListItemHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings traverses root once. Its array length must equal the size of sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the divider as field 0. The casts must match the view classes
        // in the layout.
        super(bindingComponent, root, 1
            , (com.dortavio.lifeguard.databinding.LayoutDividerBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.rootView.setTag(null);
        // Links the divider to this binding so its rebind runs inside this binding's
        // executeBindings.
        setContainedBinding(this.divider);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit, 0x2. A pending 0x1 is dropped, which is harmless
                // because executeBindings ignores individual bits.
                mDirtyFlags = 0x2L;
        }
        divider.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the divider counts as pending for this row even when this binding's own
        // flags are zero.
        if (divider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variableId is reported as set, but nothing is stored and no rebind is requested.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The divider gets the same owner, so its observers start and stop together with this
        // binding's.
        divider.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDivider((com.dortavio.lifeguard.databinding.LayoutDividerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDivider(com.dortavio.lifeguard.databinding.LayoutDividerBinding Divider, int fieldId) {
        // For example, a whole-object divider change sets mDirtyFlags from 0 to 0x1 and returns
        // true. Any other fieldId returns false.
        if (fieldId == com.dortavio.lifeguard.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are reset under the lock before the divider is bound, so a change raised
            // during the pass remains visible afterwards.
            mDirtyFlags = 0;
        }
        executeBindingsOn(divider);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Divider
        flag 1 (0x2L): null
    flag mapping end*/
}
