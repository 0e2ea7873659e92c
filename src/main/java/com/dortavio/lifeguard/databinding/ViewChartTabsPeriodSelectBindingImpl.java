/*
 * Binds a layout whose root LinearLayout includes a divider layout and holds a TabLayout with four
 * tab items. The static tables tell mapBindings which of seven slots each view lands in, and the
 * constructor hands the tabs to the superclass while keeping the root and the divider binding. No
 * variables are bound, so the remaining work is forwarding invalidation, pending checks, the
 * lifecycle owner and execution to the included divider.
 */
package com.dortavio.lifeguard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewChartTabsPeriodSelectBindingImpl extends ViewChartTabsPeriodSelectBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots in total: at the root (slot 0) the layout_divider include is bound into slot
        // 1, while the ids below fill slots 2 to 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_divider"},
            new int[] {1},
            new int[] {com.dortavio.lifeguard.R.layout.layout_divider});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.tabLayout, 2);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.btn_show_day_history, 3);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.btn_show_week_history, 4);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.btn_show_month_history, 5);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.btn_show_year_history, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.dortavio.lifeguard.databinding.LayoutDividerBinding mboundView01;

    public ViewChartTabsPeriodSelectBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewChartTabsPeriodSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Tab items go to the superclass as slots 3, 5, 4, 6, so the day, month, week and year
        // buttons are not passed in slot order.
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabItem) bindings[3]
            , (com.google.android.material.tabs.TabItem) bindings[5]
            , (com.google.android.material.tabs.TabItem) bindings[4]
            , (com.google.android.material.tabs.TabItem) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            );
        this.mboundView01 = (com.dortavio.lifeguard.databinding.LayoutDividerBinding) bindings[1];
        setContainedBinding(this.mboundView01);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the single dirty flag and requests a rebind, so the first pass binds both this
        // layout and the divider.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included divider counts as pending here too.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
          // There are no layout variables, so every id returns true without anything being stored.
          return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the dirty flag is cleared under the lock; the divider then binds itself outside
            // it.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
