/*
 * Binds the day-and-time layout's views to typed slots and keeps its single included toolbar
 * binding current. The static tables place the toolbar include found under slot 1 at slot 2 and
 * the view with id pager at slot 3. The coordinator root is slot 0 and a LinearLayout is slot 1.
 * The constructor casts these into the superclass, registers the toolbar as a child and requests a
 * first bind. The dirty-flag word, guarded by the object's lock, is raised by invalidateAll and
 * onChangeNavBar and reset by executeBindings, which has no expressions of its own and only runs
 * the toolbar's pending work.
 */
package com.dortavio.lifeguard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySelectDayTimeBindingImpl extends ActivitySelectDayTimeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots, indices 0 to 3. The count must match the 4 given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The include is searched for inside slot 1's LinearLayout, and its binding is stored at
        // slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_navigation"},
            new int[] {2},
            new int[] {com.dortavio.lifeguard.R.layout.toolbar_navigation});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the pager is located by id, and it goes to slot 3.
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.pager, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivitySelectDayTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One tree walk fills the array, and the private constructor indexes it. For example,
        // pager comes from slot 3 and becomes the third view argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySelectDayTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single case in onFieldChange, localFieldId 0 for
        // navBar.
        super(bindingComponent, root, 1
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.dortavio.lifeguard.databinding.ToolbarNavigationBinding) bindings[2]
            , (com.dortavio.lifeguard.components.widget.NonSwipeableViewPager) bindings[3]
            );
        this.coordinator.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The toolbar must be registered as a child before invalidateAll forwards to it.
        setContainedBinding(this.navBar);
        setRootTag(root);
        // Schedules the first bind once every field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is not tied to any field. It is assigned rather than ORed, which
                // makes hasPendingBindings true until the first execute.
                mDirtyFlags = 0x2L;
        }
        navBar.invalidateAll();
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist for this layout, so any id is accepted, returns true and changes
        // nothing.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar needs the same owner to observe any LiveData it binds.
        navBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNavBar((com.dortavio.lifeguard.databinding.ToolbarNavigationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavBar(com.dortavio.lifeguard.databinding.ToolbarNavigationBinding NavBar, int fieldId) {
        // fieldId 0 means the whole included binding changed. It ORs in bit 0 (0x1) and returns
        // true so the base class schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing happens before the forward, so a change raised while the toolbar binds sets
            // a new bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(navBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): navBar
        flag 1 (0x2L): null
    flag mapping end*/
}
