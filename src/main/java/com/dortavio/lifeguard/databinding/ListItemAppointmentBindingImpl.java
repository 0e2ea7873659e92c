/*
 * Implements the appointment item binding, turning an Appointment into texts for day, month, year,
 * time, title, participants and patient name. setAppointment, called directly or via setVariable
 * with id 4, stores the model, sets dirty bit 0x2 and asks for a rebind. executeBindings then
 * reads every displayed value from the model in one pass and writes all the texts plus the time
 * visibility. The included divider binding is observed as local field 0, and invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings all forward to it. Dirty bits are read
 * and cleared under the instance lock before any view is touched.
 */
package com.dortavio.lifeguard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.db.model.Appointment;

public class ListItemAppointmentBindingImpl extends ListItemAppointmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root, 1 to 7 are the text views, 8 is the included divider, 9 the
        // content layout and 10 the badge.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // Declares that the view in slot 0 includes layout_divider, and that its binding goes into
        // slot 8.
        sIncludes.setIncludes(0
            , new String[] {"layout_divider"}
            , new int[] {8}
            , new int[] {R.layout.layout_divider});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 9);
        sViewsWithIds.put(R.id.unreadBadge, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ListItemAppointmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ListItemAppointmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for observing the divider binding.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[9]
            , (com.dortavio.lifeguard.databinding.LayoutDividerBinding) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.dortavio.lifeguard.components.widget.BadgeView) bindings[10]
            );
        // Registers the divider so that changes in it reach onFieldChange and its bindings run
        // from this binding.
        setContainedBinding(this.divider);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtDay.setTag(null);
        this.txtInvitator.setTag(null);
        this.txtMonth.setTag(null);
        this.txtPatient.setTag(null);
        this.txtTime.setTag(null);
        this.txtTitle.setTag(null);
        this.txtYear.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the initial-bind bit; the divider is invalidated too, so both bind on the
                // next pass.
                mDirtyFlags = 0x4L;
        }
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
        // Pending work in the divider counts as pending here, since executeBindings is what runs
        // the divider.
        if (divider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the appointment property id; other ids are refused with false.
        if (4 == variableId) {
            setAppointment((Appointment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAppointment(@Nullable Appointment Appointment) {
        this.mAppointment = Appointment;
        synchronized(this) {
            // 0x2 marks the appointment as changed; ORing keeps the initial bit if the first bind
            // has not run yet.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so that the divider observes with the same lifecycle as this
        // binding.
        divider.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the divider binding registered in the constructor.
                return onChangeDivider((com.dortavio.lifeguard.databinding.LayoutDividerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDivider(com.dortavio.lifeguard.databinding.LayoutDividerBinding DividerParam, int fieldId) {
        // Field id 0 from the divider sets bit 0x1; the text writes below test only 0x6, so a
        // divider change alone does not rewrite the appointment texts.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int txtTimeVISIBLE = 0;
        java.lang.String txtPatientCsappointmentUserName = null;
        java.lang.String appointmentDay = null;
        java.lang.String appointmentPrintWithWhom = null;
        java.lang.String appointmentPrintTitle = null;
        java.lang.String appointmentYear = null;
        java.lang.String appointmentMonth = null;
        boolean appointmentIsPastAppointment = false;
        com.dortavio.lifeguard.db.model.Appointment appointment = mAppointment;
        java.lang.String appointmentPrintTime = null;
        java.lang.String appointmentUserName = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x6 is the appointment bit (0x2) or the initial bit (0x4); with a null appointment every
        // string stays null and isPastAppointment stays false, so txtTime remains visible.
        if ((dirtyFlags & 0x6L) != 0) {


                if (appointment != null) {
                    // read appointment.Day
                    appointmentDay = appointment.getDay();
                    // read appointment.printTitle()
                    appointmentPrintTitle = appointment.printTitle();
                    // read appointment.isPastAppointment()
                    appointmentIsPastAppointment = appointment.isPastAppointment();
                    // read appointment.Year
                    appointmentYear = appointment.getYear();
                    // read appointment.userName
                    appointmentUserName = appointment.getUserName();
                    // read appointment.printWithWhom()
                    appointmentPrintWithWhom = appointment.printWithWhom();
                    // read appointment.printTime()
                    appointmentPrintTime = appointment.printTime();
                    // read appointment.Month
                    appointmentMonth = appointment.getMonth();
                }
            // Records in the local copy which branch of the visibility choice was taken: 0x10 when
            // the appointment is past, 0x8 otherwise.
            if((dirtyFlags & 0x6L) != 0) {
                if(appointmentIsPastAppointment) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read appointment.isPastAppointment() ? View.GONE : View.VISIBLE
                txtTimeVISIBLE = ((appointmentIsPastAppointment) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                // read ("(") + (appointment.userName) + (")")
                txtPatientCsappointmentUserName = ("(") + (appointmentUserName) + (")");
        }
        // A past appointment still gets its time text written but hides txtTime with GONE; for
        // example, isPastAppointment true gives txtTimeVISIBLE = View.GONE.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDay, appointmentDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtInvitator, appointmentPrintWithWhom);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMonth, appointmentMonth);
            // The patient text wraps the user name in parentheses, e.g. a user name Ana becomes
            // "(Ana)".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPatient, txtPatientCsappointmentUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTime, appointmentPrintTime);
            this.txtTime.setVisibility(txtTimeVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, appointmentPrintTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtYear, appointmentYear);
        }
            // Runs the divider's pending bindings on every pass, whatever the dirty bits here
            // were.
            executeBindingsOn(divider);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): divider
        flag 1 (0x2L): appointment
        flag 2 (0x4L): null
        flag 3 (0x8L): appointment.isPastAppointment() ? View.GONE : View.VISIBLE
        flag 4 (0x10L): appointment.isPastAppointment() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
