/*
 * Holds the three text views of the list_item_ihealth row, called txtActivate, txtUserName and
 * txtUserRole, and offers static factories for the binding. inflate builds the row from that
 * layout and bind attaches to a view already inflated from it. Each overload without a component
 * passes DataBindingUtil's default component to a deprecated overload, which calls ViewDataBinding
 * to produce the concrete subclass for the layout id.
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

public abstract class ListItemIhealthBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView txtActivate;

  @NonNull
  public final android.widget.TextView txtUserName;

  @NonNull
  public final android.widget.TextView txtUserRole;

  /**
   * Takes views already resolved by the subclass; the concrete class passes 0 for
   * _localFieldCount.
   */
  protected ListItemIhealthBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView txtActivate, android.widget.TextView txtUserName, android.widget.TextView txtUserRole) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtActivate = txtActivate;
    this.txtUserName = txtUserName;
    this.txtUserRole = txtUserRole;
  }

  @NonNull
  public static ListItemIhealthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers never handle one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemIhealthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the row gets layout params from the parent but is not
    // added, and the adapter or caller attaches it.
    return ViewDataBinding.<ListItemIhealthBinding>inflateInternal(inflater, R.layout.list_item_ihealth, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemIhealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemIhealthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent leaves the root's layout params unresolved against any container.
    return ViewDataBinding.<ListItemIhealthBinding>inflateInternal(inflater, R.layout.list_item_ihealth, null, false, component);
  }

  public static ListItemIhealthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemIhealthBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind selects the class by this layout id, so the cast holds only for a view
    // inflated from list_item_ihealth.
    return (ListItemIhealthBinding)bind(component, view, R.layout.list_item_ihealth);
  }
}
