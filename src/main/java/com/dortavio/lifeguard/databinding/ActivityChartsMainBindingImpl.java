/*
 * Binds the charts main layout: a root LinearLayout holding three included layouts (a navigation
 * toolbar, a period tab selector and a progress view), plus a FrameLayout that hosts chart pages.
 * mapBindings fills a five-slot array from the static tables, and the constructor hands the slots
 * to the parent class. Each included binding owns one dirty bit, 0x1, 0x2 and 0x4 in include
 * order, and invalidateAll owns 0x8. executeBindings clears every bit and runs the three included
 * bindings in turn, and setLifecycleOwner and invalidateAll fan out to all three.
 */
package com.dortavio.lifeguard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;

public class ActivityChartsMainBindingImpl extends ActivityChartsMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The three includes under the root take slots 1, 2 and 3 in the order listed. The
        // constructor's casts and the onFieldChange cases follow the same order.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_navigation", "view_chart_tabs_period_select", "layout_progress"},
            new int[] {1, 2, 3},
            new int[] {R.layout.toolbar_navigation, R.layout.view_chart_tabs_period_select, R.layout.layout_progress});
        sViewsWithIds = new SparseIntArray();
        // The fragment container is the only id-only view and fills slot 4, giving the 5 slots
        // requested from mapBindings.
        sViewsWithIds.put(R.id.chart_page_fragment_container, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityChartsMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityChartsMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 3: ids 0, 1 and 2 are navBar, periodTabs and progress.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[4]
            , (com.dortavio.lifeguard.databinding.ToolbarNavigationBinding) bindings[1]
            , (com.dortavio.lifeguard.databinding.ViewChartTabsPeriodSelectBinding) bindings[2]
            , (com.dortavio.lifeguard.databinding.LayoutProgressBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.navBar);
        setContainedBinding(this.periodTabs);
        setContainedBinding(this.progress);
        setRootTag(root);
        // The field initializer has set all 64 bits; this call leaves only 0x8 set and requests
        // the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the layout's own bit, one above the three child bits.
                mDirtyFlags = 0x8L;
        }
        navBar.invalidateAll();
        periodTabs.invalidateAll();
        progress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any own bit means pending. Otherwise each included binding is asked in turn, and the
            // first pending one ends the check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (navBar.hasPendingBindings()) {
            return true;
        }
        if (periodTabs.hasPendingBindings()) {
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
        navBar.setLifecycleOwner(lifecycleOwner);
        periodTabs.setLifecycleOwner(lifecycleOwner);
        progress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNavBar((com.dortavio.lifeguard.databinding.ToolbarNavigationBinding) object, fieldId);
            // Example: a whole-object change on the period tabs arrives as local field 1 and sets
            // 0x2. An unknown local field id falls through to false.
            case 1 :
                return onChangePeriodTabs((com.dortavio.lifeguard.databinding.ViewChartTabsPeriodSelectBinding) object, fieldId);
            case 2 :
                return onChangeProgress((com.dortavio.lifeguard.databinding.LayoutProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavBar(com.dortavio.lifeguard.databinding.ToolbarNavigationBinding NavBar, int fieldId) {
        if (fieldId == com.dortavio.lifeguard.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePeriodTabs(com.dortavio.lifeguard.databinding.ViewChartTabsPeriodSelectBinding PeriodTabs, int fieldId) {
        // Field ids other than BR._all return false without touching the flags.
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
            // The flags are reset before the three passes, so changes reported while those passes
            // run are kept for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(navBar);
        executeBindingsOn(periodTabs);
        executeBindingsOn(progress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): NavBar
        flag 1 (0x2L): PeriodTabs
        flag 2 (0x4L): Progress
        flag 3 (0x8L): null
    flag mapping end*/
}
