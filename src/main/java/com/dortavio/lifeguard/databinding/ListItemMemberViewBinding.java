/*
 * Declares the bindable MemberModel for the list_item_member_view layout and the static factories
 * that inflate that layout or bind an existing view of it. No view fields are exposed; the
 * concrete binding keeps its views private and writes the member's name itself. setMember is
 * abstract so the subclass can mark its dirty bit, and getMember returns the stored value.
 * Overloads without a component use DataBindingUtil's default component.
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

public abstract class ListItemMemberViewBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setMember; it may hold null.
   */
  @Bindable
  protected com.dortavio.lifeguard.model.MemberModel mMember;

  protected ListItemMemberViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMember(@Nullable com.dortavio.lifeguard.model.MemberModel member);

  @Nullable
  public com.dortavio.lifeguard.model.MemberModel getMember() {
    return mMember;
  }

  @NonNull
  public static ListItemMemberViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMemberViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ListItemMemberViewBinding>inflateInternal(inflater, R.layout.list_item_member_view, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemMemberViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMemberViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the root view.
    return ViewDataBinding.<ListItemMemberViewBinding>inflateInternal(inflater, R.layout.list_item_member_view, null, false, component);
  }

  public static ListItemMemberViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemMemberViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view that carries the list_item_member_view layout.
    return (ListItemMemberViewBinding)bind(component, view, R.layout.list_item_member_view);
  }
}
