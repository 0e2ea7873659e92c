/*
 * Declares the binding type for list_item_medication_search. It exposes the row's checker
 * ImageView, its icon ImageView and its title TextView as public final fields, and it offers
 * factories that inflate the layout or bind an existing view. The layout declares no variables, so
 * the caller fills these views itself. Overloads without a component pass the default component to
 * the deprecated variants, which do the inflating or binding.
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

public abstract class ListItemMedicationSearchBinding extends ViewDataBinding {
  /**
   * Like the other fields, this one is assigned once in the constructor and then never changes.
   */
  @NonNull
  public final android.widget.ImageView checker;

  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final android.widget.TextView txtTitle;

  /**
   * The subclass supplies the three views in this order, taken from binding array slots 1 to 3.
   */
  protected ListItemMedicationSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView checker, android.widget.ImageView icon, android.widget.TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checker = checker;
    this.icon = icon;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ListItemMedicationSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMedicationSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into the given parent and returns the binding for its
    // root view.
    return ViewDataBinding.<ListItemMedicationSearchBinding>inflateInternal(inflater, R.layout.list_item_medication_search, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemMedicationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMedicationSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The row is inflated with no parent and is not attached.
    return ViewDataBinding.<ListItemMedicationSearchBinding>inflateInternal(inflater, R.layout.list_item_medication_search, null, false, component);
  }

  public static ListItemMedicationSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemMedicationSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of an inflated list_item_medication_search
    // layout.
    return (ListItemMedicationSearchBinding)bind(component, view, R.layout.list_item_medication_search);
  }
}
