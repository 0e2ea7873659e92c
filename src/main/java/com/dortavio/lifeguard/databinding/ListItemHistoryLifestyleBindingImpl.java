/*
 * Concrete binding for the lifestyle history row; it owns no variables and only drives its three
 * included child bindings. mDirtyFlags tracks pending work as bits: 0x1, 0x2 and 0x4 flag a
 * whole-object change from the divider, the wellness content and the delete child, and 0x8 flags a
 * full invalidation. The constructor maps views, registers the children and invalidates everything
 * so the first pass binds all three. executeBindings resets the mask and runs each child's
 * bindings. After construction, every check or change of the mask takes this object's lock.
 */
package com.dortavio.lifeguard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.BR;

public class ListItemHistoryLifestyleBindingImpl extends ListItemHistoryLifestyleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for four slots: the root LinearLayout at 0 and the content, delete and divider
        // includes at 1, 2 and 3, as the constructor's casts expect.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"list_item_action_wellness", "history_delete", "layout_divider"},
            new int[] {1, 2, 3},
            new int[] {com.dortavio.lifeguard.R.layout.list_item_action_wellness,
                com.dortavio.lifeguard.R.layout.history_delete,
                com.dortavio.lifeguard.R.layout.layout_divider});
        // No other views need lookup by id, so only the root and the includes are mapped.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Every bit is set at first, so pending work is reported even before invalidateAll first runs.
     */
    private long mDirtyFlags = -1L;

    public ListItemHistoryLifestyleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings turns the inflated tree into the four-element array described by sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemHistoryLifestyleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields, one per child binding, covering ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (com.dortavio.lifeguard.databinding.ListItemActionWellnessBinding) bindings[1]
            , (com.dortavio.lifeguard.databinding.HistoryDeleteBinding) bindings[2]
            , (com.dortavio.lifeguard.databinding.LayoutDividerBinding) bindings[3]
            );
        // Makes this row the container of each child, so a rebind a child requests is routed
        // through this row.
        setContainedBinding(this.contentInclude);
        setContainedBinding(this.deleteInclude);
        setContainedBinding(this.divider);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Removes the mapping tag from the root layout; setRootTag then attaches this binding to
        // the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Triggers the initial full bind of all three children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the mask to exactly 0x8, discarding earlier bits; each child is then
                // invalidated itself and a single rebind is requested.
                mDirtyFlags = 0x8L;
        }
        contentInclude.invalidateAll();
        deleteInclude.invalidateAll();
        divider.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Short-circuits on the first pending source: own mask under the lock, then the content,
        // delete and divider children.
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
        // The id and value are discarded; the call always reports success.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Applies the owner to this row and then to each child, so all four observe under the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        contentInclude.setLifecycleOwner(lifecycleOwner);
        deleteInclude.setLifecycleOwner(lifecycleOwner);
        divider.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 maps to the divider, 1 to the wellness content and 2 to the delete control; any other
        // id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDivider((com.dortavio.lifeguard.databinding.LayoutDividerBinding) object, fieldId);
            case 1 :
                return onChangeContentInclude((com.dortavio.lifeguard.databinding.ListItemActionWellnessBinding) object, fieldId);
            case 2 :
                return onChangeDeleteInclude((com.dortavio.lifeguard.databinding.HistoryDeleteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDivider(com.dortavio.lifeguard.databinding.LayoutDividerBinding Divider, int fieldId) {
        // A BR._all notice marks the divider dirty; for example, mask 0x4 becomes 0x5, whereas any
        // specific field id leaves the mask unchanged and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentInclude(com.dortavio.lifeguard.databinding.ListItemActionWellnessBinding ContentInclude, int fieldId) {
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
            // Resetting before the children run means a change reported mid-bind sets a new bit
            // rather than being wiped out.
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
