/*
 * Exposes the four views of list_item_drawer_menu (badge, icon, root layout and label) as final
 * typed fields, with static factories that inflate R.layout.list_item_drawer_menu or bind an
 * existing root. ListItemDrawerMenuBindingImpl fills the fields, and in that implementation
 * menuItemRoot is the root view of the layout itself. No variables exist; callers set the icon,
 * text and badge through the fields.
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

/**
 * Abstract; ListItemDrawerMenuBindingImpl supplies the views once through the constructor, and the
 * final fields hold them from then on.
 */
public abstract class ListItemDrawerMenuBinding extends ViewDataBinding {
  @NonNull
  public final com.dortavio.lifeguard.components.widget.BadgeView drawerBadge;

  @NonNull
  public final android.widget.ImageView icon;

  /**
   * In ListItemDrawerMenuBindingImpl this is the layout's root, the same view returned by getRoot.
   */
  @NonNull
  public final android.widget.LinearLayout menuItemRoot;

  @NonNull
  public final android.widget.TextView menuTextView;

  /**
   * The constructor parameters follow field declaration order. ListItemDrawerMenuBindingImpl
   * passes 0 for _localFieldCount.
   */
  protected ListItemDrawerMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dortavio.lifeguard.components.widget.BadgeView drawerBadge, android.widget.ImageView icon, android.widget.LinearLayout menuItemRoot, android.widget.TextView menuTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerBadge = drawerBadge;
    this.icon = icon;
    this.menuItemRoot = menuItemRoot;
    this.menuTextView = menuTextView;
  }

  @NonNull
  public static ListItemDrawerMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDrawerMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component goes to the library unchanged with this layout's id.
    return ViewDataBinding.<ListItemDrawerMenuBinding>inflateInternal(inflater, R.layout.list_item_drawer_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemDrawerMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDrawerMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListItemDrawerMenuBinding>inflateInternal(inflater, R.layout.list_item_drawer_menu, null, false, component);
  }

  /**
   * view must be the root of a list_item_drawer_menu layout, because the lookup is keyed by that
   * layout id.
   */
  public static ListItemDrawerMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemDrawerMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemDrawerMenuBinding)bind(component, view, R.layout.list_item_drawer_menu);
  }
}
