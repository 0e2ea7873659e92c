/*
 * Binds a CheckableModel to one CheckBox, showing the model's name as the box text and its checked
 * flag as the box state. setModel stores the model, sets dirty bit 0x1, notifies observers and
 * requests a rebind; invalidateAll sets bit 0x2. executeBindings takes and clears the flags under
 * the lock and, if either bit is set, reads the model once and writes both values to the checker.
 * A null model leaves the box unchecked with null text.
 */
package com.dortavio.lifeguard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.dortavio.lifeguard.components.model.CheckableModel;

public class ListItemAccountIndexBindingImpl extends ListItemAccountIndexBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListItemAccountIndexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 for the LinearLayout root and 1 for the checker; sViewsWithIds is null
        // since no view is mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemAccountIndexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            );
        this.checker.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh, separate from the 0x1 bit that setModel sets; the
                // 0x3 mask in executeBindings covers both.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 39 is the binding id of the "model" variable
        if (39 == variableId) {
            setModel((CheckableModel) variable);
        }
        else {
            // Any id other than the model's returns false and changes nothing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable CheckableModel Model) {
        // The field is written before the flag is set, so the rebind that follows reads the new
        // model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers under id 39, the same id that setVariable routes to setModel.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String modelName = null;
        boolean modelChecked = false;
        // The model is captured before the lock is taken; the values written come from this
        // snapshot, even if setModel runs again meanwhile.
        com.dortavio.lifeguard.components.model.CheckableModel model = mModel;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setModel alone dirtyFlags is 0x1, and 0x1 & 0x3 is 1, so the model is
        // read; a second call right after sees 0 and writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                    // read model.checked
                    modelChecked = model.isChecked();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The checked state is set before the text; both come from the values read above, so a
            // null model gives false and null.
            CompoundButtonBindingAdapter.setChecked(this.checker, modelChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checker, modelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
