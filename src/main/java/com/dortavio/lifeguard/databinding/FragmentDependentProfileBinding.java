/*
 * Exposes the dependent-profile screen's twelve views as public final fields. They include the
 * avatar and userName, the txtLastUpdate label, the coManagersList and coManagersInvitesList
 * RecyclerViews, the invite and transfer-control rows with their containers, a divider and the
 * profile container. Static inflate overloads create R.layout.fragment_dependent_profile, and bind
 * overloads wrap a layout that is already inflated. Those without a component pass
 * DataBindingUtil's default component to the deprecated forms that do the work.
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

public abstract class FragmentDependentProfileBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView avatar;

  @NonNull
  public final android.widget.LinearLayout coManagersContainer;

  /**
   * RecyclerView fields need an adapter and layout manager from the caller; this binding sets
   * neither.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView coManagersInvitesList;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView coManagersList;

  @NonNull
  public final android.widget.LinearLayout inviteCoManagerContainer;

  @NonNull
  public final android.widget.LinearLayout inviteCoManagerRow;

  /**
   * Held as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final android.view.View listDivider;

  @NonNull
  public final android.widget.LinearLayout profileContainer;

  @NonNull
  public final android.widget.LinearLayout transferControlContainer;

  @NonNull
  public final android.widget.LinearLayout transferControlRow;

  @NonNull
  public final android.widget.TextView txtLastUpdate;

  @NonNull
  public final android.widget.TextView userName;

  /**
   * Each argument is stored unchanged; the subclass supplies them in this order, cast from slots 1
   * to 12.
   */
  protected FragmentDependentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView avatar, android.widget.LinearLayout coManagersContainer, androidx.recyclerview.widget.RecyclerView coManagersInvitesList, androidx.recyclerview.widget.RecyclerView coManagersList, android.widget.LinearLayout inviteCoManagerContainer, android.widget.LinearLayout inviteCoManagerRow, android.view.View listDivider, android.widget.LinearLayout profileContainer, android.widget.LinearLayout transferControlContainer, android.widget.LinearLayout transferControlRow, android.widget.TextView txtLastUpdate, android.widget.TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.coManagersContainer = coManagersContainer;
    this.coManagersInvitesList = coManagersInvitesList;
    this.coManagersList = coManagersList;
    this.inviteCoManagerContainer = inviteCoManagerContainer;
    this.inviteCoManagerRow = inviteCoManagerRow;
    this.listDivider = listDivider;
    this.profileContainer = profileContainer;
    this.transferControlContainer = transferControlContainer;
    this.transferControlRow = transferControlRow;
    this.txtLastUpdate = txtLastUpdate;
    this.userName = userName;
  }

  @NonNull
  public static FragmentDependentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root lends layout parameters and becomes the parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDependentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDependentProfileBinding>inflateInternal(inflater, R.layout.fragment_dependent_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDependentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDependentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached root that the caller must add to a container.
    return ViewDataBinding.<FragmentDependentProfileBinding>inflateInternal(inflater, R.layout.fragment_dependent_profile, null, false, component);
  }

  public static FragmentDependentProfileBinding bind(@NonNull View view) {
    // The default component matches the one used by inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDependentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_dependent_profile layout for the cast to hold.
    return (FragmentDependentProfileBinding)bind(component, view, R.layout.fragment_dependent_profile);
  }
}
