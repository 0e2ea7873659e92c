/*
 * Connects the recycle-list layout's views to the fields of FragmentRecycleListBinding and keeps
 * two included bindings, empty and progress, in step with it. No variable is bound. A change in
 * either include sets a dirty bit, and each pass clears the bits and runs both children.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each forward to both includes.
 */
package com.dortavio.lifeguard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dortavio.lifeguard.R;

public class FragmentRecycleListBindingImpl extends FragmentRecycleListBinding {

    private static final IncludedLayouts sIncludes;

    static {
        // Four slots; both includes sit inside the root at index 0, with empty landing in slot 1
        // and progress in slot 2.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[]{"layout_empty", "layout_progress"},
                new int[]{1, 2},
                new int[]{R.layout.layout_empty, R.layout.layout_progress});
    }

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The RecyclerView is found by id and takes slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list, 3);
    }

    /**
     * Bits are 0x1 for a progress change, 0x2 for an empty change and 0x4 for a full refresh.
     */
    private long mDirtyFlags;

    public FragmentRecycleListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds));
    }

    private FragmentRecycleListBindingImpl(DataBindingComponent bindingComponent, View root,
                                           Object[] bindings) {
        // Two observed local fields, progress at local id 0 and empty at local id 1, matching
        // onFieldChange. Slot 0 is the FrameLayout root itself, passed as fragmentRoot.
        super(bindingComponent, root, 2
                , (com.dortavio.lifeguard.databinding.LayoutEmptyBinding) bindings[1]
                , (android.widget.FrameLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (com.dortavio.lifeguard.databinding.LayoutProgressBinding) bindings[2]
        );
        // All bits set until invalidateAll at the end of the constructor replaces them with 0x4.
        mDirtyFlags = -1L;
        setContainedBinding(this.empty);
        // Clears the binding tag that mapBindings used to find the root view.
        this.fragmentRoot.setTag(null);
        setContainedBinding(this.progress);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits; 0x4 keeps the binding pending until the next pass, though no
            // value depends on it.
            mDirtyFlags = 0x4L;
        }
        empty.invalidateAll();
        progress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if own bits are set or either child still has work; the children are asked
        // outside the lock.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (empty.hasPendingBindings()) {
            return true;
        }
        if (progress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        empty.setLifecycleOwner(lifecycleOwner);
        progress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 must pair with progress and 1 with empty, or the cast to the binding type
        // throws ClassCastException.
        switch (localFieldId) {
            case 0:
                return onChangeProgress((com.dortavio.lifeguard.databinding.LayoutProgressBinding) object, fieldId);
            case 1:
                return onChangeEmpty((com.dortavio.lifeguard.databinding.LayoutEmptyBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeProgress(LayoutProgressBinding
                                             progress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEmpty(LayoutEmptyBinding empty, int fieldId) {
        // Only field id 0 sets bit 0x2 and returns true to ask for a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // No values are read, so the bits are cleared and both children run, empty before
        // progress.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(empty);
        executeBindingsOn(progress);
    }

    /* flag mapping
        flag 0 (0x1L): progress
        flag 1 (0x2L): empty
        flag 2 (0x4L): null
        flag mapping end*/
}
