/*
 * Holds the views of fragment_appointments: a filter button, a RecyclerView list, and two nested
 * bindings, empty and progress, for the included layout_empty and layout_progress layouts. The
 * static inflate and bind factories all resolve through the base ViewDataBinding helpers with
 * R.layout.fragment_appointments. The forms without a component argument only fetch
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

public abstract class FragmentAppointmentsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnFilter;

  /**
   * A child binding object rather than a view; its own fields reach the included layout's views,
   * and the subclass links it so its rebinds run inside this binding's pass.
   */
  @NonNull
  public final com.dortavio.lifeguard.databinding.LayoutEmptyBinding empty;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  @NonNull
  public final com.dortavio.lifeguard.databinding.LayoutProgressBinding progress;

  /**
   * Arguments come in field-name order; the subclass casts each from a fixed slot of the mapped
   * array.
   */
  protected FragmentAppointmentsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnFilter, com.dortavio.lifeguard.databinding.LayoutEmptyBinding empty, androidx.recyclerview.widget.RecyclerView list, com.dortavio.lifeguard.databinding.LayoutProgressBinding progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFilter = btnFilter;
    this.empty = empty;
    this.list = list;
    this.progress = progress;
  }

  @NonNull
  public static FragmentAppointmentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppointmentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is also added to root; either way the returned
    // binding's root is the layout's own top view.
    return ViewDataBinding.<FragmentAppointmentsBinding>inflateInternal(inflater, R.layout.fragment_appointments, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppointmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppointmentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller must attach the returned root.
    return ViewDataBinding.<FragmentAppointmentsBinding>inflateInternal(inflater, R.layout.fragment_appointments, null, false, component);
  }

  public static FragmentAppointmentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppointmentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_appointments.
    return (FragmentAppointmentsBinding)bind(component, view, R.layout.fragment_appointments);
  }
}
