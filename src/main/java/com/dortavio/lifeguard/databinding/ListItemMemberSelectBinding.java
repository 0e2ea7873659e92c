/*
 * Exposes the icon, name text view and selection image of the list_item_member_select layout as
 * public final fields, with static factories to inflate the layout or bind an existing view of it.
 * The overloads without a component use DataBindingUtil's default component and forward to the
 * deprecated overloads that take one. Those pass R.layout.list_item_member_select to
 * ViewDataBinding, which returns the concrete binding. No variables are declared, so callers set
 * the views' content directly through the fields.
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

public abstract class ListItemMemberSelectBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final android.widget.TextView nameTextview;

  @NonNull
  public final android.widget.ImageView selectImageView;

  /**
   * The three views come from the concrete binding's constructor and are fixed for the life of the
   * binding.
   */
  protected ListItemMemberSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView icon, android.widget.TextView nameTextview, android.widget.ImageView selectImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.nameTextview = nameTextview;
    this.selectImageView = selectImageView;
  }

  @NonNull
  public static ListItemMemberSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMemberSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller attaches the
    // view.
    return ViewDataBinding.<ListItemMemberSelectBinding>inflateInternal(inflater, R.layout.list_item_member_select, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemMemberSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMemberSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root is not attached anywhere.
    return ViewDataBinding.<ListItemMemberSelectBinding>inflateInternal(inflater, R.layout.list_item_member_select, null, false, component);
  }

  public static ListItemMemberSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemMemberSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view that carries the list_item_member_select layout.
    return (ListItemMemberSelectBinding)bind(component, view, R.layout.list_item_member_select);
  }
}
