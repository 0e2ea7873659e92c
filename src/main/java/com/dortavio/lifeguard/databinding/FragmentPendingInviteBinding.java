/*
 * Gives typed access to the views of the fragment_pending_invite layout: two buttons, an image,
 * three text views and the binding of the included progress layout. All four inflate overloads
 * reach ViewDataBinding.inflateInternal with R.layout.fragment_pending_invite, and both bind
 * overloads reach ViewDataBinding.bind. An overload without a component substitutes
 * DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentPendingInviteBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnCancel;

  @NonNull
  public final android.widget.Button btnResend;

  @NonNull
  public final android.widget.ImageView imageAvatar;

  /**
   * Is a binding object, not a view, because progress comes from an included layout.
   */
  @NonNull
  public final com.dortavio.lifeguard.databinding.LayoutProgressBinding progress;

  @NonNull
  public final android.widget.TextView txtDate;

  @NonNull
  public final android.widget.TextView txtEmail;

  @NonNull
  public final android.widget.TextView txtName;

  /**
   * Arguments arrive in alphabetical field order, not layout order. A subclass must match it
   * exactly, because three adjacent TextView parameters share a type and a swap would still
   * compile.
   */
  protected FragmentPendingInviteBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnCancel, android.widget.Button btnResend, android.widget.ImageView imageAvatar, com.dortavio.lifeguard.databinding.LayoutProgressBinding progress, android.widget.TextView txtDate, android.widget.TextView txtEmail, android.widget.TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnResend = btnResend;
    this.imageAvatar = imageAvatar;
    this.progress = progress;
    this.txtDate = txtDate;
    this.txtEmail = txtEmail;
    this.txtName = txtName;
  }

  @NonNull
  public static FragmentPendingInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPendingInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through unchanged. With a non-null root and attachToRoot false,
    // the root's layout params are resolved against that parent, but the view is not added to it.
    return ViewDataBinding.<FragmentPendingInviteBinding>inflateInternal(inflater, R.layout.fragment_pending_invite, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPendingInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPendingInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPendingInviteBinding>inflateInternal(inflater, R.layout.fragment_pending_invite, null, false, component);
  }

  public static FragmentPendingInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPendingInviteBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPendingInviteBinding)bind(component, view, R.layout.fragment_pending_invite);
  }
}
