/*
 * Fills the therapies selector binding from the view tree and forwards all refresh work to its two
 * included layouts, the toolbar and the progress overlay. mapBindings fills five slots: 0 the
 * root, 1 the inner LinearLayout, 2 the toolbar binding, 3 the progress binding and 4 the list.
 * Changes in an include set a bit in mDirtyFlags, and executeBindings clears the bits and runs
 * both includes. No variables or expressions belong to this binding itself.
 */
package com.dortavio.lifeguard.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;

public class ActivityTherapiesSelectorBindingImpl extends ActivityTherapiesSelectorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots in total, matching the count passed to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The progress include sits directly in the root (slot 0) and its binding goes to slot 3;
        // the toolbar include sits in slot 1 and goes to slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"layout_progress"},
            new int[] {3},
            new int[] {R.layout.layout_progress});
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_navigation"},
            new int[] {2},
            new int[] {com.dortavio.lifeguard.R.layout.toolbar_navigation});
        sViewsWithIds = new android.util.SparseIntArray();
        // The list is the only view found by id, and it lands in slot 4.
        sViewsWithIds.put(R.id.list, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView1;

    public ActivityTherapiesSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityTherapiesSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, the two includes numbered 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.dortavio.lifeguard.databinding.ToolbarNavigationBinding) bindings[2]
            , (com.dortavio.lifeguard.databinding.LayoutProgressBinding) bindings[3]
            );
        // The root and the inner layout keep references but lose their lookup tags once mapping is
        // done.
        this.coordinator.setTag(null);
        final LinearLayout bindingLocal = (LinearLayout) bindings[1];
        this.mboundView1 = bindingLocal;
        bindingLocal.setTag(null);
        // Both includes must be registered before invalidateAll, which calls into them.
        setContainedBinding(this.navBar);
        setContainedBinding(this.progress);
        setRootTag(root);
        // The dirty state set here guarantees the first scheduled pass runs both includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x4, the full-rebind bit, and then invalidates each
                // include as well.
                mDirtyFlags = 0x4L;
        }
        navBar.invalidateAll();
        progress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock that the change handlers write under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (navBar.hasPendingBindings()) {
            return true;
        }
        if (progress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id, although no variable is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the includes follow the same lifecycle.
        navBar.setLifecycleOwner(lifecycleOwner);
        progress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids follow the flag mapping below: 0 is progress and 1 is navBar.
        switch (localFieldId) {
            case 0 :
                return onChangeProgress((com.dortavio.lifeguard.databinding.LayoutProgressBinding) object, fieldId);
            case 1 :
                return onChangeNavBar((com.dortavio.lifeguard.databinding.ToolbarNavigationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgress(com.dortavio.lifeguard.databinding.LayoutProgressBinding ProgressObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNavBar(com.dortavio.lifeguard.databinding.ToolbarNavigationBinding NavBarObj, int fieldId) {
        // For example, a whole-object change (field id 0) on a clean binding moves the flags from
        // 0 to 0x2, so hasPendingBindings then returns true.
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
            // Nothing here reads the flags, so clearing them first loses nothing and leaves room
            // for new changes to register.
            mDirtyFlags = 0;
        }
        executeBindingsOn(navBar);
        executeBindingsOn(progress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progress
        flag 1 (0x2L): navBar
        flag 2 (0x4L): null
    flag mapping end*/
}
