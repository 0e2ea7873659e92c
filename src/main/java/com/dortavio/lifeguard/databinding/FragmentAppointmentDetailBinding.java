/*
 * Gives typed access to the views of the fragment_appointment_detail layout and to one bindable
 * Appointment. Every static inflate or bind factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. The instance returned is
 * FragmentAppointmentDetailBindingImpl, which implements setAppointment and copies appointment
 * values into the views. The constructor only stores the references it is handed, so each field is
 * fixed for the life of the binding and the view tree must exist before it runs.
 */
package com.dortavio.lifeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.components.widget.MapViewInScroll;
import com.dortavio.lifeguard.db.model.Appointment;

public abstract class FragmentAppointmentDetailBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout attendeesGroup;

  @NonNull
  public final TextView attendeesHeader;

  @NonNull
  public final RecyclerView attendeesList;

  @NonNull
  public final FloatingActionButton btnDirections;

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

  /**
   * Holds the binding of an included divider layout rather than a View, so its own views are
   * reached through its fields. FragmentAppointmentDetailBindingImpl invalidates, checks and
   * executes it together with this binding.
   */
  @NonNull
  public final LayoutDividerBinding divider;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final LinearLayout locationGroup;

  @NonNull
  public final TextView locationHeader;

  @NonNull
  public final MapViewInScroll map;

  @NonNull
  public final FrameLayout mapPanel;

  /**
   * The included progress layout, exposed as its binding; like divider, it is executed on every
   * pass of this binding, whether or not the appointment changed.
   */
  @NonNull
  public final LayoutProgressBinding progress;

  @NonNull
  public final TextView txtDay;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtMonth;

  @NonNull
  public final TextView txtOrganization;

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

  @Bindable
  protected Appointment mAppointment;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks;
   * FragmentAppointmentDetailBindingImpl passes 2, for progress and divider. Arguments are matched
   * by position only, so swapping two of the twelve TextView parameters still compiles but puts
   * text in the wrong view.
   */
  protected FragmentAppointmentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout attendeesGroup, TextView attendeesHeader, RecyclerView attendeesList,
      FloatingActionButton btnDirections, LinearLayout buttonPanel, Button cancel, Button completed,
      LinearLayout descriptionGroup, TextView descriptionHeader, LayoutDividerBinding divider,
      ImageView edit, LinearLayout header, LinearLayout locationGroup, TextView locationHeader,
      MapViewInScroll map, FrameLayout mapPanel, LayoutProgressBinding progress, TextView txtDay,
      TextView txtDescription, TextView txtLocation, TextView txtMonth, TextView txtOrganization,
      TextView txtPatient, TextView txtTime, TextView txtTitle, TextView txtYear,
      LinearLayout video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attendeesGroup = attendeesGroup;
    this.attendeesHeader = attendeesHeader;
    this.attendeesList = attendeesList;
    this.btnDirections = btnDirections;
    this.buttonPanel = buttonPanel;
    this.cancel = cancel;
    this.completed = completed;
    this.descriptionGroup = descriptionGroup;
    this.descriptionHeader = descriptionHeader;
    this.divider = divider;
    this.edit = edit;
    this.header = header;
    this.locationGroup = locationGroup;
    this.locationHeader = locationHeader;
    this.map = map;
    this.mapPanel = mapPanel;
    this.progress = progress;
    this.txtDay = txtDay;
    this.txtDescription = txtDescription;
    this.txtLocation = txtLocation;
    this.txtMonth = txtMonth;
    this.txtOrganization = txtOrganization;
    this.txtPatient = txtPatient;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
    this.txtYear = txtYear;
    this.video = video;
  }

  /**
   * Views do not change at once: the implementation sets a dirty bit and requests a rebind, and
   * the texts are written on the next executeBindings.
   */
  public abstract void setAppointment(@Nullable Appointment appointment);

  @Nullable
  public Appointment getAppointment() {
    // Returns the stored reference unchanged, or null before any setAppointment call.
    return mAppointment;
  }

  @NonNull
  public static FragmentAppointmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. root supplies layout parameters and, when
    // attachToRoot is true, also receives the inflated tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} for the recommend non-deprecated call.
   */
  @NonNull
  @Deprecated
  public static FragmentAppointmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_appointment_detail and returns the binding built for it; this
    // layout id must match the one passed in bind.
    return ViewDataBinding.<FragmentAppointmentDetailBinding>inflateInternal(inflater, R.layout.fragment_appointment_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppointmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates in two steps down to inflateInternal with a null root and attachToRoot false, so
    // the caller must add the returned root view to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} for the recommend non-deprecated call.
   */
  @NonNull
  @Deprecated
  public static FragmentAppointmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAppointmentDetailBinding>inflateInternal(inflater, R.layout.fragment_appointment_detail, null, false, component);
  }

  @NonNull
  public static FragmentAppointmentDetailBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated, instead of inflating a new one, again with the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} for the recommend non-deprecated call.
   */
  @NonNull
  @Deprecated()
  public static FragmentAppointmentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from fragment_appointment_detail, the layout id passed
    // here.
    return (FragmentAppointmentDetailBinding)bind(component, view, R.layout.fragment_appointment_detail);
  }
}
