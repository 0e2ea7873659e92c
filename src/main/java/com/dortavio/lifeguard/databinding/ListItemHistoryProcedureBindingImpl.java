/*
 * Binds the procedure history list item in the same way as the medication item, except that the
 * content include is a procedure action row. Construction maps a four-slot array (the root
 * LinearLayout plus three include bindings), registers the children as contained, tags the root
 * and invalidates everything. The dirty-flag word, guarded by the instance lock, uses bits 0 to 2
 * for child changes and bit 3 for a full invalidation. executeBindings only clears that word and
 * then runs each child's pending bindings, since the item itself binds no values.
 */
package com.dortavio.lifeguard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemHistoryProcedureBindingImpl extends ListItemHistoryProcedureBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The slots 1, 2 and 3 named here decide where each child binding lands in the mapped
        // array, and the constructor's casts read those same indexes.
        sIncludes.setIncludes(0, 
            new String[] {"list_item_action_procedure", "history_delete", "layout_divider"},
            new int[] {1, 2, 3},
            new int[] {com.dortavio.lifeguard.R.layout.list_item_action_procedure,
                com.dortavio.lifeguard.R.layout.history_delete,
                com.dortavio.lifeguard.R.layout.layout_divider});
        // No views are mapped by id, so mapping covers only the root and the three includes.
        sViewsWithIds = null;
    }
    private final android.widget.LinearLayout mboundView0;

    public ListItemHistoryProcedureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 must equal the IncludedLayouts size; a smaller count would leave include slots
        // outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemHistoryProcedureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 local fields; slot 1 must hold a procedure action binding, because the
        // medication row binding is a different type and would fail the cast.
        super(bindingComponent, root, 3
            , (com.dortavio.lifeguard.databinding.ListItemActionProcedureBinding) bindings[1]
            , (com.dortavio.lifeguard.databinding.HistoryDeleteBinding) bindings[2]
            , (com.dortavio.lifeguard.databinding.LayoutDividerBinding) bindings[3]
            );
        setContainedBinding(this.contentInclude);
        setContainedBinding(this.deleteInclude);
        setContainedBinding(this.divider);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view finds it.
        setRootTag(root);
        // Sets the flags to bit 3 and schedules the first rebind; the children are invalidated as
        // well.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the word rather than OR-ing into it is harmless here, because any
                // non-zero value already means a rebind is pending.
                mDirtyFlags = 0x8L;
        }
        contentInclude.invalidateAll();
        deleteInclude.invalidateAll();
        divider.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A true result comes either from this instance's flags or from any child that still
            // has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contentInclude.hasPendingBindings()) {
            return true;
        }
        if (deleteInclude.hasPendingBindings()) {
            return true;
        }
        if (divider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables; every call returns true and nothing changes.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contentInclude.setLifecycleOwner(lifecycleOwner);
        deleteInclude.setLifecycleOwner(lifecycleOwner);
        divider.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The mapping is 0 for divider, 1 for contentInclude and 2 for deleteInclude, which
        // matches bits 0x1, 0x2 and 0x4 in the handlers below.
        switch (localFieldId) {
            case 0 :
                return onChangeDivider((com.dortavio.lifeguard.databinding.LayoutDividerBinding) object, fieldId);
            case 1 :
                return onChangeContentInclude((com.dortavio.lifeguard.databinding.ListItemActionProcedureBinding) object, fieldId);
            case 2 :
                return onChangeDeleteInclude((com.dortavio.lifeguard.databinding.HistoryDeleteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDivider(com.dortavio.lifeguard.databinding.LayoutDividerBinding Divider, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change with fieldId 0 ORs in 0x2; if bit 0 was already set the word becomes 0x3, and
     * executeBindings later clears both.
     */
    private boolean onChangeContentInclude(com.dortavio.lifeguard.databinding.ListItemActionProcedureBinding ContentInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeleteInclude(com.dortavio.lifeguard.databinding.HistoryDeleteBinding DeleteInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before the children run, so bits set by a concurrent change
            // afterwards survive until the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(contentInclude);
        executeBindingsOn(deleteInclude);
        executeBindingsOn(divider);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): divider
        flag 1 (0x2L): contentInclude
        flag 2 (0x4L): deleteInclude
        flag 3 (0x8L): null
    flag mapping end*/
}
