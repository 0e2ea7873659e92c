/*
 * Exposes the avatar and icon images and the title and description text views of the
 * list_item_member_permission layout as public final fields. It also provides static factories
 * that inflate that layout or attach to an existing view of it. The shorter inflate overloads and
 * the one-argument bind fill in DataBindingUtil's default component and forward to the deprecated
 * overloads that take an explicit component. Those overloads pass the layout id to
 * ViewDataBinding, which builds the concrete binding.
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

public abstract class ListItemMemberPermissionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView avatar;

  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final android.widget.TextView txtDescription;

  @NonNull
  public final android.widget.TextView txtTitle;

  /**
   * The local field count goes straight to ViewDataBinding. The four views are assigned once here
   * and cannot be swapped later.
   */
  protected ListItemMemberPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView avatar, android.widget.ImageView icon, android.widget.TextView txtDescription, android.widget.TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.icon = icon;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ListItemMemberPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMemberPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ListItemMemberPermissionBinding>inflateInternal(inflater, R.layout.list_item_member_permission, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemMemberPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMemberPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<ListItemMemberPermissionBinding>inflateInternal(inflater, R.layout.list_item_member_permission, null, false, component);
  }

  public static ListItemMemberPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemMemberPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view that carries the list_item_member_permission layout.
    return (ListItemMemberPermissionBinding)bind(component, view, R.layout.list_item_member_permission);
  }
}
