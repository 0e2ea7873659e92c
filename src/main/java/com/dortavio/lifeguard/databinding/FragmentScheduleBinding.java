/*
 * Gives typed access to three views of the fragment_schedule layout, a BadgeView and two buttons,
 * and creates that binding by inflating the layout or wrapping an existing view. Each factory
 * funnels into ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_schedule, with DataBindingUtil.getDefaultComponent() filled in when no
 * component is given.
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

public abstract class FragmentScheduleBinding extends ViewDataBinding {
  /**
   * The concrete binding casts the view with this id to BadgeView, so the layout must use that
   * class for it.
   */
  @NonNull
  public final com.dortavio.lifeguard.components.widget.BadgeView badgeUnreadAppointmentsCount;

  @NonNull
  public final android.widget.Button btnAppointments;

  @NonNull
  public final android.widget.Button btnCarePlanSchedule;

  /**
   * Views are assigned in parameter order. The two Button parameters are adjacent and
   * interchangeable to the compiler, so callers must keep btnAppointments before
   * btnCarePlanSchedule.
   */
  protected FragmentScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dortavio.lifeguard.components.widget.BadgeView badgeUnreadAppointmentsCount, android.widget.Button btnAppointments, android.widget.Button btnCarePlanSchedule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeUnreadAppointmentsCount = badgeUnreadAppointmentsCount;
    this.btnAppointments = btnAppointments;
    this.btnCarePlanSchedule = btnCarePlanSchedule;
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentScheduleBinding>inflateInternal(inflater, R.layout.fragment_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, returning a detached root.
    return ViewDataBinding.<FragmentScheduleBinding>inflateInternal(inflater, R.layout.fragment_schedule, null, false, component);
  }

  public static FragmentScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentScheduleBinding)bind(component, view, R.layout.fragment_schedule);
  }
}
