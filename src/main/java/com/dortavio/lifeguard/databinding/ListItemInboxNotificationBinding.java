/*
 * Declares the views of the inbox-notification row as public final fields, filled once by a
 * subclass constructor. Static factories either inflate R.layout.list_item_inbox_notification or
 * attach to a view already inflated from it. Each factory without a component argument passes the
 * default component to the matching overload that takes one. Those overloads call into
 * ViewDataBinding, which returns the concrete binding for this layout.
 */
package com.dortavio.lifeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.components.widget.BadgeView;
import com.dortavio.lifeguard.components.widget.layout.SwipeableLayout;

public abstract class ListItemInboxNotificationBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final LinearLayout content;

  /**
   * This is not a view but the binding of the included divider layout, and the divider's own views
   * are reached through it.
   */
  @NonNull
  public final LayoutDividerBinding divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CardView iconContainer;

  @NonNull
  public final ImageView iconEnd;

  @NonNull
  public final SwipeableLayout swipeLayout;

  @NonNull
  public final LinearLayout textPanel;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final BadgeView unreadBadge;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks, and the
   * subclass passes 1 for the divider. Views are stored exactly as given.
   */
  protected ListItemInboxNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnDelete, LinearLayout content, LayoutDividerBinding divider,
      ImageView icon, CardView iconContainer, ImageView iconEnd, SwipeableLayout swipeLayout,
      LinearLayout textPanel, TextView txtDescription, TextView txtTime, TextView txtTitle,
      BadgeView unreadBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.content = content;
    this.divider = divider;
    this.icon = icon;
    this.iconContainer = iconContainer;
    this.iconEnd = iconEnd;
    this.swipeLayout = swipeLayout;
    this.textPanel = textPanel;
    this.txtDescription = txtDescription;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
    this.unreadBadge = unreadBadge;
  }

  @NonNull
  public static ListItemInboxNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemInboxNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemInboxNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the row comes back
    // unattached.
    return ViewDataBinding.<ListItemInboxNotificationBinding>inflateInternal(inflater, R.layout.list_item_inbox_notification, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListItemInboxNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so layout parameters declared on the layout's root element are not
    // applied.
    return ViewDataBinding.<ListItemInboxNotificationBinding>inflateInternal(inflater, R.layout.list_item_inbox_notification, null, false, component);
  }

  public static ListItemInboxNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemInboxNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a list_item_inbox_notification layout. The base bind result is cast
    // to this type.
    return (ListItemInboxNotificationBinding)bind(component, view, R.layout.list_item_inbox_notification);
  }
}
