/*
 * Binds the views of the regimen screen layout to typed slots and keeps its one included toolbar
 * binding in step with this one. The two static tables tell mapBindings where each view goes: the
 * toolbar include found under slot 1 lands at slot 2, the view with id container lands at slot 3,
 * the coordinator root is slot 0 and a LinearLayout is slot 1. The constructor casts those slots
 * into the superclass, registers the toolbar as a child and schedules a first bind. The dirty-flag
 * word is the shared state: invalidateAll and onChangeNavBar set it under the object's lock, and
 * executeBindings clears it before passing work on to the toolbar.
 */
package com.dortavio.lifeguard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityRegimenBindingImpl extends ActivityRegimenBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot count of 4 covers indices 0 to 3 and has to match the 4 passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The toolbar_navigation include sits inside the view at slot 1, and its binding is stored
        // at slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_navigation"},
            new int[] {2},
            new int[] {com.dortavio.lifeguard.R.layout.toolbar_navigation});
        // Maps view ids to slots for views that only need a reference and carry no binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.container, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityRegimenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 4-entry array from both tables, and the
        // private constructor then casts each entry by its index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityRegimenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves one observed slot, the toolbar binding, which
        // onFieldChange sees as localFieldId 0.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.dortavio.lifeguard.databinding.ToolbarNavigationBinding) bindings[2]
            );
        this.coordinator.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers navBar as a child binding so its rebinds are driven from this one.
        setContainedBinding(this.navBar);
        // Tags the root so a later bind lookup on the same view can return this binding.
        setRootTag(root);
        // This runs last because it dereferences navBar, which only becomes usable after super has
        // assigned it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs bit 1 (0x2), which belongs to no field, so the first
                // executeBindings runs even though navBar has not changed.
                mDirtyFlags = 0x2L;
        }
        navBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked before the toolbar's, so a change pending in either one reports
        // true.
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
        // The layout declares no variables, so every id returns true and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the toolbar so its observers follow this screen's lifecycle.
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
        // Only fieldId 0, a change to the whole included binding, sets bit 0. Other ids return
        // false, so no rebind is requested.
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
            // Flags are cleared before the forward, so a change that arrives during it sets a
            // fresh bit and is not lost.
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
