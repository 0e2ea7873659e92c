/*
 * Binds the attendees pager layout. A static table gives each included layout and each id-bearing
 * view a slot in a seven-entry array that mapBindings fills, and the private constructor hands
 * those slots to the base class. Three included bindings are observed as local fields 0 to 2:
 * toolbar, progress and empty-state. When one reports field id 0, its bit is set in mDirtyFlags.
 * executeBindings clears the flags and then runs each include's pending bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner forward to the same three includes, so the nested
 * layouts stay in step with this one.
 */
package com.dortavio.lifeguard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPagerAttendeesBindingImpl extends FragmentPagerAttendeesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root FrameLayout, 1 the inner LinearLayout, 2 to 4 the empty,
        // toolbar and progress includes, and 5 and 6 the tabs and pager; the constructor passes
        // the same count 7 to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // Includes placed directly under slot 0 fill slots 2 and 4, while the toolbar include
        // nested under slot 1 fills slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"layout_empty", "layout_progress"},
            new int[] {2, 4},
            new int[] {com.dortavio.lifeguard.R.layout.layout_empty, com.dortavio.lifeguard.R.layout.layout_progress});
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_navigation"},
            new int[] {3},
            new int[] {com.dortavio.lifeguard.R.layout.toolbar_navigation});
        // These views are located by resource id, and their slot numbers must agree with the casts
        // in the private constructor, or the casts fail.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.tabs, 5);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.pager, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentPagerAttendeesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the array that the private
        // constructor then reads by fixed index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPagerAttendeesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, one per include, matching the three cases
        // handled in onFieldChange.
        super(bindingComponent, root, 3
            , (com.dortavio.lifeguard.databinding.ToolbarNavigationBinding) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            , (com.dortavio.lifeguard.databinding.LayoutEmptyBinding) bindings[2]
            , (com.dortavio.lifeguard.databinding.LayoutProgressBinding) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            );
        // Registering each include as contained lets its pending work run through
        // executeBindingsOn during this binding's rebind.
        setContainedBinding(this.bar);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Clears the tag that marked this view for lookup during mapping.
        this.mboundView1.setTag(null);
        setContainedBinding(this.pagerEmpty);
        setContainedBinding(this.pagerProgress);
        this.pagerRoot.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so the includes are populated before first use.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 sits above the three include bits 0x1, 0x2 and 0x4, so the flags become
                // nonzero without naming any include, and hasPendingBindings stays true until
                // executeBindings runs.
                mDirtyFlags = 0x8L;
        }
        pagerEmpty.invalidateAll();
        bar.invalidateAll();
        pagerProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones starting value, so a fresh instance
            // reports pending work before its includes are even asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (pagerEmpty.hasPendingBindings()) {
            return true;
        }
        if (bar.hasPendingBindings()) {
            return true;
        }
        if (pagerProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so any variableId is answered with true and nothing is
        // stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed down to every include, so that observers inside them follow the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        pagerEmpty.setLifecycleOwner(lifecycleOwner);
        bar.setLifecycleOwner(lifecycleOwner);
        pagerProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id selects one include (0 toolbar, 1 progress, 2 empty); any other id
        // returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeBar((com.dortavio.lifeguard.databinding.ToolbarNavigationBinding) object, fieldId);
            case 1 :
                return onChangePagerProgress((com.dortavio.lifeguard.databinding.LayoutProgressBinding) object, fieldId);
            case 2 :
                return onChangePagerEmpty((com.dortavio.lifeguard.databinding.LayoutEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBar(com.dortavio.lifeguard.databinding.ToolbarNavigationBinding object, int fieldId) {
        // Only field id 0 marks the toolbar dirty. For example, flags at 0 become 0x1, and
        // hasPendingBindings then returns true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePagerProgress(com.dortavio.lifeguard.databinding.LayoutProgressBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePagerEmpty(com.dortavio.lifeguard.databinding.LayoutEmptyBinding object, int fieldId) {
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
            // The flags are reset under the lock before the includes run, so a change that arrives
            // mid-rebind sets a fresh bit and is handled on the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // This layout has no expressions of its own, so the rebind consists only of flushing the
        // three included bindings.
        executeBindingsOn(pagerEmpty);
        executeBindingsOn(bar);
        executeBindingsOn(pagerProgress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bar
        flag 1 (0x2L): pagerProgress
        flag 2 (0x4L): pagerEmpty
    flag mapping end*/
}
