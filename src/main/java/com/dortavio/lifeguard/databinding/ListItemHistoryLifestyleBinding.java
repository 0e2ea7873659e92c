/*
 * Binds the list_item_history_lifestyle layout, a history row assembled from three included
 * sub-layouts: wellness action content, a delete control and a divider, each available as its own
 * child binding. A row is produced by one of the inflate overloads or attached to an already
 * inflated root through bind. All of these call the base ViewDataBinding helpers with this layout
 * id, and the concrete subclass passes the three children into the constructor.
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

public abstract class ListItemHistoryLifestyleBinding extends ViewDataBinding {
  @NonNull
  public final ListItemActionWellnessBinding contentInclude;

  @NonNull
  public final HistoryDeleteBinding deleteInclude;

  @NonNull
  public final LayoutDividerBinding divider;

  /**
   * Takes child bindings built by the subclass; _localFieldCount sets how many observed slots the
   * base class tracks.
   */
  protected ListItemHistoryLifestyleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListItemActionWellnessBinding contentInclude,
      HistoryDeleteBinding deleteInclude, LayoutDividerBinding divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentInclude = contentInclude;
    this.deleteInclude = deleteInclude;
    this.divider = divider;
  }

  /**
   * Supplies the default binding component; root gives the row its layout parameters, and
   * attachToRoot chooses whether the row is also added to it.
   */
  @NonNull
  public static ListItemHistoryLifestyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHistoryLifestyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemHistoryLifestyleBinding>inflateInternal(inflater, R.layout.list_item_history_lifestyle, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attach, so the row root's layout parameters are not
   * resolved against any container.
   */
  @NonNull
  public static ListItemHistoryLifestyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHistoryLifestyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemHistoryLifestyleBinding>inflateInternal(inflater, R.layout.list_item_history_lifestyle, null, false, component);
  }

  /**
   * Expects the root of list_item_history_lifestyle; another view would break the cast in the
   * overload below.
   */
  public static ListItemHistoryLifestyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemHistoryLifestyleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemHistoryLifestyleBinding)bind(component, view, R.layout.list_item_history_lifestyle);
  }
}
