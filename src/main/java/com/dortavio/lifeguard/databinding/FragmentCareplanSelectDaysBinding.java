/*
 * Gives typed access to the day selection screen: two buttons, a button panel, a list with its
 * container, and an included layout exposed as its own binding. Instances come from inflating
 * fragment_careplan_select_days or from binding an existing tree. The overloads without a
 * component use the default one and forward to the deprecated versions, which hand the layout id
 * to the framework. The concrete binding returned there fills all six fields once through the
 * protected constructor.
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

public abstract class FragmentCareplanSelectDaysBinding extends ViewDataBinding {
  /**
   * Typed as another binding class rather than a view, so the included layout's views are reached
   * through this field instead of directly on this class.
   */
  @NonNull
  public final com.dortavio.lifeguard.databinding.LayoutAsNeededBinding asNeededInclude;

  /**
   * Final and set once in the constructor; the non-null marking means the layout is expected to
   * contain this button, and likewise the views below.
   */
  @NonNull
  public final android.widget.Button btnClearAll;

  @NonNull
  public final android.widget.Button btnMarkAll;

  @NonNull
  public final android.widget.LinearLayout buttonPanel;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  @NonNull
  public final android.widget.LinearLayout listContainer;

  /**
   * Unlike the other fields, asNeededInclude is a binding object; it is stored as passed together
   * with the five views, and the field count goes to the base class.
   */
  protected FragmentCareplanSelectDaysBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dortavio.lifeguard.databinding.LayoutAsNeededBinding asNeededInclude, android.widget.Button btnClearAll, android.widget.Button btnMarkAll, android.widget.LinearLayout buttonPanel, androidx.recyclerview.widget.RecyclerView list, android.widget.LinearLayout listContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.asNeededInclude = asNeededInclude;
    this.btnClearAll = btnClearAll;
    this.btnMarkAll = btnMarkAll;
    this.buttonPanel = buttonPanel;
    this.list = list;
    this.listContainer = listContainer;
  }

  @NonNull
  public static FragmentCareplanSelectDaysBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default component; the deprecated overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCareplanSelectDaysBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added under root; otherwise root only lends layout
    // parameters.
    return ViewDataBinding.<FragmentCareplanSelectDaysBinding>inflateInternal(inflater, R.layout.fragment_careplan_select_days, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCareplanSelectDaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCareplanSelectDaysBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No root is given, so the returned tree is detached and the caller adds it to a container.
    return ViewDataBinding.<FragmentCareplanSelectDaysBinding>inflateInternal(inflater, R.layout.fragment_careplan_select_days, null, false, component);
  }

  public static FragmentCareplanSelectDaysBinding bind(@NonNull View view) {
    // Binds an existing tree, so nothing is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCareplanSelectDaysBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of fragment_careplan_select_days.
    return (FragmentCareplanSelectDaysBinding)bind(component, view, R.layout.fragment_careplan_select_days);
  }
}
