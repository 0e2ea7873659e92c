/*
 * Implements the appointment detail binding. It maps the inflated view tree into 29 slots, keeps a
 * bit set of pending changes, and on executeBindings writes values read from the current
 * Appointment into seven text views and the description group's visibility. setAppointment,
 * setVariable and invalidateAll set bits in mDirtyFlags and request a rebind. onFieldChange sets
 * bits when one of the two observed nested bindings reports a change to all properties.
 * executeBindings takes and clears the bits under the lock and calls the appointment's getters
 * only when bit 0x4 or 0x8 is set. The three included bindings are invalidated, checked, given the
 * lifecycle owner and executed alongside this one.
 */
package com.dortavio.lifeguard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentAppointmentDetailBindingImpl extends FragmentAppointmentDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Included layouts are keyed by parent slot. Slot 0 (the root) holds layout_progress in
        // slot 12, slot 1 (header) holds a layout_divider in slot 10, and slot 8
        // (descriptionGroup) holds a second layout_divider in slot 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(0, 
            new String[] {"layout_progress"},
            new int[] {12},
            new int[] {com.dortavio.lifeguard.R.layout.layout_progress});
        sIncludes.setIncludes(1, 
            new String[] {"layout_divider"},
            new int[] {10},
            new int[] {com.dortavio.lifeguard.R.layout.layout_divider});
        sIncludes.setIncludes(8, 
            new String[] {"layout_divider"},
            new int[] {11},
            new int[] {com.dortavio.lifeguard.R.layout.layout_divider});
        // Views that have an id but no expression get slots 13 to 28. Together with tagged slots 0
        // to 9 and include slots 10 to 12, this fills all 29 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.edit, 13);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.descriptionHeader, 14);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.attendeesGroup, 15);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.attendeesHeader, 16);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.attendeesList, 17);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.locationGroup, 18);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.locationHeader, 19);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.txtOrganization, 20);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.txtLocation, 21);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.mapPanel, 22);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.map, 23);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.btnDirections, 24);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.buttonPanel, 25);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.cancel, 26);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.completed, 27);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.video, 28);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The second divider binding, slot 11 inside descriptionGroup. It has no public field, so only
     * this class invalidates it, checks it, gives it the lifecycle owner and executes it.
     */
    @NonNull
    private final com.dortavio.lifeguard.databinding.LayoutDividerBinding mboundView8;

    public FragmentAppointmentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns a 29-entry array indexed by the slot numbers
        // above; the private constructor then casts each entry to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentAppointmentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of locally observed fields: id 0 is progress and id 1 is divider,
        // matching the cases in onFieldChange. Entry order must follow the parameter order of
        // FragmentAppointmentDetailBinding's constructor.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.Button) bindings[26]
            , (android.widget.Button) bindings[27]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (com.dortavio.lifeguard.databinding.LayoutDividerBinding) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (com.dortavio.lifeguard.components.widget.MapViewInScroll) bindings[23]
            , (android.widget.FrameLayout) bindings[22]
            , (com.dortavio.lifeguard.databinding.LayoutProgressBinding) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[28]
            );
        // Slots 0 to 9 are the views found through their layout tags; once the references are
        // held, the tags are cleared with setTag(null).
        this.descriptionGroup.setTag(null);
        // Links each included binding to this one, so that a rebind it asks for is carried out
        // through this parent.
        setContainedBinding(this.divider);
        this.header.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (com.dortavio.lifeguard.databinding.LayoutDividerBinding) bindings[11];
        setContainedBinding(this.mboundView8);
        setContainedBinding(this.progress);
        this.txtDay.setTag(null);
        this.txtDescription.setTag(null);
        this.txtMonth.setTag(null);
        this.txtPatient.setTag(null);
        this.txtTime.setTag(null);
        this.txtTitle.setTag(null);
        this.txtYear.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Forces the first full bind: the all-ones starting value of mDirtyFlags is replaced by
        // 0x8, which executeBindings treats like a new appointment.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any other pending bits; that is enough because 0x8 alone
                // passes the 0xc test in executeBindings, so every view is rewritten.
                mDirtyFlags = 0x8L;
        }
        // The included bindings keep their own dirty state, so each is invalidated separately.
        divider.invalidateAll();
        mboundView8.invalidateAll();
        progress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's flags are read under its lock. Any nonzero bit counts as pending,
        // including 0x1 or 0x2, which rewrite none of this layout's views.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (divider.hasPendingBindings()) {
            return true;
        }
        if (mboundView8.hasPendingBindings()) {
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
        // 4 is the id of the "appointment" variable
        if (4 == variableId) {
            // A non-null value of another type throws ClassCastException here. Any other id leaves
            // the binding untouched and returns false, so the caller can tell the variable is not
            // in this layout.
            setAppointment((com.dortavio.lifeguard.db.model.Appointment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAppointment(@Nullable com.dortavio.lifeguard.db.model.Appointment Appointment) {
        this.mAppointment = Appointment;
        synchronized(this) {
            // OR keeps bits that are already pending, so two calls before the next frame give one
            // executeBindings that reads only the latest appointment.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of property id 4 about the change before the views are rebound.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner on to all three included bindings.
        super.setLifecycleOwner(lifecycleOwner);
        this.divider.setLifecycleOwner(lifecycleOwner);
        this.mboundView8.setLifecycleOwner(lifecycleOwner);
        this.progress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 match the two fields counted in the constructor; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeProgress((com.dortavio.lifeguard.databinding.LayoutProgressBinding) object, fieldId);
            case 1 :
                return onChangeDivider((com.dortavio.lifeguard.databinding.LayoutDividerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgress(com.dortavio.lifeguard.databinding.LayoutProgressBinding Progress, int fieldId) {
        // Only fieldId 0, the id for a change to all properties, sets 0x1, and returning true asks
        // for a rebind. The 0xc test in executeBindings ignores 0x1, so only the included bindings
        // run for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDivider(com.dortavio.lifeguard.databinding.LayoutDividerBinding Divider, int fieldId) {
        // Same pattern as onChangeProgress, using bit 0x2, which also rewrites none of this
        // layout's own views.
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
        // The bits are read and cleared in one locked step, so a setAppointment arriving during
        // binding sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortavio.lifeguard.db.model.Appointment appointment = mAppointment;
        java.lang.String appointmentPrintTitle = null;
        java.lang.String appointmentDay = null;
        java.lang.String appointmentYear = null;
        java.lang.String patient = null;
        java.lang.String month = null;
        java.lang.String appointmentPrintTime = null;
        int appointmentDescriptionViewVISIBLEViewGONE = 0;
        java.lang.String appointmentDescription = null;

        // 0xc is the appointment bit (0x4) plus the invalidate-all bit (0x8). Example: after
        // setAppointment(a) where a's description is null, dirtyFlags is 0x4, the test passes,
        // descriptionGroup becomes GONE and txtDescription gets null.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null appointment every local stays null, so descriptionGroup is hidden
                // and every text is set to null except txtPatient, which gets "(null)" from string
                // concatenation.
                if (appointment != null) {
                    // read appointment.day
                    appointmentDay = appointment.getDay();
                    // read appointment.printTitle()
                    appointmentPrintTitle = appointment.printTitle();
                    // read appointment.year
                    appointmentYear = appointment.getYear();
                    // read appointment.userName
                    patient = appointment.getUserName();
                    // read appointment.printTime()
                    appointmentPrintTime = appointment.printTime();
                    // read appointment.description
                    appointmentDescription = appointment.getDescription();
                    // read appointment.month
                    month = appointment.getMonth();
                }
                // read ("(") + (appointment.userName)
                java.lang.String appointmentUserNameJavaLangStringAppointmentUserName = ("(") + (patient);
                // read appointment.description == null
                boolean appointmentDescriptionNull = (appointmentDescription) == (null);
                if((dirtyFlags & 0xcL) != 0) {
                    if(appointmentDescriptionNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read (("(") + (appointment.userName)) + (")")
                patient = (appointmentUserNameJavaLangStringAppointmentUserName) + (")");


                // read appointment.description == null ? View.GONE : View.VISIBLE
                appointmentDescriptionViewVISIBLEViewGONE = ((appointmentDescriptionNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Views are written only here, after all values are computed. txtPatient receives the user
        // name in brackets; for example, a user name abc shows as (abc).
        if ((dirtyFlags & 0xcL) != 0) {

            this.descriptionGroup.setVisibility(appointmentDescriptionViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDay, appointmentDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDescription, appointmentDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMonth, month);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPatient, patient);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTime, appointmentPrintTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, appointmentPrintTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtYear, appointmentYear);
        }
        // The included bindings run on every pass, even when only 0x1 or 0x2 was set or when no
        // bit passed the 0xc test.
        executeBindingsOn(divider);
        executeBindingsOn(mboundView8);
        executeBindingsOn(progress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progress
        flag 1 (0x2L): divider
        flag 2 (0x4L): appointment
        flag 3 (0x8L): null
        flag 4 (0x10L): appointment.description == null ? View.GONE : View.VISIBLE
        flag 5 (0x20L): appointment.description == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
