/*
 * Concrete binding for activity_pager. The constructor has mapBindings fill a three-slot array
 * from the inflated tree, passes the typed entries up and registers the progress binding as a
 * child. A single long of dirty bits, guarded by synchronizing on this, tracks pending work.
 * invalidateAll and onFieldChange set bits, and executeBindings clears them and then runs the
 * progress binding's pass.
 */
package com.dortavio.lifeguard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.BR;
import com.dortavio.lifeguard.R;

public class ActivityPagerBindingImpl extends ActivityPagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root coordinator, which directly contains the layout_progress
        // include whose binding goes to slot 1, and 2 is the pager, found by its id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_progress"},
            new int[] {1},
            new int[] {R.layout.layout_progress});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pager, 2);
    }

    public ActivityPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field; onFieldChange maps local field 0 to the progress binding.
        super(bindingComponent, root, 1
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            , (com.dortavio.lifeguard.databinding.LayoutProgressBinding) bindings[1]
            );
        // Drops the tag mapBindings matched on, so app code sees a null tag on the root.
        this.coordinator.setTag(null);
        // Registers this binding as the container of the progress binding, so that binding's
        // rebind requests go through this one.
        setContainedBinding(this.progress);
        // Attaches this binding to the root view, so a later bind on it returns the same object.
        setRootTag(root);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh; plain assignment replaces whatever narrower bits
                // were set.
                mDirtyFlags = 0x2L;
        }
        // The included progress layout keeps its own dirty state, so it has to be invalidated
        // separately.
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
        // Also covers work pending inside the progress binding, which these flags do not record.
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
        // Passed down so the progress binding observes with the same lifecycle owner.
        progress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the progress binding; any other local field id returns false.
                return onChangeProgress((com.dortavio.lifeguard.databinding.LayoutProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgress(com.dortavio.lifeguard.databinding.LayoutProgressBinding Progress, int fieldId) {
        // Only BR._all, a change of the whole object, marks bit 0x1; a single property change
        // returns false and requests no rebind here.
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
            // Cleared first, so a change that lands while the nested pass runs sets a new bit and
            // is not wiped out.
            mDirtyFlags = 0;
        }
        // The whole pass is delegated to the progress binding; this layout sets nothing itself.
        executeBindingsOn(progress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Progress
        flag 1 (0x2L): null
    flag mapping end*/
}
