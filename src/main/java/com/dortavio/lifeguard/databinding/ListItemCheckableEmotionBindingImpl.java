/*
 * Binds a JournalEmotionCheck to an emotion row by turning the model's name resource id into text
 * for txtName and its checked flag into the state of an inner check box. That check box is kept
 * only here, not in the parent type. setModel marks bit 0x1 and invalidateAll marks 0x2, and both
 * queue executeBindings. That pass snapshots and clears the bits under the lock, then writes both
 * views. No included layout exists, so no child binding has to be invalidated or flushed, and the
 * emotion image is never written here.
 */
package com.dortavio.lifeguard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;

public class ListItemCheckableEmotionBindingImpl extends ListItemCheckableEmotionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no include, so no slots are set aside for child bindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The emotion image has an id but no expression, so it gets fixed slot 3; the root is 0,
        // the check box 1 and txtName 2.
        sViewsWithIds.put(R.id.emotion, 3);
    }
    // views
    @NonNull
    private final android.widget.CheckBox mboundView1;

    public ListItemCheckableEmotionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemCheckableEmotionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // The check box is bound by an expression but has no public field, so this class keeps it
        // in its own field.
        this.mboundView1 = (android.widget.CheckBox) bindings[1];
        this.mboundView1.setTag(null);
        // Rather than being cleared, the root's tag is replaced by the text of
        // R.string.tag_emotion, so getTag on rootLayout returns that string.
        this.rootLayout.setTag(this.rootLayout.getResources().getString(R.string.tag_emotion));
        this.txtName.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which writes the check box and name before any later update.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2; with no contained binding, nothing else needs to be
                // invalidated.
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
        // With no child binding, only this binding's own flags decide the answer.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 39 is the one accepted variable id; null passes the cast, but a value of another type
        // throws ClassCastException.
        if (39 == variableId) {
            setModel((com.dortavio.lifeguard.ui.main.notebook.journal.model.JournalEmotionCheck) variable);
        }
        else {
            // Other ids return false, so callers learn that the variable is not declared here.
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.dortavio.lifeguard.ui.main.notebook.journal.model.JournalEmotionCheck Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are told first; the views change on the pass that requestRebind
        // schedules.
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
            // The flags are read and cleared together under the lock, so a setModel during the
            // pass leaves a bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelNameResString = null;
        int modelNameRes = 0;
        boolean modelChecked = false;
        // Held in a local, so the null check and the two reads use one model.
        com.dortavio.lifeguard.ui.main.notebook.journal.model.JournalEmotionCheck model = mModel;

        // Either bit enables the reads: 0x1 from setModel or 0x2 from invalidateAll, both inside
        // mask 0x3.
        if ((dirtyFlags & 0x3L) != 0) {



                // nameRes yields a string resource id, resolved to text below; checked is copied
                // as is to the check box.
                if (model != null) {
                    // read model.nameRes
                    modelNameRes = model.nameRes();
                    // read model.checked
                    modelChecked = model.getChecked();
                }


                // resolve the name resource through the root's context
                modelNameResString = getRoot().getContext().getString(modelNameRes);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The check box is the private mboundView1, not a field of the parent type.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, modelChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, modelNameResString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
