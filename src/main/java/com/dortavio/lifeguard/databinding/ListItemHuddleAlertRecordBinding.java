/*
 * Exposes the single TextView named time from the list_item_huddle_alert_record layout. It also
 * gives static factories that either inflate that layout or attach to a view already inflated from
 * it. Overloads without a component fill in DataBindingUtil's default component and delegate to
 * the deprecated overloads, and those call ViewDataBinding, which creates the concrete subclass
 * for the layout id.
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

public abstract class ListItemHuddleAlertRecordBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView time;

  /**
   * The concrete class passes 0 as _localFieldCount and supplies the time view after looking it up
   * in the inflated layout.
   */
  protected ListItemHuddleAlertRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.time = time;
  }

  @NonNull
  public static ListItemHuddleAlertRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHuddleAlertRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the parent is used only to resolve layout params; the row is not
    // added to it.
    return ViewDataBinding.<ListItemHuddleAlertRecordBinding>inflateInternal(inflater, R.layout.list_item_huddle_alert_record, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemHuddleAlertRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHuddleAlertRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the root's layout params are not resolved against any container.
    return ViewDataBinding.<ListItemHuddleAlertRecordBinding>inflateInternal(inflater, R.layout.list_item_huddle_alert_record, null, false, component);
  }

  public static ListItemHuddleAlertRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemHuddleAlertRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from list_item_huddle_alert_record, because
    // the binding class is picked by this layout id.
    return (ListItemHuddleAlertRecordBinding)bind(component, view, R.layout.list_item_huddle_alert_record);
  }
}
