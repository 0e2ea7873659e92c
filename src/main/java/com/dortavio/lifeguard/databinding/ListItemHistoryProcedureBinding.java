/*
 * Abstract binding for the list_item_history_procedure layout; it exposes the layout's three
 * included child bindings as public final fields that are set once in the constructor. The static
 * inflate and bind factories create a new instance or attach one to an existing view. The
 * non-deprecated overloads fetch the default binding component and pass it to the deprecated
 * overloads, which accept the component explicitly.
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

public abstract class ListItemHistoryProcedureBinding extends ViewDataBinding {
  @NonNull
  public final ListItemActionProcedureBinding contentInclude;

  @NonNull
  public final HistoryDeleteBinding deleteInclude;

  @NonNull
  public final LayoutDividerBinding divider;

  /**
   * _localFieldCount is handed to the base class to size the tracking of observed fields; the
   * implementation in this package passes 3, one field for each include.
   */
  protected ListItemHistoryProcedureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListItemActionProcedureBinding contentInclude, HistoryDeleteBinding deleteInclude,
      LayoutDividerBinding divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentInclude = contentInclude;
    this.deleteInclude = deleteInclude;
    this.divider = divider;
  }

  @NonNull
  public static ListItemHistoryProcedureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; when it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHistoryProcedureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemHistoryProcedureBinding>inflateInternal(inflater, R.layout.list_item_history_procedure, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemHistoryProcedureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHistoryProcedureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back detached and without layout
    // parameters from a parent.
    return ViewDataBinding.<ListItemHistoryProcedureBinding>inflateInternal(inflater, R.layout.list_item_history_procedure, null, false, component);
  }

  public static ListItemHistoryProcedureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemHistoryProcedureBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view that has already been inflated; the cast assumes the view came from this
    // layout.
    return (ListItemHistoryProcedureBinding)bind(component, view, R.layout.list_item_history_procedure);
  }
}
