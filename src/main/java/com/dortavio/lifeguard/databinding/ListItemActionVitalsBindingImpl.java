/*
 * Concrete binding for list_item_action_vitals that maps the inflated tree into a 13-slot array
 * and passes the views to the parent constructor in a fixed order. The included divider is held in
 * a private field and registered as a contained binding, and no field is observed, so changes
 * never arrive through onFieldChange. One dirty bit, 0x1, guarded by synchronized(this), records
 * pending work. invalidateAll sets it and asks for a rebind, and executeBindings clears it and
 * runs the divider's pending bindings.
 */
package com.dortavio.lifeguard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;

public class ListItemActionVitalsBindingImpl extends ListItemActionVitalsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 13 slots: the root at 0, the divider include at 1, and eleven views with ids at 2 to 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_divider"},
            new int[] {1},
            new int[] {R.layout.layout_divider});
        // Maps ids to slots; for example R.id.value goes to slot 11, which the private constructor
        // casts to EditText and passes as value.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_data_container, 2);
        sViewsWithIds.put(R.id.iconContainer, 3);
        sViewsWithIds.put(R.id.icon, 4);
        sViewsWithIds.put(R.id.txtTitle, 5);
        sViewsWithIds.put(R.id.txtMiddle, 6);
        sViewsWithIds.put(R.id.txtBottom, 7);
        sViewsWithIds.put(R.id.skipAction, 8);
        sViewsWithIds.put(R.id.syncAction, 9);
        sViewsWithIds.put(R.id.valueContainer, 10);
        sViewsWithIds.put(R.id.value, 11);
        sViewsWithIds.put(R.id.value_label, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.dortavio.lifeguard.databinding.LayoutDividerBinding mboundView01;

    public ListItemActionVitalsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 13 must match the IncludedLayouts size above, or the higher slots have
        // nowhere to go.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ListItemActionVitalsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observed fields, so onFieldChange never has to
        // route a change.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.CheckBox) bindings[8]
            , (com.dortavio.lifeguard.components.widget.ClickableCheckBox) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Kept in a private field rather than a public one, so callers cannot reach the divider
        // through this binding.
        this.mboundView01 = (com.dortavio.lifeguard.databinding.LayoutDividerBinding) bindings[1];
        // Registering it lets the divider's pending bindings run whenever this binding runs its
        // own.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flags to exactly 0x1, the only bit this binding uses, dropping the
                // initial all-ones value.
                mDirtyFlags = 0x1L;
        }
        // Also invalidates the divider, so both report pending work until the next pass.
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
        // A dirty divider keeps this binding pending even when its own flags are 0.
        if (mboundView01.hasPendingBindings()) {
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
        // Forwarded so the divider observes the same lifecycle as its host.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change notification never schedules a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before the divider runs, so a later invalidateAll sets a
            // fresh bit.
            mDirtyFlags = 0;
        }
        // The only binding work here is the divider's, since this layout binds no expressions of
        // its own.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
