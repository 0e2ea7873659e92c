/*
 * Holds the views of fragment_appointments_edit: text views for attendees, starts and ends, edit
 * fields for description, details and location, a search image view, and a nested binding for the
 * included progress layout. Inflating or binding goes through the base helpers with
 * R.layout.fragment_appointments_edit. The overloads without a component only fetch
 * DataBindingUtil's default component before delegating to the component-taking forms, which do
 * the work.
 */
package com.dortavio.lifeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;

public abstract class FragmentAppointmentsEditBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView attendees;

  @NonNull
  public final android.widget.ImageView btnSearch;

  @NonNull
  public final android.widget.EditText editDescription;

  @NonNull
  public final android.widget.EditText editDetails;

  @NonNull
  public final android.widget.TextView ends;

  @NonNull
  public final android.widget.EditText location;

  /**
   * Nested binding for the included progress layout, not a view; the subclass links it as a child
   * so its rebinds run within this binding's pass.
   */
  @NonNull
  public final com.dortavio.lifeguard.databinding.LayoutProgressBinding progress;

  @NonNull
  public final android.widget.TextView starts;

  /**
   * Parameters follow alphabetical field-name order, not layout order; the subclass casts each
   * from a fixed slot of the mapped views array, so a mismatched slot throws ClassCastException at
   * construction.
   */
  protected FragmentAppointmentsEditBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView attendees, android.widget.ImageView btnSearch, android.widget.EditText editDescription, android.widget.EditText editDetails, android.widget.TextView ends, android.widget.EditText location, com.dortavio.lifeguard.databinding.LayoutProgressBinding progress, android.widget.TextView starts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attendees = attendees;
    this.btnSearch = btnSearch;
    this.editDescription = editDescription;
    this.editDetails = editDetails;
    this.ends = ends;
    this.location = location;
    this.progress = progress;
    this.starts = starts;
  }

  @NonNull
  public static FragmentAppointmentsEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppointmentsEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the parent only supplies layout params and the
    // caller attaches the tree later.
    return ViewDataBinding.<FragmentAppointmentsEditBinding>inflateInternal(inflater, R.layout.fragment_appointments_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppointmentsEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppointmentsEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root is detached and the caller must add
    // it to a container.
    return ViewDataBinding.<FragmentAppointmentsEditBinding>inflateInternal(inflater, R.layout.fragment_appointments_edit, null, false, component);
  }

  public static FragmentAppointmentsEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppointmentsEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_appointments_edit.
    return (FragmentAppointmentsEditBinding)bind(component, view, R.layout.fragment_appointments_edit);
  }
}
