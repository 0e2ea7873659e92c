/*
 * Gives typed access to the views of the fragment_appointment_huddle layout and to one bindable
 * Appointment. Every static inflate or bind factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. The binding returned is a subclass that implements
 * setAppointment. The constructor only stores the references it receives, so all fields are fixed
 * for the binding's lifetime and the view tree must already exist when it runs.
 */
package com.dortavio.lifeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.components.widget.MapViewInScroll;
import com.dortavio.lifeguard.db.model.Appointment;

public abstract class FragmentAppointmentHuddleBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton btnDirections;

  /**
   * btnWillAttend and btnWillDrive are LinearLayout containers, while checked state lives in the
   * CheckedTextView fields chkWillAttend and chkWillDrive. Code that reads or changes that state
   * must use the chk fields.
   */
  @NonNull
  public final LinearLayout btnWillAttend;

  @NonNull
  public final LinearLayout btnWillDrive;

  @NonNull
  public final LinearLayout buttonPanel;

  @NonNull
  public final Button cancel;

  @NonNull
  public final CheckedTextView chkWillAttend;

  @NonNull
  public final CheckedTextView chkWillDrive;

  @NonNull
  public final LinearLayout cocSupportGroup;

  @NonNull
  public final TextView cocSupportHeader;

  @NonNull
  public final Button completed;

  /**
   * Holds the binding of an included divider layout rather than a View; its own views are reached
   * through its fields.
   */
  @NonNull
  public final LayoutDividerBinding divider;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final LinearLayout instructionsGroup;

  @NonNull
  public final TextView instructionsHeader;

  @NonNull
  public final LinearLayout locationGroup;

  @NonNull
  public final TextView locationHeader;

  @NonNull
  public final MapViewInScroll map;

  @NonNull
  public final FrameLayout mapPanel;

  @NonNull
  public final LinearLayout phone;

  /**
   * The included progress layout, exposed as its binding rather than as a view.
   */
  @NonNull
  public final LayoutProgressBinding progress;

  @NonNull
  public final TextView txtDay;

  @NonNull
  public final TextView txtInvitator;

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
  public final TextView txtWillAttend;

  @NonNull
  public final TextView txtWillDrive;

  @NonNull
  public final TextView txtYear;

  @Bindable
  protected Appointment mAppointment;

  /**
   * Arguments are matched by position only. With fourteen TextView and eight LinearLayout
   * parameters, a swapped pair of the same type still compiles but wires the wrong view to the
   * field.
   */
  protected FragmentAppointmentHuddleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton btnDirections, LinearLayout btnWillAttend,
      LinearLayout btnWillDrive, LinearLayout buttonPanel, Button cancel,
      CheckedTextView chkWillAttend, CheckedTextView chkWillDrive, LinearLayout cocSupportGroup,
      TextView cocSupportHeader, Button completed, LayoutDividerBinding divider,
      LinearLayout header, LinearLayout instructionsGroup, TextView instructionsHeader,
      LinearLayout locationGroup, TextView locationHeader, MapViewInScroll map, FrameLayout mapPanel,
      LinearLayout phone, LayoutProgressBinding progress, TextView txtDay, TextView txtInvitator,
      TextView txtLocation, TextView txtMonth, TextView txtOrganization, TextView txtPatient,
      TextView txtTime, TextView txtTitle, TextView txtWillAttend, TextView txtWillDrive,
      TextView txtYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDirections = btnDirections;
    this.btnWillAttend = btnWillAttend;
    this.btnWillDrive = btnWillDrive;
    this.buttonPanel = buttonPanel;
    this.cancel = cancel;
    this.chkWillAttend = chkWillAttend;
    this.chkWillDrive = chkWillDrive;
    this.cocSupportGroup = cocSupportGroup;
    this.cocSupportHeader = cocSupportHeader;
    this.completed = completed;
    this.divider = divider;
    this.header = header;
    this.instructionsGroup = instructionsGroup;
    this.instructionsHeader = instructionsHeader;
    this.locationGroup = locationGroup;
    this.locationHeader = locationHeader;
    this.map = map;
    this.mapPanel = mapPanel;
    this.phone = phone;
    this.progress = progress;
    this.txtDay = txtDay;
    this.txtInvitator = txtInvitator;
    this.txtLocation = txtLocation;
    this.txtMonth = txtMonth;
    this.txtOrganization = txtOrganization;
    this.txtPatient = txtPatient;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
    this.txtWillAttend = txtWillAttend;
    this.txtWillDrive = txtWillDrive;
    this.txtYear = txtYear;
  }

  /**
   * Subclasses store the value and decide when the views show it.
   */
  public abstract void setAppointment(@Nullable Appointment appointment);

  @Nullable
  public Appointment getAppointment() {
    // Returns the stored reference unchanged, or null before any setAppointment call.
    return mAppointment;
  }

  @NonNull
  public static FragmentAppointmentHuddleBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentAppointmentHuddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_appointment_huddle and returns the binding built for it; this
    // layout id must match the one used in bind.
    return ViewDataBinding.<FragmentAppointmentHuddleBinding>inflateInternal(inflater, R.layout.fragment_appointment_huddle, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppointmentHuddleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates in two steps down to inflateInternal with a null root and attachToRoot false, so
    // the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} for the recommend non-deprecated call.
   */
  @NonNull
  @Deprecated
  public static FragmentAppointmentHuddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAppointmentHuddleBinding>inflateInternal(inflater, R.layout.fragment_appointment_huddle, null, false, component);
  }

  @NonNull
  public static FragmentAppointmentHuddleBinding bind(@NonNull View view) {
    // Wraps an already inflated view tree instead of inflating a new one, with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} for the recommend non-deprecated call.
   */
  @NonNull
  @Deprecated()
  public static FragmentAppointmentHuddleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from fragment_appointment_huddle, the layout id passed
    // here.
    return (FragmentAppointmentHuddleBinding)bind(component, view, R.layout.fragment_appointment_huddle);
  }
}
