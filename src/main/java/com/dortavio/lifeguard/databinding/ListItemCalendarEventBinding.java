/*
 * Abstract binding for the calendar event row that exposes its CardView icon container and three
 * TextViews (title, description and bottom description) as public fields. The static helpers
 * without a component fetch DataBindingUtil's default component and delegate to the deprecated
 * overloads. Those overloads give R.layout.list_item_calendar_event to the base class so it builds
 * the concrete binding, and bind wraps an existing view of that layout.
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

public abstract class ListItemCalendarEventBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView iconContainer;

  @NonNull
  public final android.widget.TextView txtBottomDescription;

  @NonNull
  public final android.widget.TextView txtDescription;

  @NonNull
  public final android.widget.TextView txtTitle;

  /**
   * Argument order must match the subclass call: icon container, bottom description, description,
   * then title.
   */
  protected ListItemCalendarEventBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.cardview.widget.CardView iconContainer, android.widget.TextView txtBottomDescription, android.widget.TextView txtDescription, android.widget.TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconContainer = iconContainer;
    this.txtBottomDescription = txtBottomDescription;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ListItemCalendarEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root; false only borrows root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCalendarEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemCalendarEventBinding>inflateInternal(inflater, R.layout.list_item_calendar_event, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemCalendarEventBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCalendarEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListItemCalendarEventBinding>inflateInternal(inflater, R.layout.list_item_calendar_event, null, false, component);
  }

  public static ListItemCalendarEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCalendarEventBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding the base class maps the view to, and the cast narrows the
    // result.
    return (ListItemCalendarEventBinding)bind(component, view, R.layout.list_item_calendar_event);
  }
}
