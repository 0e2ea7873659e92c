/*
 * Declares the binding contract for list_item_dependent_selector: one bindable MemberModel that
 * callers pass to setMember and read back with getMember. Static factories inflate that layout or
 * bind an existing root of it. No views are exposed as fields;
 * ListItemDependentSelectorBindingImpl copies the member's name and selected state into the views
 * when bindings run.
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

public abstract class ListItemDependentSelectorBinding extends ViewDataBinding {
  /**
   * Holds the last member given to setMember, null until one is set. It is protected so the
   * implementation can assign it and read it in executeBindings.
   */
  @Bindable
  protected com.dortavio.lifeguard.model.MemberModel mMember;

  /**
   * There are no view parameters because the views are held privately by the implementation.
   */
  protected ListItemDependentSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the member, sets a dirty flag, notifies listeners and schedules a
   * rebind.
   */
  public abstract void setMember(@Nullable com.dortavio.lifeguard.model.MemberModel member);

  @Nullable
  public com.dortavio.lifeguard.model.MemberModel getMember() {
    return mMember;
  }

  @NonNull
  public static ListItemDependentSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDependentSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component goes to the library unchanged with this layout's id.
    return ViewDataBinding.<ListItemDependentSelectorBinding>inflateInternal(inflater, R.layout.list_item_dependent_selector, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemDependentSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDependentSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListItemDependentSelectorBinding>inflateInternal(inflater, R.layout.list_item_dependent_selector, null, false, component);
  }

  /**
   * view must be the root of list_item_dependent_selector; the member already stored in the
   * binding found for that view is kept.
   */
  public static ListItemDependentSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemDependentSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemDependentSelectorBinding)bind(component, view, R.layout.list_item_dependent_selector);
  }
}
