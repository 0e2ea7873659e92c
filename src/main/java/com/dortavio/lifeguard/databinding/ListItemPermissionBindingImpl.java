/*
 * Fills a permission row from a PermissionDto: title and description text, plus a check box that
 * is checked from isOn and enabled from isEnabled. The root LinearLayout is exposed as rootView
 * and the RecyclerView list is found through the id map at slot 4, while the views in slots 1 to 3
 * stay private. setPermission sets bit 0x1 and invalidateAll sets 0x2. executeBindings takes and
 * clears the flags under the lock, then rewrites all four values when either bit was set.
 */
package com.dortavio.lifeguard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;

public class ListItemPermissionBindingImpl extends ListItemPermissionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView is found by id; slots 0 to 3 are cast below without an entry here.
        sViewsWithIds.put(R.id.list, 4);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.CheckBox mboundView3;

    public ListItemPermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 becomes list, and slot 0, cast to LinearLayout, becomes rootView in the base
        // class.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.CheckBox) bindings[3];
        this.mboundView3.setTag(null);
        // rootView is only assigned by the base constructor, so its tag is cleared after super
        // returns.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment to 0x2, which the 0x3 mask in executeBindings treats as a
                // full refresh.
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
        // Only id 47 goes to setPermission; other ids return false and store nothing.
        if (47 == variableId) {
            setPermission((com.dortavio.lifeguard.model.PermissionDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPermission(@Nullable com.dortavio.lifeguard.model.PermissionDto Permission) {
        this.mPermission = Permission;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified of id 47 before the rebind request.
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags in one locked block keeps an update that arrives
            // during a bind from being lost.
            mDirtyFlags = 0;
        }
        java.lang.String permissionTitle = null;
        java.lang.String permissionDescription = null;
        boolean permissionOn = false;
        boolean permissionEnabled = false;
        com.dortavio.lifeguard.model.PermissionDto permission = mPermission;

        // Example: after setPermission the flags are 0x1, and 0x1 & 0x3 = 1, so all four values
        // are read again.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null permission leaves both texts null and both booleans false, so the box is
                // shown unchecked and disabled.
                if (permission != null) {
                    // read permission.getTitle()
                    permissionTitle = permission.getTitle();
                    // read permission.getDescription()
                    permissionDescription = permission.getDescription();
                    // read permission.isOn()
                    permissionOn = permission.isOn();
                    // read permission.isEnabled()
                    permissionEnabled = permission.isEnabled();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, permissionTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, permissionDescription);
            // The adapter calls setChecked only when the state differs, so rebinding an unchanged
            // value does not fire the box's change listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, permissionOn);
            // Enabled is set independently of checked, so a disabled box can still show as
            // checked.
            this.mboundView3.setEnabled(permissionEnabled);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): permission
        flag 1 (0x2L): null
    flag mapping end*/
}
