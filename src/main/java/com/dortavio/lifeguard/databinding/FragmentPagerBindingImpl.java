/*
 * Concrete binding for the plain pager layout. A static table assigns the root frame, the two
 * includes, and the tab and pager views to slots 0 to 4 of the array that mapBindings fills, and
 * the private constructor passes those slots to the base class. The progress and empty-state
 * includes are observed as local fields 0 and 1. A report with field id 0 sets that include's bit
 * in mDirtyFlags, and executeBindings clears the flags before flushing both includes.
 * invalidateAll, hasPendingBindings and setLifecycleOwner forward to the same two includes.
 */
package com.dortavio.lifeguard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPagerBindingImpl extends FragmentPagerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root FrameLayout, 1 the empty include, 2 the progress include, 3
        // the tabs and 4 the pager.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // Both includes sit directly under the root in slot 0.
        sIncludes.setIncludes(0, 
            new String[] {"layout_empty", "layout_progress"},
            new int[] {1, 2},
            new int[] {com.dortavio.lifeguard.R.layout.layout_empty, com.dortavio.lifeguard.R.layout.layout_progress});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.tabs, 3);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.pager, 4);
    }

    public FragmentPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 observed local fields; field 0 is the progress include and field 1 the empty
        // include, which is the reverse of their slot order.
        super(bindingComponent, root, 2
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            , (com.dortavio.lifeguard.databinding.LayoutEmptyBinding) bindings[1]
            , (com.dortavio.lifeguard.databinding.LayoutProgressBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            );
        // Registered as contained so that executeBindingsOn can flush them during this binding's
        // rebind.
        setContainedBinding(this.pagerEmpty);
        setContainedBinding(this.pagerProgress);
        this.pagerRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies above the include bits 0x1 and 0x2, so it marks a full rebind while
                // leaving those bits clear.
                mDirtyFlags = 0x4L;
        }
        pagerEmpty.invalidateAll();
        pagerProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (pagerEmpty.hasPendingBindings()) {
            return true;
        }
        if (pagerProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist for this layout, so every id gets true and nothing is kept.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        pagerEmpty.setLifecycleOwner(lifecycleOwner);
        pagerProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any local field id other than 0 or 1 returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangePagerProgress((com.dortavio.lifeguard.databinding.LayoutProgressBinding) object, fieldId);
            case 1 :
                return onChangePagerEmpty((com.dortavio.lifeguard.databinding.LayoutEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePagerProgress(com.dortavio.lifeguard.databinding.LayoutProgressBinding object, int fieldId) {
        // Only field id 0 counts. For example, flags at 0 become 0x1, and the next
        // hasPendingBindings call returns true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePagerEmpty(com.dortavio.lifeguard.databinding.LayoutEmptyBinding object, int fieldId) {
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
            // The reset happens before flushing, so a change raised while the includes rebind sets
            // a new bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(pagerEmpty);
        executeBindingsOn(pagerProgress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pagerProgress
        flag 1 (0x2L): pagerEmpty
    flag mapping end*/
}
