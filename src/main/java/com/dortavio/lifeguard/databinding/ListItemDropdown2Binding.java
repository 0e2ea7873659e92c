/*
 * Gives typed access to the two text views of the list_item_dropdown_2 layout, either by inflating
 * that layout or by attaching to a view already inflated from it. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with the same layout id.
 * ListItemDropdown2BindingImpl supplies email and name through the protected constructor.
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

public abstract class ListItemDropdown2Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView email;

  @NonNull
  public final android.widget.TextView name;

  /**
   * Only subclasses call this, with views already found in the inflated tree; _localFieldCount is
   * handed to ViewDataBinding unchanged.
   */
  protected ListItemDropdown2Binding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView email, android.widget.TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.email = email;
    this.name = name;
  }

  @NonNull
  public static ListItemDropdown2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil. attachToRoot follows
    // LayoutInflater, so with true the new row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDropdown2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemDropdown2Binding>inflateInternal(inflater, R.layout.list_item_dropdown_2, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemDropdown2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDropdown2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListItemDropdown2Binding>inflateInternal(inflater, R.layout.list_item_dropdown_2, null, false, component);
  }

  public static ListItemDropdown2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemDropdown2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from list_item_dropdown_2, the layout id passed
    // here.
    return (ListItemDropdown2Binding)bind(component, view, R.layout.list_item_dropdown_2);
  }
}
