/*
 * Exposes the four views of the list_item_huddle_alert row as final fields, and gives static ways
 * to get an instance, either by inflating that layout or by attaching to a view already inflated
 * from it. Every path ends in ViewDataBinding, which builds the concrete subclass for the layout
 * id. The overloads without a component supply DataBindingUtil's default component and forward to
 * the deprecated overloads that take one. The view fields are set once in the constructor and
 * never reassigned.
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

public abstract class ListItemHuddleAlertBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView innerList;

  @NonNull
  public final android.widget.TextView recordings;

  @NonNull
  public final android.widget.TextView txtTitle;

  @NonNull
  public final android.widget.TextView viewAlerts;

  /**
   * Receives views that the subclass has already looked up in the inflated layout;
   * _localFieldCount goes unchanged to ViewDataBinding, and the concrete class passes 0.
   */
  protected ListItemHuddleAlertBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView innerList, android.widget.TextView recordings, android.widget.TextView txtTitle, android.widget.TextView viewAlerts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.innerList = innerList;
    this.recordings = recordings;
    this.txtTitle = txtTitle;
    this.viewAlerts = viewAlerts;
  }

  @NonNull
  public static ListItemHuddleAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Filling in the default component here means callers never deal with components; the real
    // work is in the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHuddleAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, LayoutInflater resolves the row's layout params
    // against that parent but does not add the row, which suits list adapters that attach rows
    // themselves.
    return ViewDataBinding.<ListItemHuddleAlertBinding>inflateInternal(inflater, R.layout.list_item_huddle_alert, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemHuddleAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHuddleAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the row's root layout params are not resolved against any
    // container.
    return ViewDataBinding.<ListItemHuddleAlertBinding>inflateInternal(inflater, R.layout.list_item_huddle_alert, null, false, component);
  }

  public static ListItemHuddleAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemHuddleAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind chooses the binding class from the layout id given here, so the cast
    // holds only for a view inflated from list_item_huddle_alert.
    return (ListItemHuddleAlertBinding)bind(component, view, R.layout.list_item_huddle_alert);
  }
}
