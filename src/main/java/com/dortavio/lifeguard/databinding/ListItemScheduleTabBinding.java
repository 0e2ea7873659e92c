/*
 * Holds typed references to the views of the list_item_schedule_tab layout and a bindable
 * ScheduleTab variable, and provides static factories. Each inflate overload resolves to
 * ViewDataBinding.inflateInternal with R.layout.list_item_schedule_tab, and each bind overload
 * resolves to ViewDataBinding's bind. The default DataBindingUtil component is used when none is
 * given. setTab is left to a subclass, while getTab reads the stored mTab field.
 */
package com.dortavio.lifeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.ui.main.schedule.adapter.model.ScheduleTab;

public abstract class ListItemScheduleTabBinding extends ViewDataBinding {
  @NonNull
  public final ImageView foreground;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtWeekDay;

  /**
   * The current tab, stored by the subclass's setTab; getTab returns it and it may be null.
   */
  @Bindable
  protected ScheduleTab mTab;

  /**
   * The constructor stores only the views; the tab starts unset until setTab is called.
   */
  protected ListItemScheduleTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView foreground, RelativeLayout rootLayout, TextView txtDate, TextView txtWeekDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.foreground = foreground;
    this.rootLayout = rootLayout;
    this.txtDate = txtDate;
    this.txtWeekDay = txtWeekDay;
  }

  /**
   * A subclass implements this to store the tab and schedule a rebind of the views that depend on
   * it.
   */
  public abstract void setTab(@Nullable ScheduleTab tab);

  @Nullable
  public ScheduleTab getTab() {
    // Returns the stored value without triggering a rebind.
    return mTab;
  }

  /**
   * root supplies layout params; attachToRoot decides whether the view is added to it now.
   */
  @NonNull
  public static ListItemScheduleTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemScheduleTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemScheduleTabBinding>inflateInternal(inflater, R.layout.list_item_schedule_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemScheduleTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemScheduleTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller must attach the view.
    return ViewDataBinding.<ListItemScheduleTabBinding>inflateInternal(inflater, R.layout.list_item_schedule_tab, null, false, component);
  }

  /**
   * For a view already inflated from list_item_schedule_tab.
   */
  public static ListItemScheduleTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemScheduleTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds for views from this layout.
    return (ListItemScheduleTabBinding)bind(component, view, R.layout.list_item_schedule_tab);
  }
}
