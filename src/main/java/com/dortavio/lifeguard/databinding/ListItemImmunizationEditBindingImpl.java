/*
 * Maps the immunization edit row into a six-slot array and binds one variable, a
 * RecentImmunization, whose name and date become the text of two views. A two-bit dirty flag
 * drives rebinding: bit 0x1 is set by setImmunization and bit 0x2 by invalidateAll.
 * executeBindings copies and clears the flag under the lock, then writes both texts whenever
 * either bit was set. Variable id 30 links setVariable, setImmunization and the property-change
 * notice.
 */
package com.dortavio.lifeguard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;

public class ListItemImmunizationEditBindingImpl extends ListItemImmunizationEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is missing from this map on purpose: mboundView1 has no id and is filled by
        // mapBindings from the layout's binding tag, while ids take slots 2–5.
        sViewsWithIds.put(R.id.btnDelete, 2);
        sViewsWithIds.put(R.id.remove, 3);
        sViewsWithIds.put(R.id.swipeLayout, 4);
        sViewsWithIds.put(R.id.txtDate, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ListItemImmunizationEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 6 covers slot 0 for the root, slot 1 for the untagged name view and the four id
        // slots 2–5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemImmunizationEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (com.dortavio.lifeguard.components.widget.layout.SwipeableLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clears the binding tag on the name view after mapBindings has used it to find that view.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so that the first pass writes both texts, as null if no immunization has
        // been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is replaced. That has no effect on the
                // outcome because executeBindings tests the combined mask 0x3.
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
        // Routes id 30 to setImmunization and reports any other id as not set. A variable that is
        // not a RecentImmunization fails the cast with ClassCastException.
        if (30 == variableId) {
            setImmunization((com.dortavio.lifeguard.db.model.RecentImmunization) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setImmunization(@Nullable com.dortavio.lifeguard.db.model.RecentImmunization Immunization) {
        // The field is written before the flag is set, so a pass triggered by the flag reads the
        // new value.
        this.mImmunization = Immunization;
        synchronized(this) {
            // ORs in bit 0x1, keeping any bit 0x2 already pending from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for property id 30 before scheduling the rebind.
        notifyPropertyChanged(30);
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
            // Copies and then zeroes the flag in one locked step, so a setImmunization call that
            // arrives during this pass sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String immunizationName = null;
        java.lang.String immunizationDate = null;
        // Read once outside the lock; a value set after this line is shown in the next pass.
        com.dortavio.lifeguard.db.model.RecentImmunization immunization = mImmunization;

        // For example, after setImmunization on a clean binding the flags are 0x1, and 0x1 & 0x3 =
        // 1; after invalidateAll they are 0x2, and 0x2 & 0x3 = 2. Both are nonzero, so the strings
        // are read.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null immunization leaves both strings null, and both views are then given null
                // text.
                if (immunization != null) {
                    // read immunization.getName()
                    immunizationName = immunization.getName();
                    // read immunization.dateToString()
                    immunizationDate = immunization.dateToString();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views are updated under the same 0x3 mask, so the name and date are always
            // written together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, immunizationName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDate, immunizationDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): immunization
        flag 1 (0x2L): null
    flag mapping end*/
}
