/*
 * Exposes the views of the fragment_list layout as final fields: a FrameLayout root, a
 * RecyclerView, and the bindings of the included empty and progress layouts. Every static factory
 * ends in ViewDataBinding's inflateInternal or bind with R.layout.fragment_list. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). The fields are set once by the
 * constructor, which a concrete subclass calls with views it has already resolved.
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

public abstract class FragmentListBinding extends ViewDataBinding {
  /**
   * This holds the binding of the included empty-state layout, not a View, so reach its views
   * through that binding's own fields.
   */
  @NonNull
  public final LayoutEmptyBinding empty;

  @NonNull
  public final FrameLayout fragmentRoot;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LayoutProgressBinding progress;

  /**
   * _localFieldCount tells the base class how many observable slots to track. A subclass must pass
   * the view references in the parameter order shown here.
   */
  protected FragmentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutEmptyBinding empty, FrameLayout fragmentRoot, RecyclerView list,
      LayoutProgressBinding progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.fragmentRoot = fragmentRoot;
    this.list = list;
    this.progress = progress;
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentListBinding>inflateInternal(inflater, R.layout.fragment_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentListBinding>inflateInternal(inflater, R.layout.fragment_list, null, false, component);
  }

  @NonNull
  public static FragmentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentListBinding)bind(component, view, R.layout.fragment_list);
  }
}
