/*
 * Binds a CheckableModel from the components.model package to a row made of a check box, a name
 * label and an included divider. setModel marks bit 0x1 and invalidateAll marks 0x2, and each
 * requests a rebind. executeBindings then takes and clears the bits under the lock, reads the name
 * and checked state once, and writes them to the views before flushing the divider. The model's
 * own fields are not watched, so an edit inside the model appears only after setModel or
 * invalidateAll runs again.
 */
package com.dortavio.lifeguard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;

public class ListItemCheckableBindingImpl extends ListItemCheckableBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot layout: 0 is the root LinearLayout, 1 is title, 2 is checker, and 3 is the divider
        // include nested in slot 0. The four slots match the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_divider"},
            new int[] {3},
            new int[] {R.layout.layout_divider});
        // Every view is found through its binding tag, so no id-only table is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.dortavio.lifeguard.databinding.LayoutDividerBinding mboundView01;

    public ListItemCheckableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemCheckableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields: the model is watched only through setModel, never field by field.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the locating tags on the views now held in fields.
        this.checker.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.dortavio.lifeguard.databinding.LayoutDividerBinding) bindings[3];
        // Links the divider binding to this one as its container, so the divider's rebinds go
        // through this binding.
        setContainedBinding(this.mboundView01);
        this.title.setTag(null);
        setRootTag(root);
        // Queues the initial pass, so the views get their default values even if setModel is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: bit 0x2 on its own already makes the next pass
                // rewrite both views.
                mDirtyFlags = 0x2L;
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
        // Pending work in the divider is reported too, since only this binding's pass flushes it.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 39 is the only variable id this binding accepts; null passes the cast, but any other
        // type throws ClassCastException.
        if (39 == variableId) {
            setModel((com.dortavio.lifeguard.components.model.CheckableModel) variable);
        }
        else {
            // Unknown ids return false, signalling that the variable does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.dortavio.lifeguard.components.model.CheckableModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners hear of the change before the views are refreshed.
        notifyPropertyChanged(39);
        // Defers to the next binding pass, so several quick setter calls produce one view update.
        super.requestRebind();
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen together under the lock, so a concurrent setModel
            // leaves a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelName = null;
        boolean modelChecked = false;
        // Copied to a local, so the null test and both getters see one model even if mModel is
        // replaced meanwhile.
        com.dortavio.lifeguard.components.model.CheckableModel model = mModel;

        // Both bits fall in mask 0x3, so either setModel (0x1) or invalidateAll (0x2) leads to a
        // full rewrite; for example, 0x2 & 0x3 = 0x2, which is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the name null and checked false, which clears the title and
                // unchecks the box.
                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                    // read model.checked
                    modelChecked = model.isChecked();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checker, modelChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelName);
        }
        // The divider is flushed on every pass, whatever the bits were.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
