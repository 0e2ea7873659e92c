/*
 * Abstract binding for the list_item_sensor_provider row. It exposes a RecyclerView, an icon and a
 * title text view but declares no variable, so it has no setter or getter. The inflate and bind
 * overloads funnel into ViewDataBinding with R.layout.list_item_sensor_provider and fill in
 * DataBindingUtil's default component when none is passed.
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

public abstract class ListItemSensorProviderBinding extends ViewDataBinding {
  /**
   * Each view field is final and is set once by the constructor; nothing in this class writes data
   * into these views.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView appList;

  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final android.widget.TextView txtTitle;

  /**
   * The view arguments arrive in the order appList, icon, txtTitle, which the implementing class
   * must match.
   */
  protected ListItemSensorProviderBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView appList, android.widget.ImageView icon, android.widget.TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appList = appList;
    this.icon = icon;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ListItemSensorProviderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the four-argument form with the global component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSensorProviderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the row is not added to
    // it.
    return ViewDataBinding.<ListItemSensorProviderBinding>inflateInternal(inflater, R.layout.list_item_sensor_provider, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSensorProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSensorProviderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent container.
    return ViewDataBinding.<ListItemSensorProviderBinding>inflateInternal(inflater, R.layout.list_item_sensor_provider, null, false, component);
  }

  public static ListItemSensorProviderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSensorProviderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from list_item_sensor_provider.
    return (ListItemSensorProviderBinding)bind(component, view, R.layout.list_item_sensor_provider);
  }
}
