/*
 * Binds the medication history list item: a root LinearLayout that wraps three included layouts
 * (an action row, a delete control and a divider) and owns their child bindings. The constructor
 * maps the inflated view tree into a four-slot array, hands slots 1 to 3 to the base class,
 * registers each child as contained and then invalidates everything. Its only state of its own is
 * the dirty-flag word, which invalidateAll, the onChange handlers and executeBindings read and
 * write under the instance lock. A rebind clears the flags and forwards execution to the three
 * children, because this layout has no bound expressions of its own.
 */
package com.dortavio.lifeguard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemHistoryMedicationBindingImpl extends ListItemHistoryMedicationBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // Describes the includes that sit inside the view at slot 0: each layout name, the array
        // slot its binding fills (1, 2 or 3) and its layout resource id, in matching order; the 4
        // passed to IncludedLayouts is the same slot count that mapBindings uses.
        sIncludes.setIncludes(0, 
            new String[] {"list_item_action_medication", "history_delete", "layout_divider"},
            new int[] {1, 2, 3},
            new int[] {com.dortavio.lifeguard.R.layout.list_item_action_medication,
                com.dortavio.lifeguard.R.layout.history_delete,
                com.dortavio.lifeguard.R.layout.layout_divider});
        // No plain views with ids need slots here, so the id map is null and only the root and the
        // includes are mapped.
        sViewsWithIds = null;
    }
    private final android.widget.LinearLayout mboundView0;

    public ListItemHistoryMedicationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a four-element array: slot 0 is the root LinearLayout
        // and slots 1 to 3 are the child bindings of the includes, in the order set in sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemHistoryMedicationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the local field count, matching localFieldIds 0 to 2 in onFieldChange; each cast
        // depends on the slot order in sIncludes, so reordering one without the other fails here
        // with a ClassCastException.
        super(bindingComponent, root, 3
            , (com.dortavio.lifeguard.databinding.ListItemActionMedicationBinding) bindings[1]
            , (com.dortavio.lifeguard.databinding.HistoryDeleteBinding) bindings[2]
            , (com.dortavio.lifeguard.databinding.LayoutDividerBinding) bindings[3]
            );
        // Registering each child as contained links it to this parent binding, so the parent
        // drives the child's pending bindings.
        setContainedBinding(this.contentInclude);
        setContainedBinding(this.deleteInclude);
        setContainedBinding(this.divider);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag was only needed for mapping and is cleared once the slot has been filled.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later bind call on the same view returns
        // this instance rather than mapping the tree again.
        setRootTag(root);
        // Runs last so that the children and the flag field exist before the first rebind is
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: any pending child bits are replaced by bit 3
                // alone, which keeps hasPendingBindings true until executeBindings clears the
                // word.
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
            // The instance's own flags are checked under the lock, then each child is asked in
            // turn, and the first true returns early.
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
        // No variables are declared, so nothing is stored and every id, including an unknown one,
        // reports true.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to each child so that all three share the lifecycle of this item.
        super.setLifecycleOwner(lifecycleOwner);
        contentInclude.setLifecycleOwner(lifecycleOwner);
        deleteInclude.setLifecycleOwner(lifecycleOwner);
        divider.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects the child that changed: 0 is the divider, 1 the content row and 2
        // the delete control; any other id returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeDivider((com.dortavio.lifeguard.databinding.LayoutDividerBinding) object, fieldId);
            case 1 :
                return onChangeContentInclude((com.dortavio.lifeguard.databinding.ListItemActionMedicationBinding) object, fieldId);
            case 2 :
                return onChangeDeleteInclude((com.dortavio.lifeguard.databinding.HistoryDeleteBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0; a call with, for example, fieldId 5 returns false and leaves
     * mDirtyFlags unchanged, and the two handlers below follow the same rule for bits 1 and 2.
     */
    private boolean onChangeDivider(com.dortavio.lifeguard.databinding.LayoutDividerBinding Divider, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentInclude(com.dortavio.lifeguard.databinding.ListItemActionMedicationBinding ContentInclude, int fieldId) {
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
            // The flags are cleared before the children run, so a change that arrives while they
            // are executing sets new bits and is not lost.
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
