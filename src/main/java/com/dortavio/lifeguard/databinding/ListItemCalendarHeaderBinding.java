/*
 * Abstract binding for the calendar header row that exposes its single week-day TextView and
 * offers static inflate and bind helpers. The overloads without a component take DataBindingUtil's
 * default component and delegate to the deprecated ones. Those pass
 * R.layout.list_item_calendar_header to the base class to create the concrete binding.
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

public abstract class ListItemCalendarHeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView txtWeekDay;

  /**
   * Keeps the TextView the subclass has already located.
   */
  protected ListItemCalendarHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView txtWeekDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtWeekDay = txtWeekDay;
  }

  @NonNull
  public static ListItemCalendarHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, the root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCalendarHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemCalendarHeaderBinding>inflateInternal(inflater, R.layout.list_item_calendar_header, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemCalendarHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCalendarHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListItemCalendarHeaderBinding>inflateInternal(inflater, R.layout.list_item_calendar_header, null, false, component);
  }

  public static ListItemCalendarHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCalendarHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result after the layout id has selected the binding type.
    return (ListItemCalendarHeaderBinding)bind(component, view, R.layout.list_item_calendar_header);
  }
}
