/*
 * Gives typed access to the checkable item and the two title text views of the
 * list_item_edit_notification layout. The static inflate and bind overloads all pass that layout
 * id to ViewDataBinding, and the object they return is built through the protected constructor.
 * The layout declares no bindable variables, so code that uses a row sets the check state and
 * titles directly on these public views.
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

public abstract class ListItemEditNotificationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckedTextView checker;

  @NonNull
  public final android.widget.TextView middleTitleTextView;

  @NonNull
  public final android.widget.TextView titleTextView;

  /**
   * Receives views that the subclass has already located. Their order must match the parameter
   * list: checker first, then the middle title, then the title.
   */
  protected ListItemEditNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckedTextView checker, android.widget.TextView middleTitleTextView, android.widget.TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checker = checker;
    this.middleTitleTextView = middleTitleTextView;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static ListItemEditNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot true the inflated row becomes a
    // child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemEditNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemEditNotificationBinding>inflateInternal(inflater, R.layout.list_item_edit_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemEditNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout parameters from the row's root are not resolved against one,
    // and the view stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemEditNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListItemEditNotificationBinding>inflateInternal(inflater, R.layout.list_item_edit_notification, null, false, component);
  }

  public static ListItemEditNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemEditNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from list_item_edit_notification; the layout id passed here
    // determines what binding is built.
    return (ListItemEditNotificationBinding)bind(component, view, R.layout.list_item_edit_notification);
  }
}
