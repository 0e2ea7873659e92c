/*
 * Builds the blood pressure item binding from an inflated view tree. mapBindings fills an 18-slot
 * array using the id table and the single included layout_divider, and the constructor casts the
 * slots into the parent's fields. It keeps the divider's own binding and registers it as
 * contained. No data is bound here, so a rebind clears the dirty flag and then runs the divider's
 * pending work. invalidateAll, hasPendingBindings and setLifecycleOwner forward to the divider so
 * the two bindings stay in step.
 */
package com.dortavio.lifeguard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemActionBloodPressureBindingImpl extends ListItemActionBloodPressureBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 18 slots: slot 0 is the root LinearLayout, slot 1 the included divider, and slots 2 to
        // 17 the sixteen views with ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // Registers one include under the root at index 0: the layout_divider layout, whose
        // binding lands in slot 1.
        sIncludes.setIncludes(0
            , new String[] {"layout_divider"}
            , new int[] {1}
            , new int[] {com.dortavio.lifeguard.R.layout.layout_divider});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot must match a cast in the constructor; for example R.id.systolic maps to 13,
        // which the constructor casts to EditText and passes as systolic.
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.main_data_container, 2);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.iconContainer, 3);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.icon, 4);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.txtTitle, 5);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.txtMiddle, 6);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.txtBottom, 7);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.addition, 8);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.skipAction, 9);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.syncAction, 10);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.valueContainer, 11);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.systolicContainer, 12);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.systolic, 13);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.systolicLabel, 14);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.diastolicContainer, 15);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.diastolic, 16);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.diastolicLabel, 17);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final com.dortavio.lifeguard.databinding.LayoutDividerBinding mboundView0;

    public ListItemActionBloodPressureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ListItemActionBloodPressureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, not slot order, so addition
        // from slot 8 comes first and valueContainer from slot 11 last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.CheckBox) bindings[9]
            , (com.dortavio.lifeguard.components.widget.ClickableCheckBox) bindings[10]
            , (android.widget.EditText) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            );
        this.mboundView0 = (com.dortavio.lifeguard.databinding.LayoutDividerBinding) bindings[1];
        // Attaches the divider binding to this one as its container, so the divider is treated as
        // part of this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // The root is kept as mboundView01; its tag is cleared before setRootTag stores this
        // binding on it.
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Forwarded so that a full invalidate also marks the divider dirty before this binding's
        // rebind is requested.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the divider counts as pending here, even when this binding's own flag is
        // 0.
        if (mboundView0.hasPendingBindings()) {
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
        // Passed on so the divider observes the same lifecycle as this binding.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the divider's bindings in the same pass, after this binding's flag has been
        // cleared.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
