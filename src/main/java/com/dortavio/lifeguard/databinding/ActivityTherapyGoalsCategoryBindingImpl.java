/*
 * Binds the therapy goals category screen and keeps its three included layouts (toolbar, empty
 * state and progress) refreshed along with it. mapBindings fills six slots: 0 the coordinator
 * root, 1 the RelativeLayout that holds all three includes, 2 to 4 their bindings and 5 the list.
 * Each include reports whole-object changes through onFieldChange, which sets its bit in
 * mDirtyFlags. executeBindings clears the flags and runs the includes, because this binding has no
 * expressions of its own.
 */
package com.dortavio.lifeguard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;

public class ActivityTherapyGoalsCategoryBindingImpl extends ActivityTherapyGoalsCategoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots, matching the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // All three includes sit inside slot 1, the RelativeLayout; their bindings land in slots
        // 2, 3 and 4 in the order listed.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_navigation", "layout_empty", "layout_progress"},
            new int[] {2, 3, 4},
            new int[] {com.dortavio.lifeguard.R.layout.toolbar_navigation, com.dortavio.lifeguard.R.layout.layout_empty, com.dortavio.lifeguard.R.layout.layout_progress});
        sViewsWithIds = new android.util.SparseIntArray();
        // The list is the only view found by id, in slot 5.
        sViewsWithIds.put(R.id.list, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityTherapyGoalsCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityTherapyGoalsCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 counts the three includes observed as local fields 0 to 2.
        super(bindingComponent, root, 3
            , (com.dortavio.lifeguard.databinding.ToolbarNavigationBinding) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.dortavio.lifeguard.databinding.LayoutEmptyBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.dortavio.lifeguard.databinding.LayoutProgressBinding) bindings[4]
            );
        // Each include is registered as a contained binding next to its own field, so its
        // rebinding is driven from here.
        setContainedBinding(this.bar);
        this.coordinator.setTag(null);
        setContainedBinding(this.empty);
        final android.widget.RelativeLayout bindingLocal = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1 = bindingLocal;
        // Clears the lookup tag on the RelativeLayout once its reference is stored.
        bindingLocal.setTag(null);
        setContainedBinding(this.progress);
        setRootTag(root);
        // Sets the dirty state so the first scheduled pass reaches all three includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, the full-rebind bit; assigning it clears any per-include bits 0x1
                // to 0x4.
                mDirtyFlags = 0x8L;
        }
        bar.invalidateAll();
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
        // Checks the includes in turn and stops at the first with pending work.
        if (bar.hasPendingBindings()) {
            return true;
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
        // There are no variables, so any id returns true without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bar.setLifecycleOwner(lifecycleOwner);
        empty.setLifecycleOwner(lifecycleOwner);
        progress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids do not follow field order: 0 is bar, 1 is progress and 2 is empty, each matching
        // the bit set by its handler.
        switch (localFieldId) {
            case 0 :
                return onChangeBar((com.dortavio.lifeguard.databinding.ToolbarNavigationBinding) object, fieldId);
            case 1 :
                return onChangeProgress((com.dortavio.lifeguard.databinding.LayoutProgressBinding) object, fieldId);
            case 2 :
                return onChangeEmpty((com.dortavio.lifeguard.databinding.LayoutEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBar(com.dortavio.lifeguard.databinding.ToolbarNavigationBinding BarObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgress(com.dortavio.lifeguard.databinding.LayoutProgressBinding ProgressObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmpty(com.dortavio.lifeguard.databinding.LayoutEmptyBinding EmptyObj, int fieldId) {
        // For example, flags of 0x8 become 0xC after a whole-object change to empty. A field id
        // other than 0 returns false.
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
            // Clears the flags before the includes run, so a change raised during their run is
            // kept for the next pass.
            mDirtyFlags = 0;
        }
        // The includes run in the order bar, empty, progress, which differs from the local field
        // numbering.
        executeBindingsOn(bar);
        executeBindingsOn(empty);
        executeBindingsOn(progress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bar
        flag 1 (0x2L): progress
        flag 2 (0x4L): empty
        flag 3 (0x8L): null
    flag mapping end*/
}
