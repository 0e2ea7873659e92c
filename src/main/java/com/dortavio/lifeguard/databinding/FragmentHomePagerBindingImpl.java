/*
 * Binds the home pager layout. mapBindings walks the inflated root into four slots; the pager and
 * the included tab bar go to the parent class, and the two LinearLayouts are kept here with their
 * tags cleared. The tab bar is the only child binding, so invalidation, pending checks, the
 * lifecycle owner and each binding pass are forwarded to it, while mDirtyFlags records whether a
 * pass is due.
 */
package com.dortavio.lifeguard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortavio.lifeguard.R;

@SuppressWarnings("unchecked")
public class FragmentHomePagerBindingImpl extends FragmentHomePagerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots, 0 to 3; slot 1 hosts the tab_bar include, whose binding takes slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"tab_bar"},
            new int[] {2},
            new int[] {R.layout.tab_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The pager takes slot 3, which the constructor casts to NonSwipeableViewPager.
        sViewsWithIds.put(R.id.mainPager, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentHomePagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentHomePagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the tab bar, watched as local id 0.
        super(bindingComponent, root, 1
            , (com.dortavio.lifeguard.components.widget.NonSwipeableViewPager) bindings[3]
            , (com.dortavio.lifeguard.databinding.TabBarBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.tabBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No expression depends on bit 0x2; setting it makes hasPendingBindings true until
                // the next pass clears it.
                mDirtyFlags = 0x2L;
        }
        tabBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tabBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tabBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTabBar((com.dortavio.lifeguard.databinding.TabBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A change to the whole tab bar, fieldId 0, sets bit 0x1 and returns true so a rebind is
     * requested; other fields are ignored.
     */
    private boolean onChangeTabBar(com.dortavio.lifeguard.databinding.TabBarBinding TabBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the flags without reading them, since this layout sets nothing itself; the pass only
     * runs the tab bar's bindings.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(tabBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tabBar
        flag 1 (0x2L): null
    flag mapping end*/
}
