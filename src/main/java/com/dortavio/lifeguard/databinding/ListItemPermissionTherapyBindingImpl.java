/*
 * Binds a TherapyFlag to a list row holding a check box and two text views. setPermission or
 * setVariable stores the value, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the object lock and, if either of the low two bits was
 * set, copies the enabled state, department name and therapy name onto the views. invalidateAll,
 * called once from the constructor, forces a first pass even before any permission is assigned.
 */
package com.dortavio.lifeguard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dortavio.lifeguard.model.TherapyFlag;

public class ListItemPermissionTherapyBindingImpl extends ListItemPermissionTherapyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ListItemPermissionTherapyBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array from the root's views, and the private constructor
        // then casts those slots into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemPermissionTherapyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.check.setTag(null);
        this.departmentName.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.therapyName.setTag(null);
        // setRootTag ties the root view to this binding once the child views' tags have been
        // cleared.
        setRootTag(root);
        // Forces the first bind so the row shows its defaults (unchecked, no text) even if no
        // permission is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits with bit 1 alone, which
                // the 0x3 mask in executeBindings still treats as dirty.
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
        // Only the id that setPermission also reports through notifyPropertyChanged is accepted;
        // any other id returns false so callers can tell the variable was not applied.
        if (47 == variableId) {
            setPermission((TherapyFlag) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPermission(@Nullable TherapyFlag Permission) {
        this.mPermission = Permission;
        synchronized(this) {
            // Bit 0 marks the permission as changed; together with bit 1 from invalidateAll, both
            // fall under the 0x3 mask checked in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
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
            // Reading and zeroing the flags in one locked block means a setPermission that runs
            // during this pass sets a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Field: permission
        TherapyFlag Permission = mPermission;
        boolean permissionEnabled = false;
        String permissionDepartmentName = null;
        String permissionTherapyName = null;

        long dirtyFlagsMask =  (dirtyFlags & 0x3L);
        // With a null permission the defaults stay: false for the check box and null for both
        // texts. Example: after setPermission(null) the flags are 0x1, the mask is nonzero, so the
        // views are still updated and the row is cleared.
        if ((dirtyFlagsMask != 0) && (Permission != null)) {
            permissionEnabled = Permission.isEnabled();
            permissionDepartmentName = Permission.getDepartmentName();
            permissionTherapyName = Permission.getTherapyName();
        }
        if ((dirtyFlagsMask != 0)) {
            CompoundButtonBindingAdapter.setChecked(this.check, permissionEnabled);
            TextViewBindingAdapter.setText(this.departmentName, permissionDepartmentName);
            TextViewBindingAdapter.setText(this.therapyName, permissionTherapyName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): permission
        flag 1 (0x2L): null
    flag mapping end*/
}
