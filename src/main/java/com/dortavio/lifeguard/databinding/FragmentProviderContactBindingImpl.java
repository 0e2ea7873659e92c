/*
 * Binds a contact-editing screen to a ContactProvider. The view tree is walked once into a 20-slot
 * array, and the chosen slots are handed to the base class as typed fields. setContact stores the
 * contact, sets a dirty bit and asks for a rebind. executeBindings later snapshots and clears the
 * bits under the lock, copies six contact strings into six EditText fields, then runs the divider
 * and progress child bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each also
 * reach both children, so the parent and its includes stay in step.
 */
package com.dortavio.lifeguard.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortavio.lifeguard.R;

@SuppressWarnings("unchecked")
public class FragmentProviderContactBindingImpl extends FragmentProviderContactBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 20 slots, the same count passed to mapBindings; each include is recorded
        // under the index of the view that contains it and lands at its own index.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // The progress include sits inside the view at index 1 (kept as mboundView1), and its
        // binding lands in slot 10, which the constructor passes as progress.
        sIncludes.setIncludes(1, 
            new String[] {"layout_progress"},
            new int[] {10},
            new int[] {R.layout.layout_progress});
        // The divider include sits inside the LinearLayout at index 2, and its binding lands in
        // slot 9, later kept as mboundView2.
        sIncludes.setIncludes(2, 
            new String[] {"layout_divider"},
            new int[] {9},
            new int[] {R.layout.layout_divider});
        // Views found by id take slots 11 to 19. Slots 0 to 8 hold the views whose binding tags
        // the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.personTextPanel, 11);
        sViewsWithIds.put(R.id.inputLayoutFirstName, 12);
        sViewsWithIds.put(R.id.inputLayoutLastName, 13);
        sViewsWithIds.put(R.id.inputLayoutOrganization, 14);
        sViewsWithIds.put(R.id.inputLayoutSpecialty, 15);
        sViewsWithIds.put(R.id.inputLayoutPhoneNumber, 16);
        sViewsWithIds.put(R.id.inputLayoutEmail, 17);
        sViewsWithIds.put(R.id.btnDelete, 18);
        sViewsWithIds.put(R.id.deleteAccount, 19);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final com.dortavio.lifeguard.databinding.LayoutDividerBinding mboundView2;
    /**
     * Bits are 0x1 for a progress child change, 0x2 for a replaced contact and 0x4 for a full
     * refresh. All bits start set, and invalidateAll in the constructor narrows them to 0x4 before
     * any pass runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentProviderContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the root once and fills the 20-slot array using sIncludes and
        // sViewsWithIds; the private constructor then reads slots by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentProviderContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the count of observed local fields, of which local id 0 is the progress
        // include. The casts must follow the base constructor's parameter order, or a view is
        // handed to the wrong field.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (com.dortavio.lifeguard.databinding.LayoutProgressBinding) bindings[10]
            );
        // Clears the binding tags that mapBindings used to find these views, now that they are
        // captured in fields.
        this.inputEmail.setTag(null);
        this.inputFirstName.setTag(null);
        this.inputLastName.setTag(null);
        this.inputLayoutPerson.setTag(null);
        this.inputOrganizationName.setTag(null);
        this.inputPhoneNumber.setTag(null);
        this.inputSpecialty.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.dortavio.lifeguard.databinding.LayoutDividerBinding) bindings[9];
        // Registers both includes as child bindings, so a rebind requested by either one is routed
        // through this binding.
        setContainedBinding(this.mboundView2);
        setContainedBinding(this.progress);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full pass, so the six fields are written even if setContact is never
        // called; they then receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the bits. The 0x4 bit alone forces the contact texts to be
        // rewritten, because executeBindings tests 0x6.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated too, so a full refresh also reaches the divider and
        // progress layouts.
        mboundView2.invalidateAll();
        progress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are read under the lock; each child is then asked in turn, and any pending
        // child makes this binding pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (progress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 12 is recognised and routed to setContact; any other id changes nothing and
        // returns false, telling the caller the variable is not part of this layout.
        if (12 == variableId) {
            setContact((com.dortavio.lifeguard.db.model.ContactProvider) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContact(@Nullable com.dortavio.lifeguard.db.model.ContactProvider Contact) {
        this.mContact = Contact;
        synchronized(this) {
            // Bit 0x2 marks the contact as replaced. notifyPropertyChanged then informs observers
            // of id 12, and requestRebind schedules a pass. A null contact is accepted and later
            // writes null to all six fields.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        progress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the progress include; any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeProgress((com.dortavio.lifeguard.databinding.LayoutProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgress(com.dortavio.lifeguard.databinding.LayoutProgressBinding Progress, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true to ask for a rebind. That bit never
        // rewrites the contact texts, because executeBindings tests only 0x6.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the bits in one locked step, so a change made during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortavio.lifeguard.db.model.ContactProvider contact = mContact;
        java.lang.String contactEmail = null;
        java.lang.String contactPhoneNumber = null;
        java.lang.String contactSpecialty = null;
        java.lang.String contactFirstName = null;
        java.lang.String contactLastName = null;
        java.lang.String contactOrganizationName = null;

        // 0x6 is the contact bit or the full-refresh bit. After setContact the bits are 0x2, and
        // 0x2 & 0x6 is 2, so the texts are read. After only a progress change the bits are 0x1,
        // and 0x1 & 0x6 is 0, so the texts are left alone.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null contact the six strings stay null, and each field is given null.
                if (contact != null) {
                    // read contact.email
                    contactEmail = contact.getEmail();
                    // read contact.phoneNumber
                    contactPhoneNumber = contact.getPhoneNumber();
                    // read contact.specialty
                    contactSpecialty = contact.getSpecialty();
                    // read contact.firstName
                    contactFirstName = contact.getFirstName();
                    // read contact.lastName
                    contactLastName = contact.getLastName();
                    // read contact.organizationName
                    contactOrganizationName = contact.getOrganizationName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEmail, contactEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputFirstName, contactFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputLastName, contactLastName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputOrganizationName, contactOrganizationName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputPhoneNumber, contactPhoneNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputSpecialty, contactSpecialty);
        }
        // Both children are run on every pass, whichever bits were set.
        executeBindingsOn(mboundView2);
        executeBindingsOn(progress);
    }

    /* flag mapping
        flag 0 (0x1L): progress
        flag 1 (0x2L): contact
        flag 2 (0x4L): null
    flag mapping end*/
}
