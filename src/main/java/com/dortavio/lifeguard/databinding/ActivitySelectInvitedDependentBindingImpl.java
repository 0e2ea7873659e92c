/*
 * Binds the invited-dependent layout's views to typed slots and keeps four included bindings in
 * step with this one: toolbar, empty state, divider and progress. The static tables place the
 * toolbar include from slot 1 at slot 4, the empty and progress includes from slot 2 at slots 5
 * and 7, the divider include from slot 3 at slot 6, and the views txtHeader and list at slots 8
 * and 9. Three includes are passed to the superclass and observed through onFieldChange. The
 * divider is held privately and is only invalidated, executed and given the lifecycle owner. One
 * dirty-flag word under the object's lock tracks progress, empty and navBar changes plus a full
 * invalidate.
 */
package com.dortavio.lifeguard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySelectInvitedDependentBindingImpl extends ActivitySelectInvitedDependentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots, indices 0 to 9. The count must equal the 10 passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The toolbar include sits under slot 1's LinearLayout and is stored at slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_navigation"},
            new int[] {4},
            new int[] {com.dortavio.lifeguard.R.layout.toolbar_navigation});
        // Two includes under slot 2, fragmentRoot, are paired by position: layout_empty goes to 5
        // and layout_progress to 7.
        sIncludes.setIncludes(2, 
            new String[] {"layout_empty", "layout_progress"},
            new int[] {5, 7},
            new int[] {com.dortavio.lifeguard.R.layout.layout_empty,
                com.dortavio.lifeguard.R.layout.layout_progress});
        // The divider include under slot 3's LinearLayout is stored at slot 6 and kept in
        // mboundView31.
        sIncludes.setIncludes(3, 
            new String[] {"layout_divider"},
            new int[] {6},
            new int[] {com.dortavio.lifeguard.R.layout.layout_divider});
        sViewsWithIds = new android.util.SparseIntArray();
        // txtHeader goes to slot 8 and list to slot 9.
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.txtHeader, 8);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.list, 9);
    }
    /**
     * The divider's binding is held here rather than in the superclass and is driven the same way
     * as the other includes.
     */
    @Nullable
    private final com.dortavio.lifeguard.databinding.LayoutDividerBinding mboundView31;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public ActivitySelectInvitedDependentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 10-slot array in one walk of the view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySelectInvitedDependentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 covers progress as localFieldId 0, empty as 1 and navBar as
        // 2. The arguments follow the base constructor's order, so empty comes from bindings[5]
        // and list from bindings[9].
        super(bindingComponent, root, 3
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.dortavio.lifeguard.databinding.LayoutEmptyBinding) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.dortavio.lifeguard.databinding.ToolbarNavigationBinding) bindings[4]
            , (com.dortavio.lifeguard.databinding.LayoutProgressBinding) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.coordinator.setTag(null);
        setContainedBinding(this.empty);
        this.fragmentRoot.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // The divider is read from slot 6 and registered as a child so its bind runs with this
        // one.
        this.mboundView31 = (com.dortavio.lifeguard.databinding.LayoutDividerBinding) bindings[6];
        setContainedBinding(this.mboundView31);
        setContainedBinding(this.navBar);
        setContainedBinding(this.progress);
        setRootTag(root);
        // Runs after all four includes are assigned and registered, because it calls into each of
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 3 (0x8), which is tied to no field, so the first executeBindings runs
                // regardless of the includes.
                mDirtyFlags = 0x8L;
        }
        navBar.invalidateAll();
        empty.invalidateAll();
        // The divider is invalidated here as well, even though it has no flag bit of its own.
        mboundView31.invalidateAll();
        progress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding or any of the four includes has pending work, checked in
        // the order self, navBar, empty, divider, progress.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (navBar.hasPendingBindings()) {
            return true;
        }
        if (empty.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (progress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so any id yields true and nothing is set.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        navBar.setLifecycleOwner(lifecycleOwner);
        empty.setLifecycleOwner(lifecycleOwner);
        // The divider needs the owner too, because it is a child binding like the others.
        mboundView31.setLifecycleOwner(lifecycleOwner);
        progress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the three includes passed to the superclass are observed here. A divider change or
        // any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeProgress((com.dortavio.lifeguard.databinding.LayoutProgressBinding) object, fieldId);
            case 1 :
                return onChangeEmpty((com.dortavio.lifeguard.databinding.LayoutEmptyBinding) object, fieldId);
            case 2 :
                return onChangeNavBar((com.dortavio.lifeguard.databinding.ToolbarNavigationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgress(com.dortavio.lifeguard.databinding.LayoutProgressBinding Progress, int fieldId) {
        // fieldId 0, a whole-object change, sets bit 0 (0x1) and returns true so the base class
        // schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmpty(com.dortavio.lifeguard.databinding.LayoutEmptyBinding Empty, int fieldId) {
        // Empty uses bit 1 (0x2), so its change is recorded separately from progress.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNavBar(com.dortavio.lifeguard.databinding.ToolbarNavigationBinding NavBar, int fieldId) {
        // navBar uses bit 2 (0x4). Only fieldId 0 counts.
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
            // Flags are cleared first, so changes raised while the includes bind set fresh bits
            // instead of being lost.
            mDirtyFlags = 0;
        }
        // This binding has no expressions of its own, so executing it only runs each include's
        // pending bindings in turn.
        executeBindingsOn(navBar);
        executeBindingsOn(empty);
        executeBindingsOn(mboundView31);
        executeBindingsOn(progress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progress
        flag 1 (0x2L): empty
        flag 2 (0x4L): navBar
        flag 3 (0x8L): null
    flag mapping end*/
}
