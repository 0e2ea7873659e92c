/*
 * Connects the list_item_empty_box layout to a typed object that exposes its title TextView. A
 * caller gets one in two ways: inflate the layout through an inflate overload, or wrap an already
 * inflated root view with bind. The non-deprecated overloads add DataBindingUtil's default binding
 * component and pass the call on to the deprecated ones. Those call the ViewDataBinding helpers
 * with the layout resource id. ListItemEmptyBoxBindingImpl finds the views and hands them to this
 * constructor.
 */
package com.dortavio.lifeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;

public abstract class ListItemEmptyBoxBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtTitle;

  /**
   * _localFieldCount is passed straight up to ViewDataBinding, and txtTitle must be the view
   * already found in the inflated layout.
   */
  protected ListItemEmptyBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ListItemEmptyBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static ListItemEmptyBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments behave as they do for LayoutInflater.inflate.
    return ViewDataBinding.<ListItemEmptyBoxBinding>inflateInternal(inflater, R.layout.list_item_empty_box, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemEmptyBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static ListItemEmptyBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned detached, and no parent
    // layout params are applied to it.
    return ViewDataBinding.<ListItemEmptyBoxBinding>inflateInternal(inflater, R.layout.list_item_empty_box, null, false, component);
  }

  public static ListItemEmptyBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}.
   */
  @Deprecated
  public static ListItemEmptyBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a list_item_empty_box layout.
    return (ListItemEmptyBoxBinding)bind(component, view, R.layout.list_item_empty_box);
  }
}
