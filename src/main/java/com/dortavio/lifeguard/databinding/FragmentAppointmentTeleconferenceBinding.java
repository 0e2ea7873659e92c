/*
 * Declares the public view fields and the bindable appointment for the teleconference layout,
 * together with the static inflate and bind methods that create a binding. The overloads without a
 * component pass DataBindingUtil's default component to the ones that take one. Those call
 * inflateInternal with R.layout.fragment_appointment_teleconference, or bind to a view already
 * inflated from it. The constructor only stores the views it receives. A subclass must implement
 * setAppointment to record the value and schedule a rebind.
 */
package com.dortavio.lifeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.db.model.Appointment;

public abstract class FragmentAppointmentTeleconferenceBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout attendeesGroup;

  @NonNull
  public final TextView attendeesHeader;

  @NonNull
  public final RecyclerView attendeesList;

  @NonNull
  public final LinearLayout buttonPanel;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button completed;

  @NonNull
  public final LinearLayout descriptionGroup;

  @NonNull
  public final TextView descriptionHeader;

  @NonNull
  public final LayoutDividerBinding divider;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final LayoutProgressBinding progress;

  @NonNull
  public final TextView txtDay;

  @NonNull
  public final TextView txtDescription;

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

  @NonNull
  public final LinearLayout video;

  /**
   * Holds the bound appointment. The subclass writes it in setAppointment, and getAppointment
   * returns it as is, which may be null.
   */
  @Bindable
  protected Appointment mAppointment;

  /**
   * Arguments are stored by position, not by name. appointmentDetailsGroup goes into
   * attendeesGroup, appointmentDetailsHeader into attendeesHeader, append into descriptionGroup
   * and appendHeader into descriptionHeader, so callers must pass views in field order.
   */
  protected FragmentAppointmentTeleconferenceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout appointmentDetailsGroup,
      TextView appointmentDetailsHeader, RecyclerView attendeesList, LinearLayout buttonPanel,
      Button cancel, Button completed, LinearLayout append, TextView appendHeader,
      LayoutDividerBinding divider, ImageView edit, LinearLayout header,
      LayoutProgressBinding progress, TextView txtDay, TextView txtDescription, TextView txtMonth,
      TextView txtPatient, TextView txtTime, TextView txtTitle, TextView txtYear, LinearLayout video) {
    // _localFieldCount sizes the parent's table of observed fields.
    // FragmentAppointmentTeleconferenceBindingImpl passes 2, for its progress and divider
    // includes.
    super(_bindingComponent, _root, _localFieldCount);
    this.attendeesGroup = appointmentDetailsGroup;
    this.attendeesHeader = appointmentDetailsHeader;
    this.attendeesList = attendeesList;
    this.buttonPanel = buttonPanel;
    this.cancel = cancel;
    this.completed = completed;
    this.descriptionGroup = append;
    this.descriptionHeader = appendHeader;
    this.divider = divider;
    this.edit = edit;
    this.header = header;
    this.progress = progress;
    this.txtDay = txtDay;
    this.txtDescription = txtDescription;
    this.txtMonth = txtMonth;
    this.txtPatient = txtPatient;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
    this.txtYear = txtYear;
    this.video = video;
  }

  public abstract void setAppointment(@Nullable Appointment Appointment);

  @Nullable
  public Appointment getAppointment() {
    return mAppointment;
  }

  @NonNull
  public static FragmentAppointmentTeleconferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppointmentTeleconferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated views are added to root. The result is returned
    // typed as this class.
    return ViewDataBinding.<FragmentAppointmentTeleconferenceBinding>inflateInternal(inflater, R.layout.fragment_appointment_teleconference, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppointmentTeleconferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppointmentTeleconferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so no layout parameters come from a container.
    return ViewDataBinding.<FragmentAppointmentTeleconferenceBinding>inflateInternal(inflater, R.layout.fragment_appointment_teleconference, null, false, component);
  }

  public static FragmentAppointmentTeleconferenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppointmentTeleconferenceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from the teleconference layout, looked up by that layout id,
    // and casts the result to this type.
    return (FragmentAppointmentTeleconferenceBinding)bind(component, view, R.layout.fragment_appointment_teleconference);
  }
}
