/*
 * Exposes the eleven views of the list_item_inbox_invitation row: accept, decline and delete
 * buttons, the content and buttons containers, an icon, the SwipeableLayout, three text views and
 * a BadgeView. The class also provides static factories that obtain the binding. inflate builds
 * the row from its layout, and bind attaches to a view already inflated from it. Overloads without
 * a component pass DataBindingUtil's default component to the deprecated overloads. Those call
 * ViewDataBinding, which creates the concrete subclass chosen by the layout id. Each field is
 * assigned once in the constructor and stays final.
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

public abstract class ListItemInboxInvitationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button acceptButton;

  @NonNull
  public final android.widget.Button btnDelete;

  /**
   * Holds the accept and decline actions as a group, apart from the content block.
   */
  @NonNull
  public final android.widget.LinearLayout buttonsBlock;

  @NonNull
  public final android.widget.LinearLayout content;

  @NonNull
  public final android.widget.Button declineButton;

  @NonNull
  public final android.widget.ImageView icon;

  /**
   * Root of the swipe interaction; btnDelete is the action it exposes.
   */
  @NonNull
  public final com.dortavio.lifeguard.components.widget.layout.SwipeableLayout swipeLayout;

  @NonNull
  public final android.widget.TextView timeTextView;

  @NonNull
  public final android.widget.TextView txtDescription;

  @NonNull
  public final android.widget.TextView txtTitle;

  /**
   * A project BadgeView, not a plain TextView, so the code that shows unread state works through
   * that class.
   */
  @NonNull
  public final com.dortavio.lifeguard.components.widget.BadgeView unreadBadge;

  /**
   * The parameter order must match the casts in the concrete class exactly, because eleven views
   * of mixed types arrive by position; the concrete class passes 0 for _localFieldCount.
   */
  protected ListItemInboxInvitationBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button acceptButton, android.widget.Button btnDelete, android.widget.LinearLayout buttonsBlock, android.widget.LinearLayout content, android.widget.Button declineButton, android.widget.ImageView icon, com.dortavio.lifeguard.components.widget.layout.SwipeableLayout swipeLayout, android.widget.TextView timeTextView, android.widget.TextView txtDescription, android.widget.TextView txtTitle, com.dortavio.lifeguard.components.widget.BadgeView unreadBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptButton = acceptButton;
    this.btnDelete = btnDelete;
    this.buttonsBlock = buttonsBlock;
    this.content = content;
    this.declineButton = declineButton;
    this.icon = icon;
    this.swipeLayout = swipeLayout;
    this.timeTextView = timeTextView;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
    this.unreadBadge = unreadBadge;
  }

  @NonNull
  public static ListItemInboxInvitationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, then delegates to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemInboxInvitationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only resolves layout params, and the row is left for the
    // caller to attach.
    return ViewDataBinding.<ListItemInboxInvitationBinding>inflateInternal(inflater, R.layout.list_item_inbox_invitation, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemInboxInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemInboxInvitationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent leaves the root's layout params unresolved against any container.
    return ViewDataBinding.<ListItemInboxInvitationBinding>inflateInternal(inflater, R.layout.list_item_inbox_invitation, null, false, component);
  }

  public static ListItemInboxInvitationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemInboxInvitationBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding class is picked by this layout id, so the cast holds only for a view inflated
    // from list_item_inbox_invitation.
    return (ListItemInboxInvitationBinding)bind(component, view, R.layout.list_item_inbox_invitation);
  }
}
