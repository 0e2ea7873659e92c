/*
 * Exposes the times view fragment's four text views for days, period end, period start and times
 * per day. Static methods either inflate the layout or bind a view that is already inflated. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which call ViewDataBinding's internal inflate or bind with this layout's resource id.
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

public abstract class FragmentCareplanTimesViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView textViewDays;

  @NonNull
  public final android.widget.TextView textViewTimePeriodEnd;

  @NonNull
  public final android.widget.TextView textViewTimePeriodStart;

  @NonNull
  public final android.widget.TextView textViewTimesPerDay;

  /**
   * The four text views arrive in the subclass's slot order 1 to 4, so the argument order must
   * match.
   */
  protected FragmentCareplanTimesViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView textViewDays, android.widget.TextView textViewTimePeriodEnd, android.widget.TextView textViewTimePeriodStart, android.widget.TextView textViewTimesPerDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewDays = textViewDays;
    this.textViewTimePeriodEnd = textViewTimePeriodEnd;
    this.textViewTimePeriodStart = textViewTimePeriodStart;
    this.textViewTimesPerDay = textViewTimesPerDay;
  }

  /**
   * Inflates into root and attaches only when attachToRoot is true; root may be null.
   */
  @NonNull
  public static FragmentCareplanTimesViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCareplanTimesViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding is built.
    return ViewDataBinding.<FragmentCareplanTimesViewBinding>inflateInternal(inflater, R.layout.fragment_careplan_times_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCareplanTimesViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach; the caller adds the root.
   */
  @NonNull
  @Deprecated
  public static FragmentCareplanTimesViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCareplanTimesViewBinding>inflateInternal(inflater, R.layout.fragment_careplan_times_view, null, false, component);
  }

  public static FragmentCareplanTimesViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view of this layout and casts the result to this type.
   */
  @Deprecated
  public static FragmentCareplanTimesViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCareplanTimesViewBinding)bind(component, view, R.layout.fragment_careplan_times_view);
  }
}
