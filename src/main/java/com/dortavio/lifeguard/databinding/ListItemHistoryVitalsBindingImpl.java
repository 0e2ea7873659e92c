/*
 * Maps list_item_history_vitals into three slots, the root and two included bindings, and forwards
 * invalidation, lifecycle and binding passes to both nested bindings. The content is observed as
 * field 0 with flag 0x1, and the delete control as field 1 with flag 0x2. The full-rebind bit 0x4
 * is set by invalidateAll. executeBindings resets every flag and then binds the content before the
 * delete control.
 */
package com.dortavio.lifeguard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;

public class ListItemHistoryVitalsBindingImpl extends ListItemHistoryVitalsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 for the root LinearLayout, 1 for the vitals content, and 2 for the delete
        // control.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Both includes sit in the root. Their entries line up by position across the name, slot
        // and layout arrays.
        sIncludes.setIncludes(0, 
            new String[] {"list_item_action_vitals", "history_delete"},
            new int[] {1, 2},
            new int[] {R.layout.list_item_action_vitals, R.layout.history_delete});
        // No extra views are looked up by id in this layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListItemHistoryVitalsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemHistoryVitalsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields, matching the two cases handled in onFieldChange.
        super(bindingComponent, root, 2
            , (com.dortavio.lifeguard.databinding.ListItemActionVitalsBinding) bindings[1]
            , (com.dortavio.lifeguard.databinding.HistoryDeleteBinding) bindings[2]
            );
        // The root is stored here because the base class has no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaching both nested bindings makes their rebinds run inside this binding's pass.
        setContainedBinding(this.contentInclude);
        setContainedBinding(this.deleteInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 clears any pending 0x1 or 0x2. executeBindings does not
                // distinguish between the bits, so nothing is skipped.
                mDirtyFlags = 0x4L;
        }
        // The nested bindings are invalidated first, so the requested pass rebinds them fully.
        contentInclude.invalidateAll();
        deleteInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding counts as pending while either nested binding has unbound work, even if its
        // own flags are zero.
        if (contentInclude.hasPendingBindings()) {
            return true;
        }
        if (deleteInclude.hasPendingBindings()) {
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
        // Both nested bindings share the caller's lifecycle owner.
        contentInclude.setLifecycleOwner(lifecycleOwner);
        deleteInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 follow the order of the constructor. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeContentInclude((com.dortavio.lifeguard.databinding.ListItemActionVitalsBinding) object, fieldId);
            case 1 :
                return onChangeDeleteInclude((com.dortavio.lifeguard.databinding.HistoryDeleteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentInclude(com.dortavio.lifeguard.databinding.ListItemActionVitalsBinding ContentInclude, int fieldId) {
        // A whole-object content change sets 0x1. Other field ids are ignored.
        if (fieldId == com.dortavio.lifeguard.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeleteInclude(com.dortavio.lifeguard.databinding.HistoryDeleteBinding DeleteInclude, int fieldId) {
        // A whole-object delete change sets 0x2. For example, after both notify, mDirtyFlags is
        // 0x3 until the next pass.
        if (fieldId == com.dortavio.lifeguard.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are reset before the nested bindings run, so a change raised during their
            // run stays pending.
            mDirtyFlags = 0;
        }
        executeBindingsOn(contentInclude);
        executeBindingsOn(deleteInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ContentInclude
        flag 1 (0x2L): DeleteInclude
        flag 2 (0x4L): null
    flag mapping end*/
}
