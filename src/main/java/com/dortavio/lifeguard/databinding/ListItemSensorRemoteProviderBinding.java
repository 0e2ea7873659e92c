/*
 * Defines the binding for the list_item_sensor_remote_provider row. An ImageView icon and three
 * TextViews (txtActivate, txtEdit, txtTitle) are held in final public fields, so callers reach
 * them directly. Static inflate and bind factories all route to ViewDataBinding with that one
 * layout id. The library then instantiates the concrete subclass, which fills the fields through
 * the protected constructor. Factories that take no component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ListItemSensorRemoteProviderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final android.widget.TextView txtActivate;

  @NonNull
  public final android.widget.TextView txtEdit;

  @NonNull
  public final android.widget.TextView txtTitle;

  /**
   * The subclass supplies views in this parameter order. _localFieldCount is passed up for
   * ViewDataBinding's observable-field tracking.
   */
  protected ListItemSensorRemoteProviderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView icon, android.widget.TextView txtActivate, android.widget.TextView txtEdit, android.widget.TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.txtActivate = txtActivate;
    this.txtEdit = txtEdit;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ListItemSensorRemoteProviderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSensorRemoteProviderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemSensorRemoteProviderBinding>inflateInternal(inflater, R.layout.list_item_sensor_remote_provider, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSensorRemoteProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSensorRemoteProviderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the row gets no layout parameters from a
    // container until a caller adds it somewhere.
    return ViewDataBinding.<ListItemSensorRemoteProviderBinding>inflateInternal(inflater, R.layout.list_item_sensor_remote_provider, null, false, component);
  }

  public static ListItemSensorRemoteProviderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSensorRemoteProviderBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding by layout id, so view must be the root inflated from
    // list_item_sensor_remote_provider for the cast to hold.
    return (ListItemSensorRemoteProviderBinding)bind(component, view, R.layout.list_item_sensor_remote_provider);
  }
}
