/*
 * Holds the avatar image and the binding of an included divider layout for the
 * list_item_member_simple layout, plus a bindable Member for the subclass to display. setMember is
 * abstract so the concrete binding can mark its dirty bit and request a rebind; getMember returns
 * the last value stored. Static inflate and bind factories go through ViewDataBinding with the
 * layout id and fill in the default component when none is given.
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

public abstract class ListItemMemberSimpleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView avatar;

  /**
   * This is the binding of an included layout rather than a plain view. It has its own dirty flags
   * and executeBindings, so the concrete class must forward calls to it.
   */
  @NonNull
  public final com.dortavio.lifeguard.databinding.LayoutDividerBinding divider;

  /**
   * Written only by the subclass's setMember; getMember returns whatever value was stored last,
   * including null.
   */
  @Bindable
  protected com.dortavio.lifeguard.db.model.Member mMember;

  protected ListItemMemberSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView avatar, com.dortavio.lifeguard.databinding.LayoutDividerBinding divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.divider = divider;
  }

  public abstract void setMember(@Nullable com.dortavio.lifeguard.db.model.Member member);

  @Nullable
  public com.dortavio.lifeguard.db.model.Member getMember() {
    return mMember;
  }

  @NonNull
  public static ListItemMemberSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMemberSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ListItemMemberSimpleBinding>inflateInternal(inflater, R.layout.list_item_member_simple, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemMemberSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMemberSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, leaving the caller to attach the root view.
    return ViewDataBinding.<ListItemMemberSimpleBinding>inflateInternal(inflater, R.layout.list_item_member_simple, null, false, component);
  }

  public static ListItemMemberSimpleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemMemberSimpleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view that carries the list_item_member_simple layout.
    return (ListItemMemberSimpleBinding)bind(component, view, R.layout.list_item_member_simple);
  }
}
