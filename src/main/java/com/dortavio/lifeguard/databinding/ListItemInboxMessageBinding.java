/*
 * Gives typed access to the ten parts of the inbox message row: the delete action, the content
 * block, a divider, the icon and its CardView, the SwipeableLayout, three text views and an unread
 * BadgeView. Static inflate overloads build the row from list_item_inbox_message, and bind
 * overloads attach to an existing view. Each overload without a component passes DataBindingUtil's
 * default component to a component-taking overload, which calls ViewDataBinding with the layout
 * id. All fields are final and assigned only in the constructor.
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

/**
 * Binding for the list_item_inbox_message layout: one swipeable inbox message row.
 */
public abstract class ListItemInboxMessageBinding extends ViewDataBinding {
  /**
   * The delete action here is a TextView, unlike the Button used in the invitation row, so code
   * that sets it up must treat it as a TextView.
   */
  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final LinearLayout content;

  /**
   * Held as a LayoutDividerBinding object rather than a view, so the divider's own views are
   * reached through that binding.
   */
  @NonNull
  public final LayoutDividerBinding divider;

  @NonNull
  public final ImageView icon;

  /**
   * A CardView wrapping the icon; the icon's framing is styled here, while its image goes on the
   * icon view.
   */
  @NonNull
  public final CardView iconContainer;

  @NonNull
  public final SwipeableLayout swipeLayout;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final BadgeView unreadBadge;

  /**
   * The concrete class must pass the views in this positional order, with the nested divider
   * binding third. Mixed view types mean a wrong order fails the assignment casts.
   */
  protected ListItemInboxMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnDelete, LinearLayout content, LayoutDividerBinding divider, ImageView icon,
      CardView iconContainer, SwipeableLayout swipeLayout, TextView txtDescription,
      TextView txtTime, TextView txtTitle, BadgeView unreadBadge) {
    // Hands the component, root and field count on to ViewDataBinding before any field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.content = content;
    this.divider = divider;
    this.icon = icon;
    this.iconContainer = iconContainer;
    this.swipeLayout = swipeLayout;
    this.txtDescription = txtDescription;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
    this.unreadBadge = unreadBadge;
  }

  @NonNull
  public static ListItemInboxMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.list_item_inbox_message, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ListItemInboxMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only resolves the row's layout params, and the row is not
    // added to it.
    return ViewDataBinding.<ListItemInboxMessageBinding>inflateInternal(inflater, R.layout.list_item_inbox_message, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemInboxMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the parent-less overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.list_item_inbox_message, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ListItemInboxMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means the root's layout params are not resolved against any container.
    return ViewDataBinding.<ListItemInboxMessageBinding>inflateInternal(inflater, R.layout.list_item_inbox_message, null, false, component);
  }

  /**
   * Uses the default component for callers that have none.
   */
  public static ListItemInboxMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ListItemInboxMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding class is chosen by this layout id, so the cast holds only for a view inflated
    // from list_item_inbox_message.
    return (ListItemInboxMessageBinding)bind(component, view, R.layout.list_item_inbox_message);
  }
}
