/*
 * Binds the history screen's view tree. It maps the inflated views into a six-slot array, passes
 * the slots to the FragmentHistoryBinding constructor, and keeps two included sub-bindings, empty
 * and progress, in step with itself. A long of dirty bits, guarded by synchronizing on the
 * instance, records what needs rebinding: 0x1 for progress, 0x2 for empty and 0x4 for a full
 * refresh. invalidateAll and the onChange helpers set bits, and executeBindings clears them before
 * running both includes.
 */
package com.dortavio.lifeguard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortavio.lifeguard.R;

public class FragmentHistoryBindingImpl extends FragmentHistoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots in total: index 0 is the root RelativeLayout, 1 and 2 are the included
        // layouts, and 3 to 5 are the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // Both includes sit directly under slot 0. The tag names, slot numbers and layout
        // resources pair up by position, so the three arrays must stay the same length and in the
        // same order.
        sIncludes.setIncludes(0, 
            new String[] {"layout_empty", "layout_progress"},
            new int[] {1, 2},
            new int[] {com.dortavio.lifeguard.R.layout.layout_empty,
                com.dortavio.lifeguard.R.layout.layout_progress});
        // These ids become slots 3, 4 and 5, which the private constructor casts to
        // StickyScrollView, RecyclerView and Button. Changing a slot number means changing that
        // cast too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rootScroll, 3);
        sViewsWithIds.put(R.id.list, 4);
        sViewsWithIds.put(R.id.btnMore, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: field 0 is progress and field 1 is empty,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[5]
            , (com.dortavio.lifeguard.databinding.LayoutEmptyBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.dortavio.lifeguard.databinding.LayoutProgressBinding) bindings[2]
            , (com.dortavio.lifeguard.components.widget.layout.StickyScrollView) bindings[3]
            );
        // Registers this binding as the container of empty, so rebinds of the include run through
        // this one.
        setContainedBinding(this.empty);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tag was needed only to find this view while mapping, so it is cleared afterwards.
        this.mboundView0.setTag(null);
        setContainedBinding(this.progress);
        setRootTag(root);
        // Runs last, so every field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with every bit set. This leaves only 0x4, the bit with no
                // include of its own, so the flags are non-zero and a rebind happens even when
                // neither include changed.
                mDirtyFlags = 0x4L;
        }
        // The includes keep their own flags, so they are invalidated separately.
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
        // This binding holds no variables, so it stores nothing and reports true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed down so that both includes observe with the same lifecycle.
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
    private boolean onChangeProgress(com.dortavio.lifeguard.databinding.LayoutProgressBinding Progress, int fieldId) {
        // Field id 0 means the whole observed object changed. For example, flags of 0x0 become
        // 0x1, and hasPendingBindings returns true until executeBindings runs. Any other id
        // returns false, and no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmpty(com.dortavio.lifeguard.databinding.LayoutEmptyBinding Empty, int fieldId) {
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
            // Flags are cleared before the includes run, so a change raised while they run sets a
            // fresh bit and is not lost.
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
