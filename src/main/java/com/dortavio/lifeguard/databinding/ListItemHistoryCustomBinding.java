/*
 * Binds the list_item_history_custom layout, a history row composed of three included sub-layouts:
 * the custom action content, a delete control and a divider, each reachable as its own child
 * binding. Rows are created by the inflate overloads or attached to an existing root with bind.
 * Every path delegates to the base ViewDataBinding helpers with this layout's id, and the concrete
 * subclass hands the three children to the constructor.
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

public abstract class ListItemHistoryCustomBinding extends ViewDataBinding {
  @NonNull
  public final ListItemActionCustomBinding contentInclude;

  @NonNull
  public final HistoryDeleteBinding deleteInclude;

  @NonNull
  public final LayoutDividerBinding divider;

  /**
   * Stores child bindings prepared by the subclass; _localFieldCount is the number of observed
   * slots the base class keeps.
   */
  protected ListItemHistoryCustomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListItemActionCustomBinding contentInclude,
      HistoryDeleteBinding deleteInclude, LayoutDividerBinding divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentInclude = contentInclude;
    this.deleteInclude = deleteInclude;
    this.divider = divider;
  }

  /**
   * Picks the default binding component; root provides layout parameters, and attachToRoot
   * controls whether the row is also added to it.
   */
  @NonNull
  public static ListItemHistoryCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHistoryCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemHistoryCustomBinding>inflateInternal(inflater, R.layout.list_item_history_custom, root, attachToRoot, component);
  }

  /**
   * No parent is given and nothing is attached, so layout parameters on the row's root are not
   * resolved against a container.
   */
  @NonNull
  public static ListItemHistoryCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHistoryCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemHistoryCustomBinding>inflateInternal(inflater, R.layout.list_item_history_custom, null, false, component);
  }

  /**
   * The view must be the root of list_item_history_custom, or the cast in the overload below
   * fails.
   */
  public static ListItemHistoryCustomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemHistoryCustomBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemHistoryCustomBinding)bind(component, view, R.layout.list_item_history_custom);
  }
}
