/*
 * Declares the views of the inbox system-message row, including a confirm CheckBox, as public
 * final fields set once by a subclass constructor. Static factories inflate
 * R.layout.list_item_inbox_system or bind to a view already inflated from it. Overloads without a
 * component supply the default one and delegate to the overloads that take a component, which call
 * into ViewDataBinding.
 */
package com.dortavio.lifeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public abstract class ListItemInboxSystemBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final CheckBox confirmButton;

  @NonNull
  public final LinearLayout content;

  /**
   * Holds the binding of the included divider layout rather than a view, so divider views are
   * reached through it.
   */
  @NonNull
  public final LayoutDividerBinding divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CardView iconContainer;

  @NonNull
  public final SwipeableLayout swipeLayout;

  @NonNull
  public final LinearLayout textPanel;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final BadgeView unreadBadge;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks, and the subclass passes
   * 1 for the divider. The parameters come in field-name order, which is the order subclasses must
   * pass views.
   */
  protected ListItemInboxSystemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnDelete, CheckBox confirmButton, LinearLayout content, LayoutDividerBinding divider,
      ImageView icon, CardView iconContainer, SwipeableLayout swipeLayout, LinearLayout textPanel,
      TextView txtDescription, TextView txtTitle, BadgeView unreadBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.confirmButton = confirmButton;
    this.content = content;
    this.divider = divider;
    this.icon = icon;
    this.iconContainer = iconContainer;
    this.swipeLayout = swipeLayout;
    this.textPanel = textPanel;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
    this.unreadBadge = unreadBadge;
  }

  @NonNull
  public static ListItemInboxSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemInboxSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemInboxSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false leaves the row detached, with root used only for layout parameters.
    return ViewDataBinding.<ListItemInboxSystemBinding>inflateInternal(inflater, R.layout.list_item_inbox_system, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListItemInboxSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout parameters on the layout's root element are not applied.
    return ViewDataBinding.<ListItemInboxSystemBinding>inflateInternal(inflater, R.layout.list_item_inbox_system, null, false, component);
  }

  public static ListItemInboxSystemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemInboxSystemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a list_item_inbox_system layout, and the base result is cast to
    // this type.
    return (ListItemInboxSystemBinding)bind(component, view, R.layout.list_item_inbox_system);
  }
}
