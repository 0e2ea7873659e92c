/*
 * Shows a Member's full name in a text view and keeps an included divider binding in step with
 * this row. The static setup registers the divider include at slot 2 under root index 0 and the
 * avatar id at slot 3, so the constructor can pull the root, the name view, the divider and the
 * avatar from a four-slot array. The divider is watched as local field 0, and invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings all forward to it. A member change
 * sets bit 0x2 and an invalidation sets 0x4; only those two bits refresh the name.
 */
package com.dortavio.lifeguard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;

public class ListItemMemberSimpleBindingImpl extends ListItemMemberSimpleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Index 0 is the view that contains the include, and the include's binding goes into slot
        // 2.
        sIncludes.setIncludes(0, 
            new String[] {"layout_divider"},
            new int[] {2},
            new int[] {R.layout.layout_divider});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ListItemMemberSimpleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemMemberSimpleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field 0 for the divider binding.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (com.dortavio.lifeguard.databinding.LayoutDividerBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the divider with this binding so that changes it reports arrive in
        // onFieldChange with local id 0.
        setContainedBinding(this.divider);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 on its own still matches the 0x6 mask in executeBindings, so a full
                // invalidation rewrites the name.
                mDirtyFlags = 0x4L;
        }
        // The divider is invalidated as well, so a full refresh also covers the included layout.
        divider.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the divider counts as pending for this row, even when this binding's own
        // flags are 0.
        if (divider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 37 goes to setMember; other ids return false and store nothing.
        if (37 == variableId) {
            setMember((com.dortavio.lifeguard.db.model.Member) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMember(@Nullable com.dortavio.lifeguard.db.model.Member Member) {
        this.mMember = Member;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The divider receives the same owner, so bindings inside it follow the same lifecycle as
        // this row.
        divider.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only one registered; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDivider((com.dortavio.lifeguard.databinding.LayoutDividerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDivider(com.dortavio.lifeguard.databinding.LayoutDividerBinding Divider, int fieldId) {
        // Only a change of the whole object (BR._all) sets a bit here. A single divider property
        // change returns false.
        if (fieldId == com.dortavio.lifeguard.BR._all) {
            synchronized(this) {
                    // Bit 0x1 lies outside the 0x6 mask, so a divider change never re-reads the
                    // member name.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String memberName = null;
        com.dortavio.lifeguard.db.model.Member member = mMember;

        // Example: after setMember the flags are 0x2, and 0x2 & 0x6 = 2, so the name is rebuilt.
        // With only 0x1 set the result is 0 and the text stays as it is.
        if ((dirtyFlags & 0x6L) != 0) {

                // A null member leaves memberName null, and null is what reaches the text view.
                if (member != null) {
                    // read com.dortavio.lifeguard.ui.main.circleofcare.item.util.ProfileUtils.fullName(member.getFirstName(), member.getLastName())
                    memberName = com.dortavio.lifeguard.ui.main.circleofcare.item.util.ProfileUtils.fullName(member.getFirstName(), member.getLastName());
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, memberName);
        }
        // Runs after this row's own views, on every pass, whether or not any of this row's bits
        // were set.
        executeBindingsOn(divider);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Divider
        flag 1 (0x2L): member
        flag 2 (0x4L): null
    flag mapping end*/
}
