/*
 * Declares the typed fields for the users permissions layout: two RecyclerViews, two bindings of
 * an included empty layout, and one included progress binding. Every inflate overload ends in
 * inflateInternal with R.layout.fragment_users_permissions, and every bind overload casts the base
 * bind result for that layout. The constructor forwards to ViewDataBinding and stores what it is
 * given.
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

public abstract class FragmentUsersPermissionsBinding extends ViewDataBinding {
  /**
   * hcpGroupEmpty and membersEmpty are two separate bindings of the same included empty layout.
   * Each keeps its own state.
   */
  @NonNull
  public final com.dortavio.lifeguard.databinding.LayoutEmptyBinding hcpGroupEmpty;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView listHcp;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView memberList;

  @NonNull
  public final com.dortavio.lifeguard.databinding.LayoutEmptyBinding membersEmpty;

  @NonNull
  public final com.dortavio.lifeguard.databinding.LayoutProgressBinding progress;

  /**
   * Both LayoutEmptyBinding parameters share one type, so swapping them at the call site would
   * compile without error. Their order matters.
   */
  protected FragmentUsersPermissionsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dortavio.lifeguard.databinding.LayoutEmptyBinding hcpGroupEmpty, androidx.recyclerview.widget.RecyclerView listHcp, androidx.recyclerview.widget.RecyclerView memberList, com.dortavio.lifeguard.databinding.LayoutEmptyBinding membersEmpty, com.dortavio.lifeguard.databinding.LayoutProgressBinding progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hcpGroupEmpty = hcpGroupEmpty;
    this.listHcp = listHcp;
    this.memberList = memberList;
    this.membersEmpty = membersEmpty;
    this.progress = progress;
  }

  @NonNull
  public static FragmentUsersPermissionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, and attachToRoot decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUsersPermissionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUsersPermissionsBinding>inflateInternal(inflater, R.layout.fragment_users_permissions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUsersPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the four-argument inflate with root null and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUsersPermissionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentUsersPermissionsBinding>inflateInternal(inflater, R.layout.fragment_users_permissions, null, false, component);
  }

  public static FragmentUsersPermissionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUsersPermissionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated fragment_users_permissions layout.
    return (FragmentUsersPermissionsBinding)bind(component, view, R.layout.fragment_users_permissions);
  }
}
