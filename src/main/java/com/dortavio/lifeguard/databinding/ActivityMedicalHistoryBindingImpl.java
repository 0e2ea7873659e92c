/*
 * Concrete binding for activity_medical_history that resolves the pager and tab views and three
 * nested bindings for the included empty, toolbar_navigation and progress layouts. Every rebinding
 * step fans out to the three children in the same order: empty, navBar, then progress. Each child
 * has one dirty bit for a catch-all change: 0x1 for empty, 0x2 for navBar and 0x4 for progress.
 * 0x8 is the bit set by invalidateAll.
 */
package com.dortavio.lifeguard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;

public class ActivityMedicalHistoryBindingImpl extends ActivityMedicalHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // All three includes sit in the root at index 0 and take slots 1 to 3 in the listed order.
        // The pager and tabs follow at 4 and 5, so the array holds 6 entries.
        sIncludes.setIncludes(0, 
            new String[] {"layout_empty", "toolbar_navigation", "layout_progress"},
            new int[] {1, 2, 3},
            new int[] {R.layout.layout_empty, R.layout.toolbar_navigation, R.layout.layout_progress});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pager, 4);
        sViewsWithIds.put(R.id.tabLayout, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMedicalHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMedicalHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 gives one observed slot per nested binding, matching the three cases
        // in onFieldChange.
        super(bindingComponent, root, 3
            , (com.dortavio.lifeguard.databinding.LayoutEmptyBinding) bindings[1]
            , (com.dortavio.lifeguard.databinding.ToolbarNavigationBinding) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            , (com.dortavio.lifeguard.databinding.LayoutProgressBinding) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the containing binding of each of the three children.
        setContainedBinding(this.empty);
        setContainedBinding(this.navBar);
        setContainedBinding(this.progress);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidateAll bit is set here; the per-child bits stay clear until a
                // child reports a change.
                mDirtyFlags = 0x8L;
        }
        empty.invalidateAll();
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
        // Children are checked only after this binding's own flags are found clear, and the check
        // returns at the first child with pending work.
        if (empty.hasPendingBindings()) {
            return true;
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner goes to each child, so all three observe under one lifecycle.
        empty.setLifecycleOwner(lifecycleOwner);
        navBar.setLifecycleOwner(lifecycleOwner);
        progress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1 and 2 map to empty, navBar and progress. Any other id is not handled and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeEmpty((com.dortavio.lifeguard.databinding.LayoutEmptyBinding) object, fieldId);
            case 1 :
                return onChangeNavBar((com.dortavio.lifeguard.databinding.ToolbarNavigationBinding) object, fieldId);
            case 2 :
                return onChangeProgress((com.dortavio.lifeguard.databinding.LayoutProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmpty(com.dortavio.lifeguard.databinding.LayoutEmptyBinding Empty, int fieldId) {
        // Each handler sets its child's bit only for the catch-all field id. A change to a single
        // field of a child therefore returns false, as in onChangeNavBar and onChangeProgress
        // below.
        if (fieldId == com.dortavio.lifeguard.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNavBar(com.dortavio.lifeguard.databinding.ToolbarNavigationBinding NavBar, int fieldId) {
        if (fieldId == com.dortavio.lifeguard.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgress(com.dortavio.lifeguard.databinding.LayoutProgressBinding Progress, int fieldId) {
        if (fieldId == com.dortavio.lifeguard.BR._all) {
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
            // Flags are reset before the children run, so a change raised during their execution
            // is kept for the next pass. The children then execute in the same order as elsewhere.
            mDirtyFlags = 0;
        }
        executeBindingsOn(empty);
        executeBindingsOn(navBar);
        executeBindingsOn(progress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Empty
        flag 1 (0x2L): NavBar
        flag 2 (0x4L): Progress
        flag 3 (0x8L): null
    flag mapping end*/
}
