/*
 * Connects the quantity layout, which includes layout_as_needed under its root, to its binding.
 * mapBindings fills six slots: slot 1 with the included binding, and slots 2 to 5 with the
 * buttons, container and EditText found by id. The constructor registers the include as a
 * contained binding. Bit 1 of the dirty flags marks a full rebind and bit 0 marks changes reported
 * by the include. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * pass through to the include, so the two rebind as one unit.
 */
package com.dortavio.lifeguard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;

public class FragmentCareplanMedicationChooseQuantityBindingImpl extends FragmentCareplanMedicationChooseQuantityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six entries, one per slot. setIncludes(0, ...) places the include under the root in slot
        // 0 and builds its binding from R.layout.layout_as_needed into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_as_needed"},
            new int[] {1},
            new int[] {R.layout.layout_as_needed});
        // Ids are numbered from 2 because slot 1 is taken by the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnDecrement, 2);
        sViewsWithIds.put(R.id.btnIncrement, 3);
        sViewsWithIds.put(R.id.quantity_container, 4);
        sViewsWithIds.put(R.id.txtEditQuantity, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCareplanMedicationChooseQuantityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Example: 6 = root (slot 0) + include (slot 1) + four views with ids (slots 2 to 5).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCareplanMedicationChooseQuantityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local field, which onFieldChange treats as id 0 for the include.
        super(bindingComponent, root, 1
            , (com.dortavio.lifeguard.databinding.LayoutAsNeededBinding) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.EditText) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the include's own rebind requests go through this binding.
        setContainedBinding(this.asNeededInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks the whole layout dirty; 0x1 is kept for include changes.
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the include, so it rebinds along with this layout.
        asNeededInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true when the include still has pending work, even if this binding's flags are
        // 0.
        if (asNeededInclude.hasPendingBindings()) {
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
        // Gives the include the same owner, so both follow one lifecycle.
        asNeededInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the include; any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeAsNeededInclude((com.dortavio.lifeguard.databinding.LayoutAsNeededBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAsNeededInclude(com.dortavio.lifeguard.databinding.LayoutAsNeededBinding AsNeededInclude, int fieldId) {
        // Reacts only to BR._all; any other field id from the include returns false and sets no
        // bit. Example: flags of 0x2 become 0x3 after a _all change.
        if (fieldId == com.dortavio.lifeguard.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the include executes, so a change raised during that
            // pass sets a new bit.
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings in this same pass.
        executeBindingsOn(asNeededInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): AsNeededInclude
        flag 1 (0x2L): null
    flag mapping end*/
}
