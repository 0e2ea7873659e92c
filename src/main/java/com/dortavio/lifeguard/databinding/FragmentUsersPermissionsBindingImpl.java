/*
 * Fills FragmentUsersPermissionsBinding from a six-slot view array and coordinates three included
 * bindings with it: hcpGroupEmpty, membersEmpty and progress. The constructor maps the views,
 * passes the slots to the parent, links all three children, and marks everything dirty. One
 * dirty-bit long, changed only while synchronized on this, gives each child a bit and adds a
 * whole-binding bit. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings walk
 * the children in one fixed order.
 */
package com.dortavio.lifeguard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;

public class FragmentUsersPermissionsBindingImpl extends FragmentUsersPermissionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 includes three layouts: layout_empty twice, in slots 1 and 2, and layout_progress
        // in slot 3. The two empty includes are told apart by slot, not by layout name.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_empty", "layout_empty", "layout_progress"},
            new int[] {1, 2, 3},
            new int[] {R.layout.layout_empty, R.layout.layout_empty, R.layout.layout_progress});
        // The two RecyclerViews take slots 4 and 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.listHcp, 4);
        sViewsWithIds.put(R.id.memberList, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentUsersPermissionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentUsersPermissionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: ids 0, 1 and 2 are hcpGroupEmpty, membersEmpty and progress. The
        // parent receives slots in the order 1, 4, 5, 2, 3, which follows its parameter list
        // rather than slot order.
        super(bindingComponent, root, 3
            , (com.dortavio.lifeguard.databinding.LayoutEmptyBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.dortavio.lifeguard.databinding.LayoutEmptyBinding) bindings[2]
            , (com.dortavio.lifeguard.databinding.LayoutProgressBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // All three children are linked before invalidateAll, which then invalidates each of them.
        setContainedBinding(this.hcpGroupEmpty);
        setContainedBinding(this.membersEmpty);
        setContainedBinding(this.progress);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the whole-binding flag, one place above the child bits 0x1, 0x2 and
                // 0x4, which this assignment clears.
                mDirtyFlags = 0x8L;
        }
        hcpGroupEmpty.invalidateAll();
        membersEmpty.invalidateAll();
        progress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are checked first under the lock. Each child is then asked in
        // turn, and the first true answer returns.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (hcpGroupEmpty.hasPendingBindings()) {
            return true;
        }
        if (membersEmpty.hasPendingBindings()) {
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
        hcpGroupEmpty.setLifecycleOwner(lifecycleOwner);
        membersEmpty.setLifecycleOwner(lifecycleOwner);
        progress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any id outside 0 to 2 is not tracked and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHcpGroupEmpty((com.dortavio.lifeguard.databinding.LayoutEmptyBinding) object, fieldId);
            case 1 :
                return onChangeMembersEmpty((com.dortavio.lifeguard.databinding.LayoutEmptyBinding) object, fieldId);
            case 2 :
                return onChangeProgress((com.dortavio.lifeguard.databinding.LayoutProgressBinding) object, fieldId);
        }
        return false;
    }
    /**
     * For example, a BR._all change on hcpGroupEmpty sets 0x1, and a later one on progress adds
     * 0x4, giving 0x5. executeBindings clears both bits at once.
     */
    private boolean onChangeHcpGroupEmpty(com.dortavio.lifeguard.databinding.LayoutEmptyBinding HcpGroupEmpty, int fieldId) {
        if (fieldId == com.dortavio.lifeguard.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMembersEmpty(com.dortavio.lifeguard.databinding.LayoutEmptyBinding MembersEmpty, int fieldId) {
        if (fieldId == com.dortavio.lifeguard.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgress(com.dortavio.lifeguard.databinding.LayoutProgressBinding Progress, int fieldId) {
        if (fieldId == com.dortavio.lifeguard.BR._all) {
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
            // Flags are cleared before the child passes, so a change during them sets a fresh bit
            // for the next pass.
            mDirtyFlags = 0;
        }
        // Children run in the same order they were linked and invalidated: hcpGroupEmpty,
        // membersEmpty, progress.
        executeBindingsOn(hcpGroupEmpty);
        executeBindingsOn(membersEmpty);
        executeBindingsOn(progress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): HcpGroupEmpty
        flag 1 (0x2L): MembersEmpty
        flag 2 (0x4L): Progress
        flag 3 (0x8L): null
    flag mapping end*/
}
