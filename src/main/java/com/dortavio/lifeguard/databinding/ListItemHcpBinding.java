/*
 * Holds typed references to the views of the list_item_hcp layout. The fields include a
 * SwipeableLayout, a content RelativeLayout, image and text views, call and chat buttons with
 * matching BadgeViews, and a delete TextView. One field, divider, is not a view but the binding of
 * an included layout, so its views are reached through it. The static factories inflate
 * R.layout.list_item_hcp or bind an existing view, and the component-free versions fetch
 * DataBindingUtil's default component first.
 */
package com.dortavio.lifeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.components.widget.BadgeView;
import com.dortavio.lifeguard.components.widget.layout.SwipeableLayout;

public abstract class ListItemHcpBinding extends ViewDataBinding {
  @NonNull
  public final BadgeView badgeCall;

  @NonNull
  public final BadgeView badgeChat;

  @NonNull
  public final RelativeLayout btnCall;

  @NonNull
  public final RelativeLayout btnChat;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final LinearLayout buttonPanel;

  @NonNull
  public final RelativeLayout content;

  /**
   * A binding rather than a view: use divider.getRoot() for the divider's own view and its fields
   * for anything inside it.
   */
  @NonNull
  public final LayoutDividerBinding divider;

  @NonNull
  public final ImageView iconCall;

  @NonNull
  public final ImageView iconChat;

  @NonNull
  public final FrameLayout iconContainer;

  @NonNull
  public final ImageView iconMarker;

  @NonNull
  public final ImageView iconWarning;

  @NonNull
  public final ImageView imageAvatar;

  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as SwipeableLayout, so callers reach its own methods without a cast.
   */
  @NonNull
  public final SwipeableLayout swipeLayout;

  @NonNull
  public final LinearLayout textPanel;

  @NonNull
  public final TextView txtBottom;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  /**
   * Twenty arguments are stored one-to-one. Many share a type (four TextViews, five ImageViews,
   * three RelativeLayouts and three LinearLayouts), so swapping two in a subclass compiles but
   * binds the wrong views.
   */
  protected ListItemHcpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BadgeView badgeCall, BadgeView badgeChat, RelativeLayout btnCall, RelativeLayout btnChat,
      TextView btnDelete, LinearLayout buttonPanel, RelativeLayout content,
      LayoutDividerBinding divider, ImageView iconCall, ImageView iconChat, FrameLayout iconContainer,
      ImageView iconMarker, ImageView iconWarning, ImageView imageAvatar, LinearLayout rootView,
      SwipeableLayout swipeLayout, LinearLayout textPanel, TextView txtBottom,
      TextView txtDescription, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeCall = badgeCall;
    this.badgeChat = badgeChat;
    this.btnCall = btnCall;
    this.btnChat = btnChat;
    this.btnDelete = btnDelete;
    this.buttonPanel = buttonPanel;
    this.content = content;
    this.divider = divider;
    this.iconCall = iconCall;
    this.iconChat = iconChat;
    this.iconContainer = iconContainer;
    this.iconMarker = iconMarker;
    this.iconWarning = iconWarning;
    this.imageAvatar = imageAvatar;
    this.rootView = rootView;
    this.swipeLayout = swipeLayout;
    this.textPanel = textPanel;
    this.txtBottom = txtBottom;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ListItemHcpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root as well as returning its binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHcpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id both selects what to inflate and decides which binding class ViewDataBinding
    // creates.
    return ViewDataBinding.<ListItemHcpBinding>inflateInternal(inflater, R.layout.list_item_hcp, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemHcpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHcpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and with no parent, so the caller must add getRoot() to a container.
    return ViewDataBinding.<ListItemHcpBinding>inflateInternal(inflater, R.layout.list_item_hcp, null, false, component);
  }

  public static ListItemHcpBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemHcpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from list_item_hcp; the component goes first in
    // ViewDataBinding.bind.
    return (ListItemHcpBinding)bind(component, view, R.layout.list_item_hcp);
  }
}
