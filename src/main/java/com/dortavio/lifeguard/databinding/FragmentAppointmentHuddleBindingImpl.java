/*
 * Shows an Appointment in the huddle layout: date parts, time, title, host, location, arrival
 * time, organization, patient name and phone number, and hides the organization and phone views
 * when those values are null. setAppointment and invalidateAll set bits in mDirtyFlags and request
 * a rebind; later, executeBindings takes and clears those bits under the instance lock, reads the
 * appointment once if bit 0x4 or 0x8 is set, and writes every view. One progress include and four
 * divider includes are tied to this binding. Each is invalidated with it, given the same lifecycle
 * owner, checked for pending work and executed at the end of every pass. Change callbacks from
 * divider and progress set bits 0x1 and 0x2.
 */
package com.dortavio.lifeguard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.db.model.Appointment;

public class FragmentAppointmentHuddleBindingImpl extends FragmentAppointmentHuddleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table has 37 slots, 0 through 36, and slot 0 is cast to the root RelativeLayout
        // below. Each setIncludes call tells mapBindings which slot receives an included binding
        // under a given parent index; for example, the layout_progress include under index 0 fills
        // slot 20.
        sIncludes = new ViewDataBinding.IncludedLayouts(37);
        sIncludes.setIncludes(0, 
            new String[] {"layout_progress"},
            new int[] {20},
            new int[] {R.layout.layout_progress});
        sIncludes.setIncludes(1, 
            new String[] {"layout_divider"},
            new int[] {16},
            new int[] {R.layout.layout_divider});
        sIncludes.setIncludes(9, 
            new String[] {"layout_divider"},
            new int[] {17},
            new int[] {R.layout.layout_divider});
        // Index 13 holds two divider includes, so their bindings fill slots 18 and 19. The
        // constructor stores them in mboundView161 and mboundView171.
        sIncludes.setIncludes(13, 
            new String[] {"layout_divider", "layout_divider"},
            new int[] {18, 19},
            new int[] {R.layout.layout_divider, R.layout.layout_divider});
        // Views found only by id, with no expressions, take slots 21 through 36. The private
        // constructor casts each slot to a fixed type, so a slot number here must agree with the
        // cast applied to it below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.instructionsHeader, 21);
        sViewsWithIds.put(R.id.cocSupportHeader, 22);
        sViewsWithIds.put(R.id.btnWillDrive, 23);
        sViewsWithIds.put(R.id.txtWillDrive, 24);
        sViewsWithIds.put(R.id.chkWillDrive, 25);
        sViewsWithIds.put(R.id.btnWillAttend, 26);
        sViewsWithIds.put(R.id.txtWillAttend, 27);
        sViewsWithIds.put(R.id.chkWillAttend, 28);
        sViewsWithIds.put(R.id.locationGroup, 29);
        sViewsWithIds.put(R.id.locationHeader, 30);
        sViewsWithIds.put(R.id.mapPanel, 31);
        sViewsWithIds.put(R.id.map, 32);
        sViewsWithIds.put(R.id.btnDirections, 33);
        sViewsWithIds.put(R.id.buttonPanel, 34);
        sViewsWithIds.put(R.id.cancel, 35);
        sViewsWithIds.put(R.id.completed, 36);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView12;
    // included layouts
    private final com.dortavio.lifeguard.databinding.LayoutDividerBinding mboundView161;
    private final com.dortavio.lifeguard.databinding.LayoutDividerBinding mboundView171;
    private final com.dortavio.lifeguard.databinding.LayoutDividerBinding mboundView181;

    // 0x1L: divider, 0x2L: progress, 0x4L: appointment, 0x8L: invalidate all
    private long mDirtyFlags = -1L;

    public FragmentAppointmentHuddleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and returns the 37-entry array, which the
        // private constructor then reads slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentAppointmentHuddleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: divider and progress, which onFieldChange
        // numbers 0 and 1. The remaining arguments match the parent constructor by position, so
        // reordering them would store views in the wrong fields.
        super(bindingComponent, root, 2
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[33]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.Button) bindings[35]
            , (android.widget.CheckedTextView) bindings[28]
            , (android.widget.CheckedTextView) bindings[25]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.Button) bindings[36]
            , (com.dortavio.lifeguard.databinding.LayoutDividerBinding) bindings[16]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (com.dortavio.lifeguard.components.widget.MapViewInScroll) bindings[32]
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[11]
            , (com.dortavio.lifeguard.databinding.LayoutProgressBinding) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[4]
            );
        this.cocSupportGroup.setTag(null);
        // setContainedBinding links the include to this binding as its parent. The include's own
        // bindings are then run from executeBindings through executeBindingsOn.
        setContainedBinding(this.divider);
        this.header.setTag(null);
        this.instructionsGroup.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        // Slot 18 goes to mboundView161, slot 19 to mboundView171 and slot 17 to mboundView181.
        // Each is registered the same way as divider and progress.
        this.mboundView161 = (com.dortavio.lifeguard.databinding.LayoutDividerBinding) bindings[18];
        setContainedBinding(this.mboundView161);
        this.mboundView171 = (com.dortavio.lifeguard.databinding.LayoutDividerBinding) bindings[19];
        setContainedBinding(this.mboundView171);
        this.mboundView181 = (com.dortavio.lifeguard.databinding.LayoutDividerBinding) bindings[17];
        setContainedBinding(this.mboundView181);
        this.phone.setTag(null);
        setContainedBinding(this.progress);
        this.txtDay.setTag(null);
        this.txtInvitator.setTag(null);
        this.txtLocation.setTag(null);
        this.txtMonth.setTag(null);
        this.txtOrganization.setTag(null);
        this.txtPatient.setTag(null);
        this.txtTime.setTag(null);
        this.txtTitle.setTag(null);
        this.txtYear.setTag(null);
        setRootTag(root);
        // Ending with invalidateAll replaces the initial all-ones flag word with the
        // invalidate-all bit, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than OR-ed, which drops any pending 0x1, 0x2 or
                // 0x4 bit. The 0x8 bit alone still passes the 0xc test in executeBindings, so a
                // pending appointment change is covered by the full refresh.
                mDirtyFlags = 0x8L;
        }
        // Each include is invalidated as well, so its own views are refreshed on the next pass
        // too.
        divider.invalidateAll();
        mboundView181.invalidateAll();
        mboundView161.invalidateAll();
        mboundView171.invalidateAll();
        progress.invalidateAll();
        // requestRebind schedules executeBindings instead of running it at once, so several setter
        // calls in a row collapse into a single pass.
        requestRebind();
    }

    /**
     * Returns true when this binding's own flags are non-zero or when any of the five includes
     * reports pending work. The lock is released before the includes are asked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (divider.hasPendingBindings()) {
            return true;
        }
        if (mboundView181.hasPendingBindings()) {
            return true;
        }
        if (mboundView161.hasPendingBindings()) {
            return true;
        }
        if (mboundView171.hasPendingBindings()) {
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
        // Only variable id 4 is handled, the same id that setAppointment passes to
        // notifyPropertyChanged. A value of any other type throws ClassCastException at the cast.
        // Any other id returns false, so the caller learns the variable was not set.
        if (4 == variableId) {
            setAppointment((Appointment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference first and then sets bit 0x4, so the next executeBindings reads the new
     * value. Null is accepted.
     */
    public void setAppointment(@Nullable Appointment Appointment) {
        this.mAppointment = Appointment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * The owner is handed to every include, so each include observes under the same lifecycle as
     * this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        divider.setLifecycleOwner(lifecycleOwner);
        mboundView181.setLifecycleOwner(lifecycleOwner);
        mboundView161.setLifecycleOwner(lifecycleOwner);
        mboundView171.setLifecycleOwner(lifecycleOwner);
        progress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is divider and field 1 is progress here. Any other id returns false and marks
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeDivider((com.dortavio.lifeguard.databinding.LayoutDividerBinding) object, fieldId);
            case 1 :
                return onChangeProgress((com.dortavio.lifeguard.databinding.LayoutProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDivider(com.dortavio.lifeguard.databinding.LayoutDividerBinding Divider, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which asks for a rebind. Bit 0x1 lies
        // outside the 0xc mask, so a divider change reruns the includes but not this layout's
        // texts.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgress(com.dortavio.lifeguard.databinding.LayoutProgressBinding Progress, int fieldId) {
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
        // The flags are copied and zeroed under the lock. A setter that runs during this pass then
        // sets bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Appointment appointment = mAppointment;
        java.lang.String patientName = null;
        java.lang.String locationAddress = null;
        java.lang.String organizationName = null;
        java.lang.String email = null;
        boolean locationAddressNull = false;
        boolean emailNull = false;
        java.lang.String patientDOB = null;
        java.lang.String host = null;
        java.lang.String time = null;
        java.lang.String location = null;
        java.lang.String arriveAt = null;
        java.lang.String title = null;
        java.lang.String year = null;
        int locationAddressVISIBLEGONE = 0;
        java.lang.String day = null;
        int emailVISIBLEGONE = 0;
        java.lang.String month = null;

        // The mask 0xc combines the appointment bit 0x4 and the invalidate-all bit 0x8. A change
        // reported only by divider or progress therefore skips reading the appointment and setting
        // views.
        if ((dirtyFlags & 0xcL) != 0) {
            // With a null appointment, every string below stays null and both visibility values
            // become GONE.
            if (appointment != null) {
                day = appointment.getDay();
                // locationAddress receives getOrganizationName() and is written to
                // txtOrganization. email receives getPhoneNumber(); it is written to mboundView12
                // and also decides the visibility of phone.
                locationAddress = appointment.getOrganizationName();
                host = appointment.printWithWhom();
                time = appointment.printTime();
                location = appointment.getLocation();
                arriveAt = appointment.arriveTime();
                title = appointment.printTitle();
                year = appointment.getYear();
                patientName = appointment.getUserName();
                month = appointment.getMonth();
                email = appointment.getPhoneNumber();
            }
            locationAddressNull = (locationAddress) != (null);
            // The patient name is wrapped in parentheses in two steps: a user name of Ana gives
            // "(Ana" here and "(Ana)" in patientDOB. A null name gives "(null)" through string
            // concatenation.
            organizationName = ("(" + (patientName));
            emailNull = (email) != (null);
            if((dirtyFlags & 0xcL) != 0) {
                if(locationAddressNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(emailNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // A null organization name sets txtOrganization to GONE, which also removes its space
            // from the layout. Any non-null value makes it VISIBLE.
            locationAddressVISIBLEGONE = ((locationAddressNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            patientDOB = (organizationName + ")") ;
            // The phone view is shown only when getPhoneNumber() returned non-null. mboundView12
            // receives the number text in either case.
            emailVISIBLEGONE = ((emailNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // All of this layout's appointment views are written under the same mask, so they always
        // update together in one pass.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, arriveAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, email);
            this.phone.setVisibility(emailVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDay, day);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtInvitator, host);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLocation, location);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMonth, month);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtOrganization, locationAddress);
            this.txtOrganization.setVisibility(locationAddressVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPatient, patientDOB);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTime, time);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtYear, year);
        }
        // The includes run after this layout's own views on every pass, whichever bits were set.
        // Each include decides for itself whether it has work to do.
        executeBindingsOn(divider);
        executeBindingsOn(mboundView181);
        executeBindingsOn(mboundView161);
        executeBindingsOn(mboundView171);
        executeBindingsOn(progress);
    }
}
