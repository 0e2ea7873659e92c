/*
 * Exposes the views of the fragment_list_double layout as final fields: a FrameLayout root, a
 * RelativeLayout, two RecyclerViews named top and bottom, and the bindings of the included empty
 * and progress layouts. Every static factory ends in ViewDataBinding's inflateInternal or bind
 * with R.layout.fragment_list_double. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Each field is set only by the constructor, which a
 * subclass calls with views it has already resolved.
 */
package com.dortavio.lifeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortavio.lifeguard.R;

public abstract class FragmentListDoubleBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout contentRoot;

  @NonNull
  public final LayoutEmptyBinding empty;

  @NonNull
  public final FrameLayout fragmentRoot;

  @NonNull
  public final RecyclerView listBottom;

  @NonNull
  public final RecyclerView listTop;

  @NonNull
  public final LayoutProgressBinding progress;

  /**
   * The two RecyclerViews arrive bottom first. Callers must pass them in this parameter order, not
   * in top-to-bottom order.
   */
  protected FragmentListDoubleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout contentRoot, LayoutEmptyBinding empty, FrameLayout fragmentRoot,
      RecyclerView listBottom, RecyclerView listTop, LayoutProgressBinding progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentRoot = contentRoot;
    this.empty = empty;
    this.fragmentRoot = fragmentRoot;
    this.listBottom = listBottom;
    this.listTop = listTop;
    this.progress = progress;
  }

  /**
   * attachToRoot follows LayoutInflater: when it is true the inflated tree is added to root, and
   * when it is false root only supplies layout parameters.
   */
  @NonNull
  public static FragmentListDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentListDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentListDoubleBinding>inflateInternal(inflater, R.layout.fragment_list_double, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must add the returned root to a container itself.
   */
  @NonNull
  public static FragmentListDoubleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentListDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentListDoubleBinding>inflateInternal(inflater, R.layout.fragment_list_double, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_list_double layout. The default component is
   * used.
   */
  @NonNull
  public static FragmentListDoubleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentListDoubleBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentListDoubleBinding)bind(component, view, R.layout.fragment_list_double);
  }
}
