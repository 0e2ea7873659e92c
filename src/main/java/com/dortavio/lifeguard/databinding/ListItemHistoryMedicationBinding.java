/*
 * Binds the list_item_history_medication layout, a history row made of three included sub-layouts:
 * medication action content, a delete control and a divider, each held as its own child binding. A
 * row is obtained by inflating through the inflate overloads or by attaching to an existing root
 * with bind. Each path goes through the base ViewDataBinding helpers with this layout id, and a
 * concrete subclass passes the three child bindings into the constructor.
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

public abstract class ListItemHistoryMedicationBinding extends ViewDataBinding {
  @NonNull
  public final ListItemActionMedicationBinding contentInclude;

  @NonNull
  public final HistoryDeleteBinding deleteInclude;

  @NonNull
  public final LayoutDividerBinding divider;

  /**
   * Accepts child bindings created by the subclass; _localFieldCount tells the base class how many
   * observed slots to keep.
   */
  protected ListItemHistoryMedicationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListItemActionMedicationBinding contentInclude,
      HistoryDeleteBinding deleteInclude, LayoutDividerBinding divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentInclude = contentInclude;
    this.deleteInclude = deleteInclude;
    this.divider = divider;
  }

  /**
   * Relies on the default binding component; root provides layout parameters, and attachToRoot
   * decides whether the row is also added to it.
   */
  @NonNull
  public static ListItemHistoryMedicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHistoryMedicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemHistoryMedicationBinding>inflateInternal(inflater, R.layout.list_item_history_medication, root, attachToRoot, component);
  }

  /**
   * Passes no parent and no attach, so layout parameters on the row's root are not resolved
   * against any container.
   */
  @NonNull
  public static ListItemHistoryMedicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHistoryMedicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemHistoryMedicationBinding>inflateInternal(inflater, R.layout.list_item_history_medication, null, false, component);
  }

  /**
   * Only a root of list_item_history_medication can be bound, because the overload below casts the
   * result to this type.
   */
  public static ListItemHistoryMedicationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemHistoryMedicationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemHistoryMedicationBinding)bind(component, view, R.layout.list_item_history_medication);
  }
}
