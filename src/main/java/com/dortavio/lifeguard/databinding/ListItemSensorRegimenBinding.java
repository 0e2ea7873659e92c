/*
 * Declares the binding for the list_item_sensor_regimen row. Four view references (connect, icon,
 * provider, regimen) are held in final fields. Static factories either inflate the layout or wrap
 * a view that is already inflated. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id, and the data binding library then builds the
 * concrete subclass, which fills the fields through the protected constructor. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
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

public abstract class ListItemSensorRegimenBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView connect;

  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final android.widget.TextView provider;

  @NonNull
  public final android.widget.TextView regimen;

  /**
   * Called by the concrete subclass with views already located in the inflated root.
   * _localFieldCount goes to ViewDataBinding for any observable fields it tracks.
   */
  protected ListItemSensorRegimenBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView connect, android.widget.ImageView icon, android.widget.TextView provider, android.widget.TextView regimen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connect = connect;
    this.icon = icon;
    this.provider = provider;
    this.regimen = regimen;
  }

  @NonNull
  public static ListItemSensorRegimenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSensorRegimenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows the LayoutInflater rules: with attachToRoot true the row is added to root, and with
    // false root only supplies layout parameters.
    return ViewDataBinding.<ListItemSensorRegimenBinding>inflateInternal(inflater, R.layout.list_item_sensor_regimen, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSensorRegimenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSensorRegimenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListItemSensorRegimenBinding>inflateInternal(inflater, R.layout.list_item_sensor_regimen, null, false, component);
  }

  public static ListItemSensorRegimenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSensorRegimenBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup by layout id yields this type only when view is the root of a
    // list_item_sensor_regimen layout.
    return (ListItemSensorRegimenBinding)bind(component, view, R.layout.list_item_sensor_regimen);
  }
}
