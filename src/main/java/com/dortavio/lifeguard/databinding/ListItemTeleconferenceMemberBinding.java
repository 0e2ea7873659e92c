/*
 * Declares the binding for the list_item_teleconference_member row. An ImageView avatar and a
 * Button btnSendReminder are final fields, and a bindable User is held in mUser. setUser is left
 * abstract for the concrete subclass, and getUser returns the stored value. Static factories
 * inflate the layout or bind an existing view of it by passing
 * R.layout.list_item_teleconference_member to ViewDataBinding, defaulting the component to
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ListItemTeleconferenceMemberBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView avatar;

  @NonNull
  public final android.widget.Button btnSendReminder;

  @Bindable
  protected com.dortavio.lifeguard.model.User mUser;

  /**
   * Views are passed avatar first, then btnSendReminder. _localFieldCount goes to ViewDataBinding
   * for observable-field tracking.
   */
  protected ListItemTeleconferenceMemberBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView avatar, android.widget.Button btnSendReminder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.btnSendReminder = btnSendReminder;
  }

  public abstract void setUser(@Nullable com.dortavio.lifeguard.model.User user);

  @Nullable
  public com.dortavio.lifeguard.model.User getUser() {
    return mUser;
  }

  @NonNull
  public static ListItemTeleconferenceMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTeleconferenceMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemTeleconferenceMemberBinding>inflateInternal(inflater, R.layout.list_item_teleconference_member, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemTeleconferenceMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTeleconferenceMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so layout parameters come only from whatever container later adds
    // the row.
    return ViewDataBinding.<ListItemTeleconferenceMemberBinding>inflateInternal(inflater, R.layout.list_item_teleconference_member, null, false, component);
  }

  public static ListItemTeleconferenceMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemTeleconferenceMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a list_item_teleconference_member layout.
    return (ListItemTeleconferenceMemberBinding)bind(component, view, R.layout.list_item_teleconference_member);
  }
}
