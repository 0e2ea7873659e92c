/*
 * Exposes a RecyclerView named list and the root LinearLayout as rootView for the
 * list_item_permission layout, and declares a bindable PermissionDto that the concrete binding
 * shows. setPermission is abstract so the subclass can mark its dirty bit and request a rebind;
 * getPermission returns the stored value. The static inflate and bind factories go through
 * ViewDataBinding with the layout id and use DataBindingUtil's default component when none is
 * given.
 */
package com.dortavio.lifeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;

public abstract class ListItemPermissionBinding extends ViewDataBinding {
  /**
   * Only the RecyclerView reference is held here; this class gives it no adapter and no data.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  @NonNull
  public final android.widget.LinearLayout rootView;

  /**
   * Written by the subclass's setPermission; it may be null.
   */
  @Bindable
  protected com.dortavio.lifeguard.model.PermissionDto mPermission;

  protected ListItemPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView list, android.widget.LinearLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.rootView = rootView;
  }

  public abstract void setPermission(@Nullable com.dortavio.lifeguard.model.PermissionDto permission);

  @Nullable
  public com.dortavio.lifeguard.model.PermissionDto getPermission() {
    return mPermission;
  }

  @NonNull
  public static ListItemPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ListItemPermissionBinding>inflateInternal(inflater, R.layout.list_item_permission, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the root view.
    return ViewDataBinding.<ListItemPermissionBinding>inflateInternal(inflater, R.layout.list_item_permission, null, false, component);
  }

  public static ListItemPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view that carries the list_item_permission layout.
    return (ListItemPermissionBinding)bind(component, view, R.layout.list_item_permission);
  }
}
