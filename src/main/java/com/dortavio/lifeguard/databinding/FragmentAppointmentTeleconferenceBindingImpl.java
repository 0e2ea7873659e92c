/*
 * Shows an Appointment in the teleconference layout: day, month, year, time, title, description
 * and patient name, and hides the description group when there is no description. setAppointment
 * and invalidateAll set bits in mDirtyFlags and request a rebind. Later, executeBindings takes and
 * clears those bits under the instance lock, reads the appointment once if bit 0x4 or 0x8 is set,
 * and writes the views. One progress include and two divider includes are tied in: they are
 * invalidated, given the lifecycle owner, checked for pending work and executed at the end of
 * every pass. Their change callbacks set bits 0x1 and 0x2.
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

public class FragmentAppointmentTeleconferenceBindingImpl extends FragmentAppointmentTeleconferenceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table has 22 slots. The progress include under index 0 fills slot 12, the divider
        // under index 1 fills slot 10, and the divider under index 8 fills slot 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"layout_progress"},
            new int[] {12},
            new int[] {R.layout.layout_progress});
        sIncludes.setIncludes(1, 
            new String[] {"layout_divider"},
            new int[] {10},
            new int[] {R.layout.layout_divider});
        sIncludes.setIncludes(8, 
            new String[] {"layout_divider"},
            new int[] {11},
            new int[] {R.layout.layout_divider});
        // Id-only views take slots 13 through 21. Each slot number must agree with the cast
        // applied to it in the private constructor; for example, R.id.video at slot 21 becomes the
        // video LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit, 13);
        sViewsWithIds.put(R.id.descriptionHeader, 14);
        sViewsWithIds.put(R.id.attendeesGroup, 15);
        sViewsWithIds.put(R.id.attendeesHeader, 16);
        sViewsWithIds.put(R.id.attendeesList, 17);
        sViewsWithIds.put(R.id.buttonPanel, 18);
        sViewsWithIds.put(R.id.cancel, 19);
        sViewsWithIds.put(R.id.completed, 20);
        sViewsWithIds.put(R.id.video, 21);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // included layouts
    private final com.dortavio.lifeguard.databinding.LayoutDividerBinding mboundView111;

    // 0x1L: progress, 0x2L: divider, 0x4L: appointment, 0x8L: invalidate all
    private long mDirtyFlags = -1L;

    public FragmentAppointmentTeleconferenceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the inflated tree once and returns the 22 entries that the private
        // constructor reads by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentAppointmentTeleconferenceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 local fields are progress (0) and divider (1), matching onFieldChange. By
        // position, bindings[15] and bindings[16] fill attendeesGroup and attendeesHeader, and
        // bindings[8] and bindings[14] fill descriptionGroup and descriptionHeader.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[20]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (com.dortavio.lifeguard.databinding.LayoutDividerBinding) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (com.dortavio.lifeguard.databinding.LayoutProgressBinding) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[21]
            );
        this.descriptionGroup.setTag(null);
        setContainedBinding(this.divider);
        this.header.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The second divider, from slot 11, is kept in a private field and registered like divider
        // and progress, so it is included in invalidation, pending checks and execution.
        this.mboundView111 = (com.dortavio.lifeguard.databinding.LayoutDividerBinding) bindings[11];
        setContainedBinding(this.mboundView111);
        setContainedBinding(this.progress);
        this.txtDay.setTag(null);
        this.txtDescription.setTag(null);
        this.txtMonth.setTag(null);
        this.txtPatient.setTag(null);
        this.txtTime.setTag(null);
        this.txtTitle.setTag(null);
        this.txtYear.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the initial all-ones flag word with 0x8, so the first pass writes
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 drops other pending bits, but 0x8 still passes the 0xc test, so a
                // pending appointment change is covered by the full refresh.
                mDirtyFlags = 0x8L;
        }
        divider.invalidateAll();
        mboundView111.invalidateAll();
        progress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true when this binding's own flags are non-zero or when any of the three
        // includes has pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (divider.hasPendingBindings()) {
            return true;
        }
        if (mboundView111.hasPendingBindings()) {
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
        // Only variable id 4, the id also passed to notifyPropertyChanged, is accepted; any other
        // id returns false. A value that is not an Appointment throws ClassCastException at the
        // cast.
        if (4 == variableId) {
            setAppointment((Appointment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null appointment hides descriptionGroup and sets txtPatient to "(null)"; every other text
     * is set to null.
     */
    public void setAppointment(@Nullable Appointment Appointment) {
        this.mAppointment = Appointment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        divider.setLifecycleOwner(lifecycleOwner);
        mboundView111.setLifecycleOwner(lifecycleOwner);
        progress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Unlike FragmentAppointmentHuddleBindingImpl, field 0 is progress and field 1 is divider
        // here, so each id is sent to the matching handler. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeProgress((com.dortavio.lifeguard.databinding.LayoutProgressBinding) object, fieldId);
            case 1 :
                return onChangeDivider((com.dortavio.lifeguard.databinding.LayoutDividerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgress(com.dortavio.lifeguard.databinding.LayoutProgressBinding Progress, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true. Bits 0x1 and 0x2 lie outside the 0xc mask,
        // so an include change reruns the includes but not this layout's texts.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDivider(com.dortavio.lifeguard.databinding.LayoutDividerBinding Divider, int fieldId) {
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
        // The flags are copied and zeroed under the lock, so a setter that runs during this pass
        // sets bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Appointment appointment = mAppointment;
        java.lang.String location = null;
        java.lang.String arriveAt = null;
        java.lang.String title = null;
        java.lang.String year = null;
        java.lang.String patientName = null;
        java.lang.String month = null;
        boolean nonempty = false;
        java.lang.String day = null;
        java.lang.String organizationName = null;
        java.lang.String patientDOB = null;
        int nonemptyVISIBLEGONE = 0;

        // The appointment is read only when bit 0x4 or 0x8 is set; otherwise the locals keep their
        // defaults and no view below is touched.
        if ((dirtyFlags & 0xcL) != 0) {
            // Here location holds printTime() and goes to txtTime, while arriveAt holds
            // getDescription() and goes to txtDescription.
            if (appointment != null) {
                // read appointment.day
                day = appointment.getDay();
                // read appointment.printTitle()
                title = appointment.printTitle();
                // read appointment.year
                year = appointment.getYear();
                // read appointment.userName
                patientName = appointment.getUserName();
                // read appointment.printTime()
                location = appointment.printTime();
                // read appointment.description
                arriveAt = appointment.getDescription();
                // read appointment.month
                month = appointment.getMonth();
            }
            // read appointment.description != null
            nonempty = arriveAt != null;
            // read ("(" + (appointment.userName))
            organizationName = ("(" + (patientName));
            if((dirtyFlags & 0xcL) != 0) {
                if(nonempty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // read appointment.description != null ? View.VISIBLE : View.GONE
            nonemptyVISIBLEGONE = ((nonempty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read ("(" + (appointment.userName)) + ")"
            patientDOB = (organizationName + ")") ;
        }
        // The description text and its group's visibility come from the same value. A description
        // of "Join by link" shows the group with that text, and null sets the group to GONE,
        // removing its space.
        if ((dirtyFlags & 0xcL) != 0) {

            this.descriptionGroup.setVisibility(nonemptyVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDay, day);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDescription, arriveAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMonth, month);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPatient, patientDOB);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTime, location);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtYear, year);
        }
        // The includes are executed on every pass after this layout's own views, whichever bits
        // were set.
        executeBindingsOn(divider);
        executeBindingsOn(mboundView111);
        executeBindingsOn(progress);
    }
}
