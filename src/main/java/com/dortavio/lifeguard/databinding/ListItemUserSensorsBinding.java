/*
 * Holds typed references to the two text views of the user sensors row and creates bindings for
 * the list_item_user_sensors layout. The inflate overloads build a new view tree, and bind wraps
 * an existing one. The overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated forms.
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

public abstract class ListItemUserSensorsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView txtRegimenRelations;

  @NonNull
  public final android.widget.TextView txtTitle;

  /**
   * Both text views come from the subclass already located. _localFieldCount is handed to
   * ViewDataBinding as is.
   */
  protected ListItemUserSensorsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView txtRegimenRelations, android.widget.TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtRegimenRelations = txtRegimenRelations;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ListItemUserSensorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemUserSensorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates list_item_user_sensors and returns its binding typed as this class.
    return ViewDataBinding.<ListItemUserSensorsBinding>inflateInternal(inflater, R.layout.list_item_user_sensors, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemUserSensorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemUserSensorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent the tree is returned unattached.
    return ViewDataBinding.<ListItemUserSensorsBinding>inflateInternal(inflater, R.layout.list_item_user_sensors, null, false, component);
  }

  public static ListItemUserSensorsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemUserSensorsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from list_item_user_sensors for this cast to succeed.
    return (ListItemUserSensorsBinding)bind(component, view, R.layout.list_item_user_sensors);
  }
}
