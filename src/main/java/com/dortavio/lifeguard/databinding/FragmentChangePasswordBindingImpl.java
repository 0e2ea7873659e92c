/*
 * Keeps the two password fields and a ChangePassword model in sync in both directions. setModel
 * registers the model as observed field 0 and sets dirty flag 0x1, and any change the model
 * reports sets the same flag. executeBindings then copies getNewPassword and getConfirmPassword
 * into the EditTexts. Text typed by the user travels back through two inverse listeners that call
 * the model's setters. Flag 0x2 marks a full invalidation and is the only trigger for attaching
 * those listeners, so they are installed on the first pass after construction or after
 * invalidateAll.
 */
package com.dortavio.lifeguard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;

public class FragmentChangePasswordBindingImpl extends FragmentChangePasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so the two EditTexts take slots 1 and 2.
        sViewsWithIds.put(R.id.editConfirmPassword, 1);
        sViewsWithIds.put(R.id.editNewPassword, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root and the two EditTexts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares a single observable field, the model, which uses slot 0 in
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which also attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, yet executeBindings tests the text with the mask 0x3, so a full
                // invalidation refreshes the text and also reattaches the watchers. For example,
                // right after construction the flags are 0x2: both fields get null strings from
                // the absent model and both watchers are installed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether a model change or a full invalidation, means a pass is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 39 is the property id of model, the same id setModel passes to notifyPropertyChanged.
        // Any other id leaves the binding untouched and returns false.
        if (39 == variableId) {
            setModel((com.dortavio.lifeguard.ui.menu.editprofile.ChangePassword) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.dortavio.lifeguard.ui.menu.editprofile.ChangePassword Model) {
        // Registers the new model as local field 0 so its property changes reach onFieldChange. A
        // null model registers nothing to observe.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // ORs in 0x1 so that a pending full invalidation (0x2) is kept and the watchers still
            // get attached.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the model property changed, then schedules the
        // pass for the new flag.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the model registered by setModel. Returning false for any other id
        // tells the base class that no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.dortavio.lifeguard.ui.menu.editprofile.ChangePassword) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.dortavio.lifeguard.ui.menu.editprofile.ChangePassword Model, int fieldId) {
        // any property of the observed model rebinds the views that read it
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change arriving during this pass sets
        // fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelNewPassword = null;
        java.lang.String modelConfirmPassword = null;
        com.dortavio.lifeguard.ui.menu.editprofile.ChangePassword model = mModel;

        // 0x3 covers both a model change (0x1) and a full invalidation (0x2). With a null model
        // both strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read model.getNewPassword()
                    modelNewPassword = model.getNewPassword();
                    // read model.getConfirmPassword()
                    modelConfirmPassword = model.getConfirmPassword();
                }
        }
        // Pushes the model's values into the fields; the confirmation field is set after the
        // new-password field.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editNewPassword, modelNewPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editConfirmPassword, modelConfirmPassword);
        }
        // Only a full invalidation (0x2) attaches the watchers, so replacing the model does not
        // install them again.
        if ((dirtyFlags & 0x2L) != 0) {
            // Only the inverse listener is passed; the before, on and after text callbacks are
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editNewPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editNewPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editConfirmPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editConfirmPasswordandroidTextAttrChanged);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editNewPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current text as a String each time the user's edit fires the
            // watcher.
            java.lang.String editNewPasswordGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editNewPassword);
            com.dortavio.lifeguard.ui.menu.editprofile.ChangePassword model = mModel;
            // With no model set, the typed text is kept only in the EditText.
            if (model != null) {
                model.setNewPassword(editNewPasswordGetTextString);
            }
        }
    };
    /**
     * Does the same as the listener above for the confirmation field, writing through
     * setConfirmPassword.
     */
    private androidx.databinding.InverseBindingListener editConfirmPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String editConfirmPasswordGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editConfirmPassword);
            com.dortavio.lifeguard.ui.menu.editprofile.ChangePassword model = mModel;
            // Uses the model current at the time of the edit, read from mModel, not the one
            // present when the watcher was attached.
            if (model != null) {
                model.setConfirmPassword(editConfirmPasswordGetTextString);
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
