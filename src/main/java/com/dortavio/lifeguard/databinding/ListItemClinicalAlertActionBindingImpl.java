/*
 * Binds one ClinicalAlertAction model to a row holding a title TextView, a ClickableCheckBox and
 * an EditText for a custom answer. setModel, or setVariable with id 39, stores the model, sets a
 * dirty bit and asks for a rebind. executeBindings then copies the checked state, option name,
 * custom answer text and answer visibility onto the views. mDirtyFlags is shared between the
 * setters and the binding pass under the object lock: bit 0x1 marks a new model and bit 0x2 a full
 * invalidation.
 */
package com.dortavio.lifeguard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemClinicalAlertActionBindingImpl extends ListItemClinicalAlertActionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemClinicalAlertActionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills 4 slots that match the casts below: 0 is the root
        // ConstraintLayout, 1 the title, 2 the checker and 3 the custom answer field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemClinicalAlertActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dortavio.lifeguard.components.widget.ClickableCheckBox) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Once each view is held in a field, the tag that mapBindings used to find it is cleared.
        this.checker.setTag(null);
        this.customAnswer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass writes every view even before any model has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because executeBindings treats bit 0x1 and bit 0x2
                // the same under its 0x3 mask.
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
        // Only id 39 is accepted; any other id leaves the binding unchanged and returns false, so
        // the caller can tell the variable was not taken.
        if (39 == variableId) {
            setModel((com.dortavio.lifeguard.webapi.response.ClinicalAlertAction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dortavio.lifeguard.webapi.response.ClinicalAlertAction Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        synchronized(this) {
            // The flags are read and cleared in one locked step, so a setter that runs during the
            // pass marks a fresh rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelChecked = false;
        java.lang.String modelOptionName = null;
        boolean modelDisplayCustomAnswer = false;
        java.lang.String modelCustomAnswer = null;
        com.dortavio.lifeguard.webapi.response.ClinicalAlertAction model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the defaults stay: the box is unchecked, both texts are set to
                // null and makeVisible receives false.
                if (model != null) {
                    // read model.checked
                    modelChecked = model.getChecked();
                    // read model.optionName
                    modelOptionName = model.getOptionName();
                    // read model.displayCustomAnswer()
                    modelDisplayCustomAnswer = model.displayCustomAnswer();
                    // read model.customAnswer
                    modelCustomAnswer = model.getCustomAnswer();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All four views are written together whenever either flag bit was set, so a model
            // change always refreshes the whole row.
            this.checker.setChecked(modelChecked);
            com.dortavio.lifeguard.components.databinding.BindingAdaptersKt.makeVisible(this.customAnswer, modelDisplayCustomAnswer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customAnswer, modelCustomAnswer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelOptionName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
