/*
 * Completes the therapy-compliance binding by having mapBindings fill an 8-slot array. Slot 0 is
 * the root CoordinatorLayout, which directly contains the included progress layout at slot 3. Slot
 * 1 is a LinearLayout containing the included toolbar at slot 2, and slots 4 to 7 are views found
 * by id. mDirtyFlags keeps bit 0 for progress changes, bit 1 for navBar changes and bit 2 for a
 * full refresh. executeBindings clears the mask and runs both nested bindings, updating no views
 * itself.
 */
package com.dortavio.lifeguard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;

public class ActivityViewTherapyComplianceBindingImpl extends ActivityViewTherapyComplianceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two include entries are needed because the includes sit under different parents:
        // layout_progress under the root (slot 0) and toolbar_navigation under slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_progress"},
            new int[] {3},
            new int[] { R.layout.layout_progress});
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_navigation"},
            new int[] {2},
            new int[] { R.layout.toolbar_navigation});
        // Views that are found by these ids are placed in slots 4 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pager, 4);
        sViewsWithIds.put(R.id.tabLayout, 5);
        sViewsWithIds.put(R.id.btn30Days, 6);
        sViewsWithIds.put(R.id.btnProgram, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityViewTherapyComplianceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 must match the IncludedLayouts size, and the returned array feeds the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityViewTherapyComplianceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field 0 is progress and field 1 is navBar, hence 2 local fields. The casts follow the
        // parent's parameter list, not slot number.
        super(bindingComponent, root, 2
            , (com.google.android.material.tabs.TabItem) bindings[6]
            , (com.google.android.material.tabs.TabItem) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.dortavio.lifeguard.databinding.ToolbarNavigationBinding) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            , (com.dortavio.lifeguard.databinding.LayoutProgressBinding) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            );
        // coordinator is the root; its tag and the tag of slot 1 served only for mapping and are
        // reset to null.
        this.coordinator.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Both includes are contained, so their rebind requests go through this binding.
        setContainedBinding(this.navBar);
        setContainedBinding(this.progress);
        setRootTag(root);
        // The last step, so both nested bindings exist before they are invalidated.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is bit 2, the full-refresh flag. Both nested bindings are invalidated as
                // well.
                mDirtyFlags = 0x4L;
        }
        navBar.invalidateAll();
        progress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked under the lock first, then each nested binding; any pending
            // work makes this return true.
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
        // No variable is kept; true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes receive the owner, so their observers share this binding's lifecycle.
        navBar.setLifecycleOwner(lifecycleOwner);
        progress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // localFieldId follows the field order, 0 for progress and 1 for navBar; unknown ids give
        // false and no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeProgress((com.dortavio.lifeguard.databinding.LayoutProgressBinding) object, fieldId);
            case 1 :
                return onChangeNavBar((com.dortavio.lifeguard.databinding.ToolbarNavigationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgress(LayoutProgressBinding Progress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNavBar(ToolbarNavigationBinding NavBar, int fieldId) {
        // Only whole-object changes (field id 0) count. For example, with 0x4 already pending, a
        // navBar change gives 0x4 | 0x2 = 0x6.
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
        // Cleared before the children run, so any change they raise during this pass stays flagged
        // for the next one.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(navBar);
        executeBindingsOn(progress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Progress
        flag 1 (0x2L): NavBar
        flag 2 (0x4L): null
    flag mapping end*/
}
