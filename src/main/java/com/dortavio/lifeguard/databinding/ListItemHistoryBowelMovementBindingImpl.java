/*
 * Concrete binding for the bowel-movement history row; it holds no variables of its own and only
 * forwards work to its three included child bindings. The long bit mask mDirtyFlags records what
 * needs rebinding. Bits 0 to 2 are set when the divider, content or delete child reports a
 * whole-object change, and bit 3 marks a full invalidation. The constructor maps the view tree,
 * links the children and then calls invalidateAll so the first pass binds everything.
 * executeBindings clears the mask and runs each child's bindings. After construction, every check
 * or change of the mask takes this object's lock.
 */
package com.dortavio.lifeguard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.BR;

public class ListItemHistoryBowelMovementBindingImpl extends ListItemHistoryBowelMovementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: index 0 is the root LinearLayout and indexes 1 to 3 hold the content, delete
        // and divider includes in that order, matching the casts in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"list_item_action_bowel_movement", "history_delete", "layout_divider"},
            new int[] {1, 2, 3},
            new int[] {com.dortavio.lifeguard.R.layout.list_item_action_bowel_movement,
                com.dortavio.lifeguard.R.layout.history_delete,
                com.dortavio.lifeguard.R.layout.layout_divider});
        // No other views need lookup by id, so only the root and the includes are mapped.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll first
     * runs.
     */
    private long mDirtyFlags = -1L;

    public ListItemHistoryBowelMovementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the four-element array laid out by
        // sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemHistoryBowelMovementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, one per child binding, matching ids 0 to 2
        // handled in onFieldChange.
        super(bindingComponent, root, 3
            , (com.dortavio.lifeguard.databinding.ListItemActionBowelMovementBinding) bindings[1]
            , (com.dortavio.lifeguard.databinding.HistoryDeleteBinding) bindings[2]
            , (com.dortavio.lifeguard.databinding.LayoutDividerBinding) bindings[3]
            );
        // Makes this binding the container of each child, so a rebind a child requests is routed
        // through this row.
        setContainedBinding(this.contentInclude);
        setContainedBinding(this.deleteInclude);
        setContainedBinding(this.divider);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the mapping step relied on; setRootTag then records this binding on the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first full bind of all three children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with bit 3 rather than OR-ing it in; the children are
                // invalidated separately below, and then a single rebind is requested.
                mDirtyFlags = 0x8L;
        }
        contentInclude.invalidateAll();
        deleteInclude.invalidateAll();
        divider.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work as soon as any source has some: this row's own mask is checked
        // first under the lock, then the content, delete and divider children.
        synchronized(this) {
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
        // No variable is stored; every id is reported as handled.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands the same lifecycle owner down so each child observes under the same lifecycle as
        // this row.
        super.setLifecycleOwner(lifecycleOwner);
        contentInclude.setLifecycleOwner(lifecycleOwner);
        deleteInclude.setLifecycleOwner(lifecycleOwner);
        divider.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the slot order: 0 is the divider, 1 the content and 2 the delete
        // control; any other id is ignored and reported as unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeDivider((com.dortavio.lifeguard.databinding.LayoutDividerBinding) object, fieldId);
            case 1 :
                return onChangeContentInclude((com.dortavio.lifeguard.databinding.ListItemActionBowelMovementBinding) object, fieldId);
            case 2 :
                return onChangeDeleteInclude((com.dortavio.lifeguard.databinding.HistoryDeleteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDivider(com.dortavio.lifeguard.databinding.LayoutDividerBinding Divider, int fieldId) {
        // Only a whole-object notification (BR._all) marks the divider dirty; for example, mask
        // 0x0 becomes 0x1 and true is returned, while any narrower field id leaves the mask
        // untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentInclude(com.dortavio.lifeguard.databinding.ListItemActionBowelMovementBinding ContentInclude, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeleteInclude(com.dortavio.lifeguard.databinding.HistoryDeleteBinding DeleteInclude, int fieldId) {
        if (fieldId == BR._all) {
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
            // The mask is cleared before the children run, so a change reported while they bind
            // sets a fresh bit and is handled on the next pass.
            mDirtyFlags = 0;
        }
        // Runs each child's bindings in the order content, delete, divider.
        executeBindingsOn(contentInclude);
        executeBindingsOn(deleteInclude);
        executeBindingsOn(divider);
    }
    /* flag mapping
        flag 0 (0x1L): divider
        flag 1 (0x2L): contentInclude
        flag 2 (0x4L): deleteInclude
        flag 3 (0x8L): null
    flag mapping end*/
}
