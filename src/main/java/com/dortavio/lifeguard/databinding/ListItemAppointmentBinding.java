/*
 * Declares the typed binding for the appointment list item. It exposes the date, time, title,
 * patient and invitator text views, the content container, the unread badge and the binding of an
 * included divider layout. The bindable Appointment property is stored here, and the subclass
 * writes it and turns it into view values. All inflate and bind overloads resolve to
 * list_item_appointment; those without a component pass the default one from DataBindingUtil.
 */
package com.dortavio.lifeguard.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.components.widget.BadgeView;
import com.dortavio.lifeguard.db.model.Appointment;

public abstract class ListItemAppointmentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout content;
    /**
     * Binding of an included layout_divider, not a plain view; the subclass registers it as a
     * contained binding so it invalidates and rebinds together with this one.
     */
    @NonNull
    public final LayoutDividerBinding divider;
    @NonNull
    public final TextView txtDay;
    @NonNull
    public final TextView txtInvitator;
    @NonNull
    public final TextView txtMonth;
    @NonNull
    public final TextView txtPatient;
    @NonNull
    public final TextView txtTime;
    @NonNull
    public final TextView txtTitle;
    @NonNull
    public final TextView txtYear;
    /**
     * Badge view found by id only; no binding expression in this class sets it, so callers update
     * it through this field.
     */
    @NonNull
    public final BadgeView unreadBadge;
    /**
     * The current appointment, written by setAppointment in the subclass and read on every rebind
     * that has the appointment or initial bit set.
     */
    @Bindable
    protected Appointment mAppointment;

    /**
     * Receives the views and the divider binding already resolved from the bindings array by the
     * subclass, in the order of the slot numbers it chose.
     */
    protected ListItemAppointmentBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout content,
        LayoutDividerBinding divider, TextView txtDay, TextView txtInvitator, TextView txtMonth,
        TextView txtPatient, TextView txtTime, TextView txtTitle, TextView txtYear, BadgeView unreadBadge) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.divider = divider;
        this.txtDay = txtDay;
        this.txtInvitator = txtInvitator;
        this.txtMonth = txtMonth;
        this.txtPatient = txtPatient;
        this.txtTime = txtTime;
        this.txtTitle = txtTitle;
        this.txtYear = txtYear;
        this.unreadBadge = unreadBadge;
    }
    public abstract void setAppointment(@Nullable Appointment appointment);
    @Nullable
    public Appointment getAppointment() {
        return mAppointment;
    }
    @NonNull
    public static ListItemAppointmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemAppointmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates list_item_appointment; attachToRoot decides whether the new root view is added
        // to root or only takes its layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_appointment, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemAppointmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemAppointmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes null as the parent and false for attach, so the root is created with no parent
        // layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_appointment, null, false, component);
    }
    @NonNull
    public static ListItemAppointmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemAppointmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for views inflated from list_item_appointment, the layout id handed
        // to the lookup.
        return (ListItemAppointmentBinding)bind(component, view, R.layout.list_item_appointment);
    }
}
