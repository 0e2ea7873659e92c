/*
 * Declares typed references to the views of list_item_history and static factories that either
 * inflate the layout or wrap a tree that is already inflated. A subclass fills the references from
 * its mapped slots through the protected constructor. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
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

public abstract class ListItemHistoryBinding extends ViewDataBinding {
  @NonNull
  public final com.dortavio.lifeguard.databinding.LayoutDividerBinding divider;

  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final android.widget.TextView middleTitleTextView;

  @NonNull
  public final android.widget.TextView recordCountDescription;

  /**
   * Holds the layout's root LinearLayout. The subclass passes the view from slot 0.
   */
  @NonNull
  public final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView titleTextView;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. Every reference is
   * final and is assigned only here.
   */
  protected ListItemHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dortavio.lifeguard.databinding.LayoutDividerBinding divider, android.widget.ImageView icon, android.widget.TextView middleTitleTextView, android.widget.TextView recordCountDescription, android.widget.LinearLayout rootView, android.widget.TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.icon = icon;
    this.middleTitleTextView = middleTitleTextView;
    this.recordCountDescription = recordCountDescription;
    this.rootView = rootView;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static ListItemHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new tree is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemHistoryBinding>inflateInternal(inflater, R.layout.list_item_history, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes get no LayoutParams until the view is
    // added to a parent.
    return ViewDataBinding.<ListItemHistoryBinding>inflateInternal(inflater, R.layout.list_item_history, null, false, component);
  }

  public static ListItemHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps the existing view tree. The cast only holds if the view was inflated from
    // list_item_history.
    return (ListItemHistoryBinding)bind(component, view, R.layout.list_item_history);
  }
}
