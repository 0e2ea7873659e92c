/*
 * Binds the health-repository layout's views to typed slots and keeps two included bindings,
 * progress and toolbar, in step with this one. The static tables put the progress include found
 * under the root at slot 3, the toolbar include found under slot 1 at slot 2, and six id-matched
 * LinearLayouts at slots 4 to 9. The constructor casts those slots into the superclass, registers
 * both includes and schedules a first bind. A single dirty-flag word guarded by the object's lock
 * tracks changes, with bit 0 for progress, bit 1 for navBar and bit 2 for a full invalidate.
 * executeBindings clears it and forwards to both includes.
 */
package com.dortavio.lifeguard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySelectHealthRepositoryBindingImpl extends ActivitySelectHealthRepositoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root, 1 a LinearLayout, 2 and 3 the includes, and 4 to 9 the id
        // lookups. The count matches the 10 given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The progress include is a direct child of the root (slot 0) and is stored at slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"layout_progress"},
            new int[] {3},
            new int[] {com.dortavio.lifeguard.R.layout.layout_progress});
        // The toolbar include lives inside slot 1's LinearLayout and is stored at slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_navigation"},
            new int[] {2},
            new int[] {com.dortavio.lifeguard.R.layout.toolbar_navigation});
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-to-slot pairs. For example, Fitbit goes to slot 8 and reaches the base class as its
        // first view argument.
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.mobile, 4);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.GoogleFit, 5);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.SamsungHealth, 6);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.cloud, 7);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.Fitbit, 8);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.iHealth, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivitySelectHealthRepositoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One tree walk fills all 10 slots, and any slot whose view is absent stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySelectHealthRepositoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 covers progress as localFieldId 0 and navBar as 1. The
        // arguments follow the base constructor's order, not slot order, so Fitbit comes from
        // bindings[8] and mobile from bindings[4].
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (com.dortavio.lifeguard.databinding.ToolbarNavigationBinding) bindings[2]
            , (com.dortavio.lifeguard.databinding.LayoutProgressBinding) bindings[3]
            );
        this.coordinator.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Both includes become child bindings before invalidateAll calls into them.
        setContainedBinding(this.navBar);
        setContainedBinding(this.progress);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 2 (0x4), which belongs to no field, so the first execute runs with no
                // child having changed.
                mDirtyFlags = 0x4L;
        }
        navBar.invalidateAll();
        // Each include has its own flags, so each is invalidated separately.
        progress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true as soon as this binding or either include has pending work, checking in the
        // order self, navBar, progress.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so every id is answered with true and nothing is kept.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        navBar.setLifecycleOwner(lifecycleOwner);
        // Both includes receive the same owner as this binding.
        progress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers follow the field count: 0 is progress and 1 is navBar. Any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeProgress((com.dortavio.lifeguard.databinding.LayoutProgressBinding) object, fieldId);
            case 1 :
                return onChangeNavBar((com.dortavio.lifeguard.databinding.ToolbarNavigationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgress(com.dortavio.lifeguard.databinding.LayoutProgressBinding Progress, int fieldId) {
        // Only a whole-object change, fieldId 0, sets a bit and requests a rebind. Any other field
        // id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNavBar(com.dortavio.lifeguard.databinding.ToolbarNavigationBinding NavBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // navBar uses bit 1 (0x2), which keeps it distinct from progress's bit 0.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing comes before the forwards, so changes raised while the includes bind set
            // new bits and are kept.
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
