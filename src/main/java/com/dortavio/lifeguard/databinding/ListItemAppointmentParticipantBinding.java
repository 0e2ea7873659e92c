/*
 * Declares the typed binding for a participant row in an appointment, giving access to the avatar
 * icon, its card container and the name text. A bindable MemberModel property is stored here, and
 * the subclass writes it and pushes it into the icon and text on rebind. All inflate and bind
 * overloads resolve to list_item_appointment_participant, and those without a component pass
 * DataBindingUtil's default component.
 */
package com.dortavio.lifeguard.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.model.MemberModel;

public abstract class ListItemAppointmentParticipantBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final CardView iconContainer;
    @NonNull
    public final TextView txtTitle;
    /**
     * The current member, set by the subclass's setMember and read each time the member or initial
     * bit is dirty.
     */
    @Bindable
    protected MemberModel mMember;

    /**
     * Receives the icon, card container and title already resolved from the bindings array by the
     * subclass.
     */
    protected ListItemAppointmentParticipantBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView icon,
        CardView iconContainer, TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.iconContainer = iconContainer;
        this.txtTitle = txtTitle;
    }
    public abstract void setMember(@Nullable MemberModel member);
    @Nullable
    public MemberModel getMember() {
        return mMember;
    }
    @NonNull
    public static ListItemAppointmentParticipantBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemAppointmentParticipantBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates list_item_appointment_participant; with attachToRoot false the root only lends
        // layout params to the new view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_appointment_participant, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemAppointmentParticipantBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemAppointmentParticipantBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the returned root has no parent layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_appointment_participant, null, false, component);
    }
    @NonNull
    public static ListItemAppointmentParticipantBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemAppointmentParticipantBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for views inflated from list_item_appointment_participant, the
        // layout id used for the lookup.
        return (ListItemAppointmentParticipantBinding)bind(component, view, R.layout.list_item_appointment_participant);
    }
}
