/*
 * Holds direct references to the views of the activity_pager layout: the root CoordinatorLayout, a
 * ViewPager2 and the binding object for the included layout_progress layout. The static inflate
 * overloads build a new tree and bind wraps an existing one. Both delegate to ViewDataBinding with
 * R.layout.activity_pager, which picks the concrete subclass that fills these fields.
 */
package com.dortavio.lifeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dortavio.lifeguard.R;

public abstract class ActivityPagerBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ViewPager2 pager;

  /**
   * A binding object, not a View; the progress layout's own views are reached through its fields.
   */
  @NonNull
  public final LayoutProgressBinding progress;

  /**
   * Called only by subclasses once every view is found; _localFieldCount sizes ViewDataBinding's
   * set of observed child objects.
   */
  protected ActivityPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinator, ViewPager2 pager, LayoutProgressBinding progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinator = coordinator;
    this.pager = pager;
    this.progress = progress;
  }

  @NonNull
  public static ActivityPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_pager, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPagerBinding>inflateInternal(inflater, R.layout.activity_pager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent and is not attached; the caller must place the root view, for
    // example with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_pager, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPagerBinding>inflateInternal(inflater, R.layout.activity_pager, null, false, component);
  }

  public static ActivityPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an activity_pager tree; the layout id selects the subclass,
    // which is why the cast holds.
    return (ActivityPagerBinding)bind(component, view, R.layout.activity_pager);
  }
}
