/*
 * Abstract binding for the badge color selector row that holds its badge View and title TextView
 * as public fields and offers static inflate and bind helpers. The helpers without a component
 * argument fetch DataBindingUtil's default component and delegate to the deprecated overloads.
 * Those overloads pass R.layout.list_item_badge_color_selector to the base class to build the
 * concrete binding.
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

public abstract class ListItemBadgeColorSelectorBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View badge;

  @NonNull
  public final android.widget.TextView txtTitle;

  /**
   * Stores the two views a subclass has already located; the base class gets the local field count
   * unchanged.
   */
  protected ListItemBadgeColorSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View badge, android.widget.TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badge = badge;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ListItemBadgeColorSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the caller adds the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBadgeColorSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemBadgeColorSelectorBinding>inflateInternal(inflater, R.layout.list_item_badge_color_selector, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemBadgeColorSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBadgeColorSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<ListItemBadgeColorSelectorBinding>inflateInternal(inflater, R.layout.list_item_badge_color_selector, null, false, component);
  }

  public static ListItemBadgeColorSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemBadgeColorSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a general binding type.
    return (ListItemBadgeColorSelectorBinding)bind(component, view, R.layout.list_item_badge_color_selector);
  }
}
