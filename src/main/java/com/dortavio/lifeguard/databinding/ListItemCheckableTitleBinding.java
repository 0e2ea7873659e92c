/*
 * Gives typed access to the views of list_item_checkable_title: a CheckBox and a title TextView,
 * with no bindable variable, so callers set text and state on the views directly. The static
 * inflate overloads create the tree from that layout and bind wraps an existing one. Each routes
 * to the same layout id and uses the default binding component when none is passed.
 */
package com.dortavio.lifeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;

public abstract class ListItemCheckableTitleBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checker;

  @NonNull
  public final TextView title;

  /**
   * Holds the views the subclass found by id in the inflated tree.
   */
  protected ListItemCheckableTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checker, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checker = checker;
    this.title = title;
  }

  @NonNull
  public static ListItemCheckableTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCheckableTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with the supplied component for binding adapters; the three-argument form passes
    // the default.
    return ViewDataBinding.<ListItemCheckableTitleBinding>inflateInternal(inflater, R.layout.list_item_checkable_title, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemCheckableTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCheckableTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the root view has no container layout params until it is added
    // somewhere.
    return ViewDataBinding.<ListItemCheckableTitleBinding>inflateInternal(inflater, R.layout.list_item_checkable_title, null, false, component);
  }

  public static ListItemCheckableTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCheckableTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from list_item_checkable_title.
    return (ListItemCheckableTitleBinding)bind(component, view, R.layout.list_item_checkable_title);
  }
}
