/*
 * Maps a SymptomItem onto a symptom row: its name fills the text view, and its selection flag plus
 * its tick, background and border colours configure the CircleCheckBox. setSymptom and
 * invalidateAll set dirty bits and request a rebind. executeBindings then takes and clears the
 * bits under the lock, reads every item property once, and writes all the views together. There
 * are no included layouts or id-mapped views, so all three views are found through their lookup
 * tags.
 */
package com.dortavio.lifeguard.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.dortavio.lifeguard.components.widget.CircleCheckBox;
import com.dortavio.lifeguard.db.model.SymptomItem;

public class ListItemCheckableSymptomBindingImpl extends ListItemCheckableSymptomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null because every view is reached through its lookup tag.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ListItemCheckableSymptomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: rootLayout at 0, checkBox at 1 and txtName at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemCheckableSymptomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CircleCheckBox) bindings[1]
            , (LinearLayout) bindings[0]
            , (MaterialTextView) bindings[2]
            );
        // Clears the lookup tags once the views are captured.
        this.checkBox.setTag(null);
        this.rootLayout.setTag(null);
        this.txtName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks a full refresh; it lies inside the 0x3 mask tested in
                // executeBindings, so the row is rewritten even before any symptom is set.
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
        // Accepts only the id that setSymptom announces; any other variable returns false.
        if (65 == variableId) {
            setSymptom((SymptomItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSymptom(@Nullable SymptomItem Symptom) {
        // The field is written before the dirty bit, so a rebind that observes bit 0 reads this
        // item.
        this.mSymptom = Symptom;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding of the change, then schedules the rebind.
        notifyPropertyChanged(65);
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
            // Copy and clear happen in one locked step, so a setSymptom arriving during the pass
            // sets bit 0 again and triggers a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String symptomName = null;
        SymptomItem symptom = mSymptom;
        // These are the defaults used when the item is null: unchecked, with null for the name and
        // for every colour.
        boolean symptomUiSelected = false;
        ColorDrawable symptomTickColor = null;
        ColorDrawable symptomBackgroundColor = null;
        ColorDrawable symptomBorderColor = null;

        // Example: after setSymptom only, the flags are 0x1 and 0x1 & 0x3 is nonzero, so the item
        // is read; with flags 0, nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {

                if (symptom != null) {
                    // read symptom.name
                    symptomName = symptom.getName();
                    // read symptom.tickColor
                    symptomTickColor = symptom.getTickColor();
                    // read symptom.uiSelected
                    symptomUiSelected = symptom.isUiSelected();
                    // read symptom.backgroundColor
                    symptomBackgroundColor = symptom.getBackgroundColor();
                    // read symptom.borderColor
                    symptomBorderColor = symptom.getBorderColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same border colour serves both the checked and unchecked states, and the
            // background colour fills both states; only the tick has its own colour.
            this.checkBox.setChecked(symptomUiSelected);
            this.checkBox.setColorBorderChecked(symptomBorderColor);
            this.checkBox.setColorBorderUnChecked(symptomBorderColor);
            this.checkBox.setColorChecked(symptomBackgroundColor);
            this.checkBox.setColorTick(symptomTickColor);
            this.checkBox.setColorUnChecked(symptomBackgroundColor);
            TextViewBindingAdapter.setText(this.txtName, symptomName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): symptom
        flag 1 (0x2L): null
    flag mapping end*/
}
