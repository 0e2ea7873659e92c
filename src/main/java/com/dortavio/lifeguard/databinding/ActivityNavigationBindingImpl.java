/*
 * Concrete binding for activity_navigation. The constructor walks the inflated tree once with
 * mapBindings, which fills a four-slot array by tag and by id, passes the typed entries to the
 * parent constructor and registers the included toolbar binding as a child. After that, a single
 * long of dirty bits, guarded by synchronizing on this, records what must be rebound.
 * invalidateAll and onFieldChange set bits, executeBindings clears them and then forwards the pass
 * to the toolbar binding.
 */
package com.dortavio.lifeguard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.BR;
import com.dortavio.lifeguard.R;

public class ActivityNavigationBindingImpl extends ActivityNavigationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root coordinator, 1 the LinearLayout that holds the include, 2 the
        // toolbar binding, 3 the container. setIncludes(1, ...) records that the view in slot 1
        // contains one toolbar_navigation include whose binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_navigation"},
            new int[] {2},
            new int[] {R.layout.toolbar_navigation});
        sViewsWithIds = new SparseIntArray();
        // The container has no binding tag, so mapBindings finds it by resource id and stores it
        // in slot 3.
        sViewsWithIds.put(R.id.container, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityNavigationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityNavigationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field is declared; onFieldChange treats local field 0 as the toolbar
        // binding.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.dortavio.lifeguard.databinding.ToolbarNavigationBinding) bindings[2]
            );
        // Removes the tag that mapBindings used to find this view, leaving getTag null for app
        // code.
        this.coordinator.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes this binding the container of the toolbar binding, so rebind requests from the
        // toolbar are routed through this binding.
        setContainedBinding(this.navBar);
        // Stores this binding on the root view, so a later bind on the same view returns this
        // object instead of building a new one.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: bit 0x2 stands for a full refresh and replaces any
                // narrower bits already set.
                mDirtyFlags = 0x2L;
        }
        // The included layout is invalidated separately because its views are bound by its own
        // binding, not by this one.
        navBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The same monitor guards every read and write of mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports work pending inside the toolbar binding, which this object's flags do not
        // record.
        if (navBar.hasPendingBindings()) {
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
        // Passed down so the toolbar binding observes with the same lifecycle owner as this
        // binding.
        navBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar binding; any other id is not observed here and
                // returns false.
                return onChangeNavBar((com.dortavio.lifeguard.databinding.ToolbarNavigationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavBar(com.dortavio.lifeguard.databinding.ToolbarNavigationBinding NavBar, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; a change to a single property of the
        // toolbar binding returns false and triggers no rebind of this layout.
        if (fieldId == BR._all) {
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
            // Flags are cleared before the toolbar pass runs, so a change that arrives during that
            // pass sets a fresh bit and is picked up on the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // The pass does no work of its own beyond running the toolbar binding's pending bindings.
        executeBindingsOn(navBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): NavBar
        flag 1 (0x2L): null
    flag mapping end*/
}
