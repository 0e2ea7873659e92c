/*
 * Exposes the times edit fragment's views: buttons for days and times per day, start and end
 * LinearLayouts, and two text views for the period's start and end. Static methods inflate the
 * layout or bind an existing view; the overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads. Those overloads call ViewDataBinding's internal
 * inflate or bind with this layout's resource id.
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

public abstract class FragmentCareplanTimesEditBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnDays;

  @NonNull
  public final android.widget.Button btnTimesPerDay;

  @NonNull
  public final android.widget.LinearLayout endDate;

  @NonNull
  public final android.widget.LinearLayout startDate;

  @NonNull
  public final android.widget.TextView txtTimePeriodEnd;

  @NonNull
  public final android.widget.TextView txtTimePeriodStart;

  /**
   * The six views arrive in the subclass's slot order 1 to 6, so the argument order must match the
   * slot table.
   */
  protected FragmentCareplanTimesEditBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnDays, android.widget.Button btnTimesPerDay, android.widget.LinearLayout endDate, android.widget.LinearLayout startDate, android.widget.TextView txtTimePeriodEnd, android.widget.TextView txtTimePeriodStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDays = btnDays;
    this.btnTimesPerDay = btnTimesPerDay;
    this.endDate = endDate;
    this.startDate = startDate;
    this.txtTimePeriodEnd = txtTimePeriodEnd;
    this.txtTimePeriodStart = txtTimePeriodStart;
  }

  /**
   * Inflates into root and attaches only when attachToRoot is true; root may be null.
   */
  @NonNull
  public static FragmentCareplanTimesEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCareplanTimesEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells ViewDataBinding which concrete binding to create.
    return ViewDataBinding.<FragmentCareplanTimesEditBinding>inflateInternal(inflater, R.layout.fragment_careplan_times_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCareplanTimesEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching; the caller places the returned root.
   */
  @NonNull
  @Deprecated
  public static FragmentCareplanTimesEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCareplanTimesEditBinding>inflateInternal(inflater, R.layout.fragment_careplan_times_edit, null, false, component);
  }

  /**
   * Binds an existing view with the default component.
   */
  public static FragmentCareplanTimesEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from this layout for the cast to hold.
   */
  @Deprecated
  public static FragmentCareplanTimesEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCareplanTimesEditBinding)bind(component, view, R.layout.fragment_careplan_times_edit);
  }
}
