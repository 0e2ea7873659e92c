/*
 * Maps the fragment_expert_dynamic layout onto its view handles and three nested layout_divider
 * bindings, one included inside each of the three group LinearLayouts. No variable or observable
 * is declared (localFieldCount 0), so this binding's own work is limited to clearing its single
 * flag. Each pass, invalidation, pending check and lifecycle owner is forwarded to the three
 * divider bindings in order.
 */
package com.dortavio.lifeguard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentExpertDynamicBindingImpl extends FragmentExpertDynamicBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 slots: 0 is the ScrollView root, 1 to 3 the group layouts, 4 to 6 the dividers and 7
        // to 12 the id-only views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // The divider inside slot 1 (groupPhone) goes to slot 4, and likewise slot 2 to 5 and slot
        // 3 to 6, which is why mboundView1 to 3 read bindings[4] to [6].
        sIncludes.setIncludes(1, 
            new String[] {"layout_divider"},
            new int[] {4},
            new int[] {com.dortavio.lifeguard.R.layout.layout_divider});
        sIncludes.setIncludes(2, 
            new String[] {"layout_divider"},
            new int[] {5},
            new int[] {com.dortavio.lifeguard.R.layout.layout_divider});
        sIncludes.setIncludes(3, 
            new String[] {"layout_divider"},
            new int[] {6},
            new int[] {com.dortavio.lifeguard.R.layout.layout_divider});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.logo, 7);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.supportDescription, 8);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.phonePanel, 9);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.phone, 10);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.txtHtml, 11);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.serviceLinks, 12);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final com.dortavio.lifeguard.databinding.LayoutDividerBinding mboundView1;
    @NonNull
    private final com.dortavio.lifeguard.databinding.LayoutDividerBinding mboundView2;
    @NonNull
    private final com.dortavio.lifeguard.databinding.LayoutDividerBinding mboundView3;

    public FragmentExpertDynamicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentExpertDynamicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: nothing here can report a property change, which matches an
        // onFieldChange that always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            );
        // The group layouts are not in the id table, so mapBindings finds them through their tags,
        // which are reset to null once mapped.
        this.groupDetails.setTag(null);
        this.groupHoursOfOperation.setTag(null);
        this.groupPhone.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dortavio.lifeguard.databinding.LayoutDividerBinding) bindings[4];
        // Each divider is registered as a child binding so that it runs within this binding's
        // passes.
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (com.dortavio.lifeguard.databinding.LayoutDividerBinding) bindings[5];
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (com.dortavio.lifeguard.databinding.LayoutDividerBinding) bindings[6];
        setContainedBinding(this.mboundView3);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only flag; executeBindings never tests it, so its one effect is to keep
                // hasPendingBindings true until the next pass.
                mDirtyFlags = 0x1L;
        }
        mboundView1.invalidateAll();
        mboundView2.invalidateAll();
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The dividers are checked in order 1 to 3, and the first one with pending work ends the
        // search.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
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
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared without being read; executeBindingsOn then lets each divider
            // apply its own pending changes.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
