/*
 * Abstract binding for the list_item_permission_therapy row. It exposes the check box and two text
 * views as final fields and keeps the therapy flag in a Bindable field that getPermission reads
 * back. The static inflate and bind factories all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.list_item_permission_therapy. The overloads that take no
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.dortavio.lifeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.model.TherapyFlag;

/**
 * Binding for the list_item_permission_therapy layout: one therapy row whose check box
 * follows the TherapyFlag set through setPermission.
 */
public abstract class ListItemPermissionTherapyBinding extends ViewDataBinding {
  /**
   * The three view fields are final and are assigned once in the constructor from views the caller
   * has already located.
   */
  @NonNull
  public final CheckBox check;

  @NonNull
  public final TextView departmentName;

  @NonNull
  public final TextView therapyName;

  /**
   * getPermission returns this field as it is, so it is null until something assigns it.
   */
  @Bindable
  protected TherapyFlag mPermission;

  /**
   * _localFieldCount goes straight to ViewDataBinding; this class adds only the three view
   * references.
   */
  protected ListItemPermissionTherapyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox check, TextView departmentName, TextView therapyName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.departmentName = departmentName;
    this.therapyName = therapyName;
  }

  /**
   * Abstract, so applying the flag to the row's views is left to the implementing class; the
   * annotation allows null.
   */
  public abstract void setPermission(@Nullable TherapyFlag permission);

  /**
   * Reads the field without any rebind, so it can run ahead of a pending binding pass.
   */
  @Nullable
  public TherapyFlag getPermission() {
    return mPermission;
  }

  @NonNull
  public static ListItemPermissionTherapyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with DataBindingUtil's global component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.list_item_permission_therapy, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ListItemPermissionTherapyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the row is not added to
    // it.
    return ViewDataBinding.<ListItemPermissionTherapyBinding>inflateInternal(inflater, R.layout.list_item_permission_therapy, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemPermissionTherapyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.list_item_permission_therapy, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ListItemPermissionTherapyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemPermissionTherapyBinding>inflateInternal(inflater, R.layout.list_item_permission_therapy, null, false, component);
  }

  /**
   * Wraps a view that is already inflated rather than inflating a new one.
   */
  public static ListItemPermissionTherapyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ListItemPermissionTherapyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from list_item_permission_therapy.
    return (ListItemPermissionTherapyBinding)bind(component, view, R.layout.list_item_permission_therapy);
  }
}
