/*
 * Concrete binding for the custom history row; it declares no variables and only coordinates its
 * three included child bindings. mDirtyFlags is a bit mask: bits 0, 1 and 2 record a whole-object
 * change reported by the divider, content and delete children, and bit 3 records a full
 * invalidation. Construction maps the tree, registers the children and calls invalidateAll so the
 * first pass binds everything. executeBindings then clears the mask and lets each child bind.
 * After construction, every check or change of the mask takes this object's lock.
 */
package com.dortavio.lifeguard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.BR;

public class ListItemHistoryCustomBindingImpl extends ListItemHistoryCustomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four bound slots: 0 is the root LinearLayout, and 1, 2 and 3 are the content, delete and
        // divider includes, matching the casts in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"list_item_action_custom", "history_delete", "layout_divider"},
            new int[] {1, 2, 3},
            new int[] {com.dortavio.lifeguard.R.layout.list_item_action_custom,
                com.dortavio.lifeguard.R.layout.history_delete,
                com.dortavio.lifeguard.R.layout.layout_divider});
        // No other views need lookup by id, so only the root and the includes are mapped.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * All bits start set, so the binding reads as pending even before invalidateAll first runs.
     */
    private long mDirtyFlags = -1L;

    public ListItemHistoryCustomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-element array from the inflated tree according to sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemHistoryCustomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields, one per child, matching ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (com.dortavio.lifeguard.databinding.ListItemActionCustomBinding) bindings[1]
            , (com.dortavio.lifeguard.databinding.HistoryDeleteBinding) bindings[2]
            , (com.dortavio.lifeguard.databinding.LayoutDividerBinding) bindings[3]
            );
        // Registers this row as the container of each child, so a child's rebind request is routed
        // through this row.
        setContainedBinding(this.contentInclude);
        setContainedBinding(this.deleteInclude);
        setContainedBinding(this.divider);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Drops the tag used while mapping; setRootTag then stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Queues the first full bind of all three children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with bit 3 instead of OR-ing it in; children are invalidated
                // one by one below before a single rebind is requested.
                mDirtyFlags = 0x8L;
        }
        contentInclude.invalidateAll();
        deleteInclude.invalidateAll();
        divider.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true at the first source with work: this row's mask under the lock, then
        // content, delete and divider in turn.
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
        // Nothing is stored; any variable id is reported as handled.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same lifecycle owner on so each child observes under the same lifecycle as
        // this row.
        super.setLifecycleOwner(lifecycleOwner);
        contentInclude.setLifecycleOwner(lifecycleOwner);
        deleteInclude.setLifecycleOwner(lifecycleOwner);
        divider.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the divider, 1 the content and 2 the delete control; unknown ids fall through
        // and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeDivider((com.dortavio.lifeguard.databinding.LayoutDividerBinding) object, fieldId);
            case 1 :
                return onChangeContentInclude((com.dortavio.lifeguard.databinding.ListItemActionCustomBinding) object, fieldId);
            case 2 :
                return onChangeDeleteInclude((com.dortavio.lifeguard.databinding.HistoryDeleteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDivider(com.dortavio.lifeguard.databinding.LayoutDividerBinding Divider, int fieldId) {
        // Only BR._all marks the divider dirty; for example, mask 0x8 becomes 0x9 and true is
        // returned, while other field ids change nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentInclude(com.dortavio.lifeguard.databinding.ListItemActionCustomBinding ContentInclude, int fieldId) {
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
            // Clearing first means a change raised while the children bind leaves a new bit for
            // the following pass.
            mDirtyFlags = 0;
        }
        // Each child's bindings run in the order content, delete, divider.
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
