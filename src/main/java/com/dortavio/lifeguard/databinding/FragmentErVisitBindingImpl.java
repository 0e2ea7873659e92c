/*
 * Binds an AddERVisit model two-way to a form: the model's admission flag, reason and location
 * fill the checkbox and the two text fields, and three inverse listeners write edits in those
 * views back to the model. setModel observes the model in slot 0. Its property changes set bits in
 * mDirtyFlags through onFieldChange, and requestRebind later runs executeBindings, which snapshots
 * and clears the bits and updates only the views whose bits are set. The included progress layout
 * is a nested binding, and invalidation, pending checks, the lifecycle owner and each binding pass
 * are all forwarded to it.
 */
package com.dortavio.lifeguard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortavio.lifeguard.ui.main.notebook.emergency.AddERVisit;

public class FragmentErVisitBindingImpl extends FragmentErVisitBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven binding slots in all; the root in slot 0 includes layout_progress, whose binding
        // lands in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_progress"},
            new int[] {4},
            new int[] {com.dortavio.lifeguard.R.layout.layout_progress});
        // Views that have an id but no expression take slots 5 to 10 here; slots 1 to 3 hold the
        // expression-bound views and are not listed.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.inputLayoutReason, 5);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.inputLayoutHospital, 6);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.btnSearch, 7);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.attachedImages, 8);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.addFile, 9);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.send, 10);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentErVisitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the array that the private
        // constructor unpacks, so the slot numbers there must match the tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentErVisitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observable slots: 0 for the model and 1 for the progress binding,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (com.dortavio.lifeguard.databinding.LayoutProgressBinding) bindings[4]
            , (android.widget.Button) bindings[10]
            );
        // The expression-bound views have their tags reset to null once they are mapped into the
        // array.
        this.chkBoxAssignmentComplete.setTag(null);
        this.editReason.setTag(null);
        this.hospital.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers progress as a child binding so that it runs within this binding's passes.
        setContainedBinding(this.progress);
        setRootTag(root);
        // Marks everything dirty, so the first pass fills all views and installs the change
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones starting value; 0x10 alone
                // passes every mask in executeBindings, so it stands for a full refresh.
                mDirtyFlags = 0x10L;
        }
        // The nested progress binding keeps its own dirty flags, so it must be invalidated
        // separately.
        progress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has unprocessed bits or the nested progress binding does.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 39: binding id of the "model" variable
        if (39 == variableId) {
            // Any other variable id returns false, which tells the caller the layout has no such
            // variable.
            setModel((AddERVisit) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable AddERVisit Model) {
        // Observes the new model in slot 0 in place of any earlier one, so its property changes
        // reach onFieldChange case 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 passes all three read masks, so a new model refreshes the checkbox and both
            // text fields; with a null model they get false and null.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        progress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration; returning true tells the base class that
        // a bit was set and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((AddERVisit) object, fieldId);
            case 1 :
                return onChangeProgress((com.dortavio.lifeguard.databinding.LayoutProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(AddERVisit Model, int fieldId) {
        // fieldId 0 signals that every property may have changed, so it is treated like a new
        // model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 60) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Other property ids set no bit; the checkbox mask 0x11 has no property bit of its own, so
        // the checkbox refreshes only on a new model, fieldId 0 or a full invalidate.
        return false;
    }
    private boolean onChangeProgress(LayoutProgressBinding Progress, int fieldId) {
        // 0x2 is tested by no mask in executeBindings; the progress views are refreshed by
        // executeBindingsOn(progress) at the end of every pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set while the views are being updated survive
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelLocation = null;
        java.lang.String modelReason = null;
        boolean modelAdmission = false;
        AddERVisit model = mModel;

        // 0x1d is the union of the three read masks, so with only 0x2 set no getter is called.
        // Example: fieldId 60 sets 0x4, which passes 0x15 but not 0x19 or 0x11, so only getReason
        // is read and only editReason is updated.
        if ((dirtyFlags & 0x1dL) != 0) {


            if (((dirtyFlags & 0x19L) != 0)) {
                    // With a null model the locals keep null and false, and those defaults are
                    // still written to the views below.
                    if (model != null) {
                        // read model.location
                        modelLocation = model.getLocation();
                    }
            }
            if (((dirtyFlags & 0x15L) != 0)) {
                    if (model != null) {
                        // read model.reason
                        modelReason = model.getReason();
                    }
            }
            if (((dirtyFlags & 0x11L) != 0)) {
                    if (model != null) {
                        // read model.admission
                        modelAdmission = model.isAdmission();
                    }
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.chkBoxAssignmentComplete, modelAdmission);
        }
        // The listeners are attached only on a full invalidate (0x10), so they are set once rather
        // than on each model change.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.chkBoxAssignmentComplete, (android.widget.CompoundButton.OnCheckedChangeListener)null, chkBoxAssignmentCompleteandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editReason, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editReasonandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.hospital, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, hospitalandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editReason, modelReason);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hospital, modelLocation);
        }
        // Runs last and on every pass; the nested binding uses its own flags to decide what
        // changes.
        executeBindingsOn(progress);
    }
    /**
     * Runs when the checkbox's checked state changes and writes it to the current model; if no
     * model is set, the change is dropped.
     */
    private androidx.databinding.InverseBindingListener chkBoxAssignmentCompleteandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.admission
            //         is model.setAdmission((boolean) value)
            boolean callbackArg_0 = chkBoxAssignmentComplete.isChecked();
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            AddERVisit model = mModel;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setAdmission(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies the reason field's text into the model on each edit; if no model is set, the edit is
     * dropped.
     */
    private androidx.databinding.InverseBindingListener editReasonandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.reason
            //         is model.setReason((java.lang.String) value)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editReason);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            AddERVisit model = mModel;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setReason(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies the hospital field's text into the model's location on each edit; if no model is set,
     * the edit is dropped.
     */
    private androidx.databinding.InverseBindingListener hospitalandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.location
            //         is model.setLocation((java.lang.String) value)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(hospital);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            AddERVisit model = mModel;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setLocation(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): progress
        flag 2 (0x4L): model.reason
        flag 3 (0x8L): model.location
        flag 4 (0x10L): null
    flag mapping end*/
}
