/*
 * Concrete binding for fragment_list_single_group, whose only resolved views are the root and
 * three included bindings. It registers those bindings as children and coordinates their rebinding
 * through a long of dirty bits. onFieldChange sets a bit per child, hasPendingBindings reads the
 * bits and asks every child, and executeBindings clears the bits and runs the children in order.
 * The lifecycle owner and full invalidation are passed on to all three children.
 */
package com.dortavio.lifeguard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dortavio.lifeguard.R;

public class FragmentListSingleGroupBindingImpl extends FragmentListSingleGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are four slots. Slot 0 is the root and slots 1 to 3 are the empty, group_view and
        // progress bindings. No plain view is looked up by id, so sViewsWithIds is null.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_empty", "group_view", "layout_progress"},
            new int[] {1, 2, 3},
            new int[] {R.layout.layout_empty,
                R.layout.group_view, R.layout.layout_progress});
        sViewsWithIds = null;
    }

    public FragmentListSingleGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-element array. The null id map means only the root and the
        // includes are located.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentListSingleGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 gives one observed slot to each included binding.
        super(bindingComponent, root, 3
            , (com.dortavio.lifeguard.databinding.LayoutEmptyBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (com.dortavio.lifeguard.databinding.GroupViewBinding) bindings[2]
            , (com.dortavio.lifeguard.databinding.LayoutProgressBinding) bindings[3]
            );
        // Each included binding becomes a child so that its changes reach onFieldChange.
        setContainedBinding(this.empty);
        // The root's layout tag was used only for mapBindings and is cleared once the view is
        // resolved.
        this.fragmentRoot.setTag(null);
        setContainedBinding(this.group);
        setContainedBinding(this.progress);
        setRootTag(root);
        // The first pass starts from the invalidate-all bit alone instead of the all-ones initial
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. For example, flags of 0x5 after group and empty
                // changes become 0x8.
                mDirtyFlags = 0x8L;
        }
        empty.invalidateAll();
        group.invalidateAll();
        progress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock. Then each of the three children is asked, and the
        // first one pending returns true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (empty.hasPendingBindings()) {
            return true;
        }
        if (group.hasPendingBindings()) {
            return true;
        }
        if (progress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any variable id as set while storing nothing, since executeBindings reads no
        // variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner on keeps all three included layouts on the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        empty.setLifecycleOwner(lifecycleOwner);
        group.setLifecycleOwner(lifecycleOwner);
        progress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids differ from the slot order: 0 is group, 1 is progress and 2 is empty. Any other
        // id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeGroup((com.dortavio.lifeguard.databinding.GroupViewBinding) object, fieldId);
            case 1 :
                return onChangeProgress((com.dortavio.lifeguard.databinding.LayoutProgressBinding) object, fieldId);
            case 2 :
                return onChangeEmpty((com.dortavio.lifeguard.databinding.LayoutEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGroup(com.dortavio.lifeguard.databinding.GroupViewBinding GroupBinding, int fieldId) {
        // Only fieldId 0 sets a bit. For example, flags of 0x4 become 0x5 and true is returned,
        // while other fieldIds return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgress(com.dortavio.lifeguard.databinding.LayoutProgressBinding ProgressBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmpty(com.dortavio.lifeguard.databinding.LayoutEmptyBinding EmptyBinding, int fieldId) {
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
        // Clearing first means a change reported while the children run sets a new bit and is kept
        // for another pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the children's pending bindings immediately, in the order empty, group, progress.
        executeBindingsOn(empty);
        executeBindingsOn(group);
        executeBindingsOn(progress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): group
        flag 1 (0x2L): progress
        flag 2 (0x4L): empty
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
