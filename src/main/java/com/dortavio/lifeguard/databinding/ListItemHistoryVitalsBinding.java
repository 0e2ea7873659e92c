/*
 * Exposes list_item_history_vitals as two nested bindings, one for the vitals content and one for
 * the delete control, plus factories that inflate the layout or wrap a view that is already
 * inflated. The concrete subclass fills both references from its mapped slots. The overloads
 * without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class ListItemHistoryVitalsBinding extends ViewDataBinding {
  @NonNull
  public final com.dortavio.lifeguard.databinding.ListItemActionVitalsBinding contentInclude;

  @NonNull
  public final com.dortavio.lifeguard.databinding.HistoryDeleteBinding deleteInclude;

  /**
   * Both nested bindings are final and are assigned once by the subclass.
   */
  protected ListItemHistoryVitalsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dortavio.lifeguard.databinding.ListItemActionVitalsBinding contentInclude, com.dortavio.lifeguard.databinding.HistoryDeleteBinding deleteInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentInclude = contentInclude;
    this.deleteInclude = deleteInclude;
  }

  @NonNull
  public static ListItemHistoryVitalsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout parameters and the tree is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHistoryVitalsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemHistoryVitalsBinding>inflateInternal(inflater, R.layout.list_item_history_vitals, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemHistoryVitalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHistoryVitalsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the root's layout_ attributes have no LayoutParams until the view is
    // attached.
    return ViewDataBinding.<ListItemHistoryVitalsBinding>inflateInternal(inflater, R.layout.list_item_history_vitals, null, false, component);
  }

  public static ListItemHistoryVitalsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemHistoryVitalsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from list_item_history_vitals.
    return (ListItemHistoryVitalsBinding)bind(component, view, R.layout.list_item_history_vitals);
  }
}
