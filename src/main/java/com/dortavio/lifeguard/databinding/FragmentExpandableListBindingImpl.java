/*
 * Wires the fragment_expandable_list layout: the root RelativeLayout includes an empty-state
 * layout and a progress layout as nested bindings, and the ExpandableListView is found by id.
 * There are no expressions of its own, so executeBindings only clears its dirty bits and then runs
 * both nested bindings. Invalidation, pending checks and the lifecycle owner are all forwarded to
 * both children, empty first.
 */
package com.dortavio.lifeguard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentExpandableListBindingImpl extends FragmentExpandableListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: root in 0, layout_empty in 1, layout_progress in 2, and the list in 3 from
        // the id table below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_empty", "layout_progress"},
            new int[] {1, 2},
            new int[] {com.dortavio.lifeguard.R.layout.layout_empty, com.dortavio.lifeguard.R.layout.layout_progress});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.list, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentExpandableListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentExpandableListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots; note that onFieldChange maps slot 0 to progress and slot 1 to
        // empty, the reverse of their array order.
        super(bindingComponent, root, 2
            , (com.dortavio.lifeguard.databinding.LayoutEmptyBinding) bindings[1]
            , (android.widget.ExpandableListView) bindings[3]
            , (com.dortavio.lifeguard.databinding.LayoutProgressBinding) bindings[2]
            );
        setContainedBinding(this.empty);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.progress);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full refresh; executeBindings clears it without reading it, but it
                // keeps hasPendingBindings true until the next pass.
                mDirtyFlags = 0x4L;
        }
        empty.invalidateAll();
        progress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked only when this binding has no bits of its own; empty is asked before progress
        // and the first true ends the check.
        if (empty.hasPendingBindings()) {
            return true;
        }
        if (progress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        empty.setLifecycleOwner(lifecycleOwner);
        progress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProgress((com.dortavio.lifeguard.databinding.LayoutProgressBinding) object, fieldId);
            case 1 :
                return onChangeEmpty((com.dortavio.lifeguard.databinding.LayoutEmptyBinding) object, fieldId);
        }
        return false;
    }
    /**
     * The bits set here and in onChangeEmpty are only cleared, never read; the children rebind
     * themselves through executeBindingsOn.
     */
    private boolean onChangeProgress(LayoutProgressBinding Progress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmpty(LayoutEmptyBinding Empty, int fieldId) {
        if (fieldId == 0) {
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
            // The bits are discarded unread because both nested bindings run on every pass and
            // check their own flags.
            mDirtyFlags = 0;
        }
        executeBindingsOn(empty);
        executeBindingsOn(progress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progress
        flag 1 (0x2L): empty
        flag 2 (0x4L): null
    flag mapping end*/
}
