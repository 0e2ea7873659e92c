/*
 * Holds direct references to the views of the activity_preferences layout: a RelativeLayout
 * container, the root CoordinatorLayout and the binding object for the included toolbar_navigation
 * layout. The static inflate overloads create a new view tree, while bind wraps one that already
 * exists. Both routes delegate to ViewDataBinding with R.layout.activity_preferences, and that
 * layout id selects the concrete subclass that fills the fields.
 */
package com.dortavio.lifeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;

public abstract class ActivityPreferencesBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * A binding object rather than a View; the toolbar's views are reached through its fields.
   */
  @NonNull
  public final ToolbarNavigationBinding navBar;

  /**
   * Only subclasses call this, once every view is located; _localFieldCount sizes
   * ViewDataBinding's table of observed child objects.
   */
  protected ActivityPreferencesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, CoordinatorLayout coordinator, ToolbarNavigationBinding navBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.coordinator = coordinator;
    this.navBar = navBar;
  }

  @NonNull
  public static ActivityPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default DataBindingComponent, which is null unless one was set
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_preferences, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPreferencesBinding>inflateInternal(inflater, R.layout.activity_preferences, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    // The new tree has no parent and is not attached, so the caller must add the root, for example
    // with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_preferences, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPreferencesBinding>inflateInternal(inflater, R.layout.activity_preferences, null, false, component);
  }

  public static ActivityPreferencesBinding bind(@NonNull View view) {
    // Uses the default component; the lookup itself happens in the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityPreferencesBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that is already the root of an activity_preferences tree; the
    // layout id picks this class's subclass, so the cast holds.
    return (ActivityPreferencesBinding)bind(component, view, R.layout.activity_preferences);
  }
}
