/*
 * Holds typed references to the views of the activity_inbox_reminder layout and gives static ways
 * to get an instance by inflating that layout or by attaching to an inflated view. Overloads
 * without a component fetch DataBindingUtil's default component and forward to those that take
 * one, which call the ViewDataBinding helpers with R.layout.activity_inbox_reminder. A concrete
 * subclass passes the views to the protected constructor. navBar and progress are child bindings
 * for included layouts.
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

public abstract class ActivityInboxReminderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView avatar;

  @NonNull
  public final android.widget.TextView dateTextView;

  @NonNull
  public final android.widget.ImageView iconAlert;

  /**
   * A binding rather than a view, so the toolbar's own views are reached through it.
   */
  @NonNull
  public final com.dortavio.lifeguard.databinding.ToolbarNavigationBinding navBar;

  @NonNull
  public final com.dortavio.lifeguard.databinding.LayoutProgressBinding progress;

  @NonNull
  public final android.widget.TextView titleTextVew;

  @NonNull
  public final android.widget.TextView txtContent;

  /**
   * The subclass passes 2 as _localFieldCount, one observed slot for navBar and one for progress;
   * each argument lands in the field of the same name.
   */
  protected ActivityInboxReminderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView avatar, android.widget.TextView dateTextView, android.widget.ImageView iconAlert, com.dortavio.lifeguard.databinding.ToolbarNavigationBinding navBar, com.dortavio.lifeguard.databinding.LayoutProgressBinding progress, android.widget.TextView titleTextVew, android.widget.TextView txtContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.dateTextView = dateTextView;
    this.iconAlert = iconAlert;
    this.navBar = navBar;
    this.progress = progress;
    this.titleTextVew = titleTextVew;
    this.txtContent = txtContent;
  }

  /**
   * root supplies layout parameters for the top view and, when attachToRoot is true, also receives
   * the inflated tree.
   */
  @NonNull
  public static ActivityInboxReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInboxReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInboxReminderBinding>inflateInternal(inflater, R.layout.activity_inbox_reminder, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInboxReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInboxReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false the tree comes back detached, and its top-level layout
    // parameters are not resolved against a parent.
    return ViewDataBinding.<ActivityInboxReminderBinding>inflateInternal(inflater, R.layout.activity_inbox_reminder, null, false, component);
  }

  /**
   * Returns the binding already tied to view or creates one under the activity_inbox_reminder
   * layout id, cast to this type.
   */
  public static ActivityInboxReminderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInboxReminderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInboxReminderBinding)bind(component, view, R.layout.activity_inbox_reminder);
  }
}
