/*
 * Declares the typed fields of the recycle-list layout: a RecyclerView in a FrameLayout root plus
 * included empty-state and progress bindings. It also holds the static inflate and bind entry
 * points for R.layout.fragment_recycle_list. Overloads without a component fetch the default
 * component and forward to the component-taking ones, which pass the layout id to the base class.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dortavio.lifeguard.R;

public abstract class FragmentRecycleListBinding extends ViewDataBinding {
  @NonNull
  public final LayoutEmptyBinding empty;

  @NonNull
  public final FrameLayout fragmentRoot;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LayoutProgressBinding progress;

  /**
   * Arguments are stored in the order given, so a subclass must supply its slots in exactly this
   * order; _localFieldCount is how many observable fields it tracks.
   */
  protected FragmentRecycleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutEmptyBinding empty, FrameLayout fragmentRoot, RecyclerView list, LayoutProgressBinding progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.fragmentRoot = fragmentRoot;
    this.list = list;
    this.progress = progress;
  }

  @NonNull
  public static FragmentRecycleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecycleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and it becomes the parent of the new tree only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentRecycleListBinding>inflateInternal(inflater, R.layout.fragment_recycle_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecycleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecycleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false yields a detached tree.
    return ViewDataBinding.<FragmentRecycleListBinding>inflateInternal(inflater, R.layout.fragment_recycle_list, null, false, component);
  }

  @NonNull
  public static FragmentRecycleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecycleListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_recycle_list layout for this cast to hold.
    return (FragmentRecycleListBinding)bind(component, view, R.layout.fragment_recycle_list);
  }
}
