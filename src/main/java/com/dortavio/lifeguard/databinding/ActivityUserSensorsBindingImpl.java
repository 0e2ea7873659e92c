/*
 * Wires the views of the user-sensors layout into the fields of its abstract base and keeps two
 * included layouts, a toolbar and a progress layout, in step with it. A static table sends each
 * view to a slot of a seven-entry array that mapBindings fills and the private constructor
 * unpacks. The only state is a dirty-flag word: invalidateAll and the onChange handlers set bits,
 * hasPendingBindings reads them along with the children's state, and executeBindings clears them
 * and then runs each child's pending bindings.
 */
package com.dortavio.lifeguard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;

public class ActivityUserSensorsBindingImpl extends ActivityUserSensorsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 2 are the root and two containers; the container in slot 1 holds
        // toolbar_navigation, whose binding goes to slot 3, and the one in slot 2 holds
        // layout_progress, bound in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_navigation"},
            new int[] {3},
            new int[] {com.dortavio.lifeguard.R.layout.toolbar_navigation});
        sIncludes.setIncludes(2, 
            new String[] {"layout_progress"},
            new int[] {4},
            new int[] {com.dortavio.lifeguard.R.layout.layout_progress});
        // Views reached only by id take the slots after the includes, 5 and 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iconEmpty, 5);
        sViewsWithIds.put(R.id.usersSensors, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    public ActivityUserSensorsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityUserSensorsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 tells the base to track two local fields, the ids 0 and 1 that onFieldChange
        // handles; arguments follow the base constructor's order, so slot 0 is cast first but slot
        // 5 comes before slot 3.
        super(bindingComponent, root, 2
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (com.dortavio.lifeguard.databinding.ToolbarNavigationBinding) bindings[3]
            , (com.dortavio.lifeguard.databinding.LayoutProgressBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.coordinator.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Marks both included bindings as children of this one before the first invalidateAll
        // reaches them.
        setContainedBinding(this.navBar);
        setContainedBinding(this.progress);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4L rather than OR-ing leaves only the full-refresh bit; the children
                // are then invalidated too, so one requestRebind covers all three bindings.
                mDirtyFlags = 0x4L;
        }
        navBar.invalidateAll();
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
        if (navBar.hasPendingBindings()) {
            return true;
        }
        if (progress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        navBar.setLifecycleOwner(lifecycleOwner);
        progress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the progress include and 1 the toolbar, matching bits 0x1L and 0x2L; any other
        // id changes nothing and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeProgress((com.dortavio.lifeguard.databinding.LayoutProgressBinding) object, fieldId);
            case 1 :
                return onChangeNavBar((com.dortavio.lifeguard.databinding.ToolbarNavigationBinding) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole included binding changed
    private boolean onChangeProgress(LayoutProgressBinding ProgressOldProgressInCoordinator, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNavBar(ToolbarNavigationBinding NavBarOldNavBarInCoordinator, int fieldId) {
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
            // Flags are cleared under the lock first, so a change arriving during the child calls
            // sets a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(navBar);
        executeBindingsOn(progress);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and every id is reported as
        // handled.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progress
        flag 1 (0x2L): navBar
        flag 2 (0x4L): null
    flag mapping end*/
}
