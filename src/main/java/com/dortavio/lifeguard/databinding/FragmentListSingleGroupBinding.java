/*
 * Exposes the views of the fragment_list_single_group layout: a FrameLayout root and the bindings
 * of three included layouts for the empty state, a group view and progress. Every static factory
 * ends in ViewDataBinding's inflateInternal or bind with R.layout.fragment_list_single_group. The
 * overloads without a component use DataBindingUtil.getDefaultComponent(). The fields are final
 * and are filled only by the constructor, which a subclass calls after resolving them.
 */
package com.dortavio.lifeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;

public abstract class FragmentListSingleGroupBinding extends ViewDataBinding {
  @NonNull
  public final LayoutEmptyBinding empty;

  @NonNull
  public final FrameLayout fragmentRoot;

  /**
   * This is the binding of the included group_view layout, so its views are reached through its
   * own fields.
   */
  @NonNull
  public final GroupViewBinding group;

  @NonNull
  public final LayoutProgressBinding progress;

  /**
   * _localFieldCount is the number of observed slots the base class allocates. The three included
   * bindings follow in this parameter order.
   */
  protected FragmentListSingleGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutEmptyBinding empty, FrameLayout fragmentRoot, GroupViewBinding group,
      LayoutProgressBinding progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.fragmentRoot = fragmentRoot;
    this.group = group;
    this.progress = progress;
  }

  /**
   * attachToRoot follows LayoutInflater: when it is true the tree is added to root, and when it is
   * false root only provides layout parameters.
   */
  @NonNull
  public static FragmentListSingleGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentListSingleGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentListSingleGroupBinding>inflateInternal(inflater, R.layout.fragment_list_single_group, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so attaching the returned root is left to the caller.
   */
  @NonNull
  public static FragmentListSingleGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentListSingleGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentListSingleGroupBinding>inflateInternal(inflater, R.layout.fragment_list_single_group, null, false, component);
  }

  /**
   * Expects the root view of an inflated fragment_list_single_group layout and uses the default
   * component.
   */
  @NonNull
  public static FragmentListSingleGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentListSingleGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentListSingleGroupBinding)bind(component, view, R.layout.fragment_list_single_group);
  }
}
