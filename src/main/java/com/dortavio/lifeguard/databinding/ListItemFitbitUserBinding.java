/*
 * Gives typed access to the five id-carrying views of the list_item_fitbit_user layout. It builds
 * that layout either by inflating it or by attaching to a view that was already inflated. The
 * inflate and bind overloads that take no component fetch DataBindingUtil's default component and
 * pass it to their deprecated component-taking versions. Those versions hand
 * R.layout.list_item_fitbit_user to ViewDataBinding, and because this class is abstract, the
 * binding that comes back is a subclass that filled the final view fields through the protected
 * constructor.
 */
package com.dortavio.lifeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;

public abstract class ListItemFitbitUserBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mobileHealth;

  @NonNull
  public final TextView txtActivate;

  @NonNull
  public final TextView txtEdit;

  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final TextView txtUserRole;

  /**
   * Only subclasses call this, and each view argument lands in its field by position, so a caller
   * must keep this exact parameter order; _localFieldCount tells ViewDataBinding how many
   * observable fields to track.
   */
  protected ListItemFitbitUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mobileHealth, TextView txtActivate, TextView txtEdit, TextView txtUserName,
      TextView txtUserRole) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mobileHealth = mobileHealth;
    this.txtActivate = txtActivate;
    this.txtEdit = txtEdit;
    this.txtUserName = txtUserName;
    this.txtUserRole = txtUserRole;
  }

  @NonNull
  public static ListItemFitbitUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated row is also added to root; with false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFitbitUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.list_item_fitbit_user tells ViewDataBinding both which layout to inflate and which
    // binding class to build.
    return ViewDataBinding.<ListItemFitbitUserBinding>inflateInternal(inflater, R.layout.list_item_fitbit_user, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemFitbitUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFitbitUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches and has no parent, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<ListItemFitbitUserBinding>inflateInternal(inflater, R.layout.list_item_fitbit_user, null, false, component);
  }

  public static ListItemFitbitUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemFitbitUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from list_item_fitbit_user; ViewDataBinding.bind
    // takes the component first and the view second.
    return (ListItemFitbitUserBinding)bind(component, view, R.layout.list_item_fitbit_user);
  }
}
