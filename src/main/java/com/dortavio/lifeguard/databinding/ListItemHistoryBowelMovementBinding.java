/*
 * Binds the list_item_history_bowel_movement layout, a history row built from three included
 * sub-layouts: the bowel-movement action content, a delete control and a divider, each exposed as
 * its own child binding. An instance is obtained either by inflating the layout through one of the
 * inflate overloads or by attaching to an already inflated root with bind. Both routes end in the
 * base ViewDataBinding helpers with this layout id, and the concrete subclass supplies the three
 * child bindings to the constructor.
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

public abstract class ListItemHistoryBowelMovementBinding extends ViewDataBinding {
  @NonNull
  public final ListItemActionBowelMovementBinding contentInclude;

  @NonNull
  public final HistoryDeleteBinding deleteInclude;

  @NonNull
  public final LayoutDividerBinding divider;

  /**
   * Receives child bindings already built by the subclass; _localFieldCount tells the base class
   * how many observed slots it must track.
   */
  protected ListItemHistoryBowelMovementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListItemActionBowelMovementBinding contentInclude,
      HistoryDeleteBinding deleteInclude, LayoutDividerBinding divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentInclude = contentInclude;
    this.deleteInclude = deleteInclude;
    this.divider = divider;
  }

  /**
   * Uses the default binding component; root supplies layout parameters for the row, and
   * attachToRoot decides whether the inflated row is also added to it.
   */
  @NonNull
  public static ListItemHistoryBowelMovementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHistoryBowelMovementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemHistoryBowelMovementBinding>inflateInternal(inflater, R.layout.list_item_history_bowel_movement, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so layout parameters declared on the row's root are not
   * resolved against any container.
   */
  @NonNull
  public static ListItemHistoryBowelMovementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHistoryBowelMovementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemHistoryBowelMovementBinding>inflateInternal(inflater, R.layout.list_item_history_bowel_movement, null, false, component);
  }

  /**
   * The view must be the root of this same layout for the cast in the overload below to succeed.
   */
  public static ListItemHistoryBowelMovementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemHistoryBowelMovementBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemHistoryBowelMovementBinding)bind(component, view, R.layout.list_item_history_bowel_movement);
  }
}
