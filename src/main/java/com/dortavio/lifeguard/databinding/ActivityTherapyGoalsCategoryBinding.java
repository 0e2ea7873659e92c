/*
 * Declares the view handles of the therapy goals category screen, including three included
 * layouts: a toolbar, an empty-state layout and a progress overlay. Static factories inflate
 * activity_therapy_goals_category or bind an existing view and use the default binding component
 * unless one is passed. A subclass fills the fields through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dortavio.lifeguard.R;

public abstract class ActivityTherapyGoalsCategoryBinding extends ViewDataBinding {
  /**
   * This field holds the included navigation layout's binding under the name bar.
   */
  @NonNull
  public final ToolbarNavigationBinding bar;

  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * This field holds the included empty-state layout's binding, so its views are reached through
   * it.
   */
  @NonNull
  public final LayoutEmptyBinding empty;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LayoutProgressBinding progress;

  /**
   * Five references are taken in alphabetical field order and fixed for the binding's lifetime.
   */
  protected ActivityTherapyGoalsCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToolbarNavigationBinding bar, CoordinatorLayout coordinator,
      LayoutEmptyBinding empty, RecyclerView list, LayoutProgressBinding progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.coordinator = coordinator;
    this.empty = empty;
    this.list = list;
    this.progress = progress;
  }

  @NonNull
  public static ActivityTherapyGoalsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so the result matches the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTherapyGoalsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root.
    return ViewDataBinding.<ActivityTherapyGoalsCategoryBinding>inflateInternal(inflater, R.layout.activity_therapy_goals_category, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTherapyGoalsCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTherapyGoalsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is inflated without a parent and is not attached anywhere.
    return ViewDataBinding.<ActivityTherapyGoalsCategoryBinding>inflateInternal(inflater, R.layout.activity_therapy_goals_category, null, false, component);
  }

  public static ActivityTherapyGoalsCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTherapyGoalsCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to a view already inflated from activity_therapy_goals_category and casts the
    // library's result to this type.
    return (ActivityTherapyGoalsCategoryBinding)bind(component, view, R.layout.activity_therapy_goals_category);
  }
}
