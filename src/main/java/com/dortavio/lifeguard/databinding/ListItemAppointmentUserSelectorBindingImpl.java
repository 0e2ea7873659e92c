/*
 * Shows one AppointmentsFilterUser in a row: executeBindings writes the member's full name into a
 * TextView and its enabled state into a CheckBox. setMember stores the value, sets dirty bit 0x1,
 * notifies observers and requests a rebind, while invalidateAll sets bit 0x2. Either bit makes the
 * next pass rewrite both views. The flags are read and cleared under the instance lock, and
 * hasPendingBindings reports whether any bit is still set.
 */
package com.dortavio.lifeguard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;

public class ListItemAppointmentUserSelectorBindingImpl extends ListItemAppointmentUserSelectorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are mapped, so slots 1 and 2 are filled from the views' binding tags rather than
        // from an id lookup.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.CheckBox mboundView2;

    public ListItemAppointmentUserSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemAppointmentUserSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Each located view's tag is cleared once the view is stored, before setRootTag tags the
        // root with this binding.
        this.mboundView2 = (android.widget.CheckBox) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first pass binds both views even if
        // no member is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 37 is accepted, the same id setMember reports in notifyPropertyChanged. Any
        // other id returns false and stores nothing, and a value of the wrong type fails at the
        // cast.
        if (37 == variableId) {
            setMember((com.dortavio.lifeguard.db.model.AppointmentsFilterUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMember(@Nullable com.dortavio.lifeguard.db.model.AppointmentsFilterUser Member) {
        // The field is written before the bit is set, so the pass triggered below reads the new
        // member.
        this.mMember = Member;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers registered on this binding that the member property changed.
        notifyPropertyChanged(37);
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
            // Copying and then zeroing under the lock means a setMember that arrives during this
            // pass sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String memberName = null;
        boolean memberEnabled = false;
        // Read once into a local so that both views come from the same member.
        com.dortavio.lifeguard.db.model.AppointmentsFilterUser member = mMember;

        // The 0x3 mask covers both the member bit and the invalidate bit. For example, after
        // invalidateAll dirtyFlags is 0x2, and 0x2 & 0x3 is 2, so the views are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null member leaves the name null and the box unchecked, so the row is cleared
                // instead of keeping stale values.
                if (member != null) {
                    // read com.dortavio.lifeguard.ui.main.circleofcare.item.util.ProfileUtils.fullName(member.getFirstName(), member.getLastName())
                    memberName = com.dortavio.lifeguard.ui.main.circleofcare.item.util.ProfileUtils.fullName(member.getFirstName(), member.getLastName());
                    // read member.isEnabled()
                    memberEnabled = member.isEnabled();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, memberName);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, memberEnabled);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): member
        flag 1 (0x2L): null
    flag mapping end*/
}
