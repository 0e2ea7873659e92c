/*
 * Declares the binding type for list_item_measure_select. It exposes the row's CheckBox and title
 * TextView as public final fields and offers factories that inflate the layout or bind an existing
 * view. The layout has no binding variables, so callers set the check state and text through these
 * fields directly. Overloads without a component pass the default component to the deprecated
 * variants, which do the work.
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

public abstract class ListItemMeasureSelectBinding extends ViewDataBinding {
  /**
   * The subclass fills this field once in its constructor, so it refers to the same view for the
   * binding's whole life.
   */
  @NonNull
  public final android.widget.CheckBox checker;

  @NonNull
  public final android.widget.TextView title;

  /**
   * The subclass calls this constructor with views it has already taken from the mapped binding
   * array.
   */
  protected ListItemMeasureSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox checker, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checker = checker;
    this.title = title;
  }

  @NonNull
  public static ListItemMeasureSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMeasureSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given parent and returns the binding for its
    // root view.
    return ViewDataBinding.<ListItemMeasureSelectBinding>inflateInternal(inflater, R.layout.list_item_measure_select, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemMeasureSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMeasureSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The row is inflated with no parent and is not attached.
    return ViewDataBinding.<ListItemMeasureSelectBinding>inflateInternal(inflater, R.layout.list_item_measure_select, null, false, component);
  }

  public static ListItemMeasureSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemMeasureSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of an inflated list_item_measure_select layout.
    return (ListItemMeasureSelectBinding)bind(component, view, R.layout.list_item_measure_select);
  }
}
