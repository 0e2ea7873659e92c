/*
 * Abstract binding for a selector row that carries one SelectorModel and exposes no view fields.
 * Every static inflate and bind overload lands on ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.list_item_selector. When no component is given,
 * DataBindingUtil's default component is used.
 */
package com.dortavio.lifeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;

/**
 * Has no view fields, unlike bindings that reference views by id.
 */
public abstract class ListItemSelectorBinding extends ViewDataBinding {
  /**
   * ListItemSelectorBindingImpl.setModel assigns this field, and getModel returns it unchanged.
   */
  @Bindable
  protected com.dortavio.lifeguard.components.dialog.SelectorModel mModel;

  /**
   * Only the component, the root and the field count are passed on.
   */
  protected ListItemSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Allows null; the implementing class then shows a null title.
   */
  public abstract void setModel(@Nullable com.dortavio.lifeguard.components.dialog.SelectorModel model);

  @Nullable
  public com.dortavio.lifeguard.components.dialog.SelectorModel getModel() {
    return mModel;
  }

  @NonNull
  public static ListItemSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemSelectorBinding>inflateInternal(inflater, R.layout.list_item_selector, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ListItemSelectorBinding>inflateInternal(inflater, R.layout.list_item_selector, null, false, component);
  }

  public static ListItemSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from list_item_selector.
    return (ListItemSelectorBinding)bind(component, view, R.layout.list_item_selector);
  }
}
