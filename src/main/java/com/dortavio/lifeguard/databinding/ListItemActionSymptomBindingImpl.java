/*
 * Concrete binding for list_item_action_symptom that walks the inflated tree once, fills an
 * 11-slot array with the root, the included divider and nine views with ids, and passes them to
 * the parent constructor. It keeps a dirty-flag word guarded by synchronized(this). invalidateAll
 * sets a bit and asks for a rebind, and executeBindings clears the bits and runs the divider's
 * pending work. The divider is the only observed field, in slot 0, so a full change on it sets
 * flag 0x1. Lifecycle owner and invalidation are pushed down to the divider so both bindings
 * update together.
 */
package com.dortavio.lifeguard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;

public class ListItemActionSymptomBindingImpl extends ListItemActionSymptomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 11 covers slot 0 for the root LinearLayout, slot 1 for the divider include and
        // slots 2 to 10 for views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Within the view in slot 0, the include tagged layout_divider goes to slot 1 and is
        // inflated from R.layout.layout_divider.
        sIncludes.setIncludes(0, 
            new String[] {"layout_divider"},
            new int[] {1},
            new int[] {R.layout.layout_divider});
        // Maps each view id to its slot; for example R.id.txtTitle goes to slot 6, which the
        // private constructor passes as txtTitle.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_data_container, 2);
        sViewsWithIds.put(R.id.iconContainer, 3);
        sViewsWithIds.put(R.id.icon, 4);
        sViewsWithIds.put(R.id.title_scroll, 5);
        sViewsWithIds.put(R.id.txtTitle, 6);
        sViewsWithIds.put(R.id.txtMiddle, 7);
        sViewsWithIds.put(R.id.txtBottom, 8);
        sViewsWithIds.put(R.id.skipAction, 9);
        sViewsWithIds.put(R.id.submitAction, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListItemActionSymptomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all 11 entries before the private constructor runs, so the casts below
        // read populated slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ListItemActionSymptomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 1 is the number of observed local fields, matching the single case in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.dortavio.lifeguard.databinding.LayoutDividerBinding) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.CheckBox) bindings[9]
            , (com.dortavio.lifeguard.components.widget.ClickableCheckBox) bindings[10]
            , (android.widget.HorizontalScrollView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Registers the divider as a child binding so its pending bindings run together with this
        // one's.
        setContainedBinding(this.divider);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root carried for mapping; setRootTag then associates the root with
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty at once so the first binding pass runs without any outside call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the flags become exactly 0x2 (flag 1), whatever they
                // held before, including the initial all-ones value.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the divider too, so hasPendingBindings stays true until both bindings have
        // run.
        divider.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that the writers of mDirtyFlags hold.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding's own flags are clean, a dirty divider still makes it report
        // pending work.
        if (divider.hasPendingBindings()) {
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
        divider.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeDivider((com.dortavio.lifeguard.databinding.LayoutDividerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDivider(com.dortavio.lifeguard.databinding.LayoutDividerBinding Divider, int fieldId) {
        // field id 0 means every field of the binding changed
        if (fieldId == 0) {
            // Example: after executeBindings the flags are 0; a full divider change ORs in 0x1, so
            // hasPendingBindings returns true again.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A change to one specific field (fieldId other than 0) leaves the flags alone and reports
        // no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the divider pass, so a change that arrives during that pass
            // sets a new bit and is kept.
            mDirtyFlags = 0;
        }
        executeBindingsOn(divider);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): divider
        flag 1 (0x2L): null
    flag mapping end*/
}
