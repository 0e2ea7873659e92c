/*
 * Binds one emergency contact to the swipeable edit row. It maps seven views into an array and
 * passes the two buttons and the SwipeableLayout to the abstract binding. It keeps the root and
 * three id-less text views to itself. setContact stores the contact, sets dirty bit 0x1 and
 * requests a rebind; invalidateAll sets bit 0x2. executeBindings swaps the flags to zero under the
 * lock, and when either bit was set it copies the contact's name, phone number and type into the
 * three text views. A null contact puts null into each of them.
 */
package com.dortavio.lifeguard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;

public class ListItemEmergencyContactEditBindingImpl extends ListItemEmergencyContactEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The id'd views take slots 4 to 6 because slots 0 to 3 hold the root and the three text
        // views that have no ids.
        sViewsWithIds.put(R.id.btnDelete, 4);
        sViewsWithIds.put(R.id.remove, 5);
        sViewsWithIds.put(R.id.swipeLayout, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ListItemEmergencyContactEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots in all: the root, three text views and three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListItemEmergencyContactEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 5 and 6 feed btnDelete, remove and swipeLayout, in the order the parent
        // constructor takes them.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (com.dortavio.lifeguard.components.widget.layout.SwipeableLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each text view's tag is cleared once the view has been captured into its field.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Leaves a pass pending so the texts are set on first layout even before a contact
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; on its own it makes the 0x3 test in executeBindings
                // true.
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
        // Variable id 12 is the only one handled; any other id returns false without touching the
        // binding.
        if (12 == variableId) {
            setContact((com.dortavio.lifeguard.db.model.EmergencyContact) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference, marks bit 0x1 under the lock, reports property 12 to listeners, then
     * asks for a pass. Called once after construction, this turns flags 0x2 into 0x3.
     */
    public void setContact(@Nullable com.dortavio.lifeguard.db.model.EmergencyContact Contact) {
        this.mContact = Contact;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The local copy taken under the lock is what the rest of the pass tests, so bits set by a
        // concurrent setContact wait for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contactName = null;
        java.lang.String contactPhone = null;
        java.lang.String contactType = null;
        // One read of the field keeps the three getters on the same contact for this pass.
        com.dortavio.lifeguard.db.model.EmergencyContact contact = mContact;

        // Example: flags 0x1 after a setContact give 0x1 & 0x3 = 0x1, so the values are read;
        // flags 0 skip both blocks.
        if ((dirtyFlags & 0x3L) != 0) {

                if (contact != null) {
                    // read contact.getContactName()
                    contactName = contact.getContactName();
                    // read contact.getContactPhoneNumber()
                    contactPhone = contact.getContactPhoneNumber();
                    // read contact.getContactType()
                    contactType = contact.getContactType();
                }
        }
        // The strings stay null when contact is null, so each view is set to null.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, contactName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, contactPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, contactType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contact
        flag 1 (0x2L): null
    flag mapping end*/
}
