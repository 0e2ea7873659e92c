/*
 * Declares the binding for the list_item_settings_expert_group layout. A RecyclerView list and a
 * TextView txtTitle are exposed as final fields, and static factories inflate that layout or bind
 * an existing view of it. All factories pass R.layout.list_item_settings_expert_group to
 * ViewDataBinding, whose concrete subclass for that id sets the two fields through the protected
 * constructor. The component-free overloads use DataBindingUtil.getDefaultComponent().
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

public abstract class ListItemSettingsExpertGroupBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  @NonNull
  public final android.widget.TextView txtTitle;

  /**
   * Views arrive already found in the inflated root, and the subclass passes list before txtTitle.
   */
  protected ListItemSettingsExpertGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView list, android.widget.TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ListItemSettingsExpertGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSettingsExpertGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only sets layout parameters and the caller attaches the
    // returned view itself.
    return ViewDataBinding.<ListItemSettingsExpertGroupBinding>inflateInternal(inflater, R.layout.list_item_settings_expert_group, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSettingsExpertGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSettingsExpertGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListItemSettingsExpertGroupBinding>inflateInternal(inflater, R.layout.list_item_settings_expert_group, null, false, component);
  }

  public static ListItemSettingsExpertGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSettingsExpertGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from list_item_settings_expert_group resolves to this binding type for
    // the cast.
    return (ListItemSettingsExpertGroupBinding)bind(component, view, R.layout.list_item_settings_expert_group);
  }
}
