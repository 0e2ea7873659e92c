/*
 * Declares the view handles of the user sensors screen: the coordinator root, an empty-state icon,
 * the sensors list and two included layouts for the toolbar and progress overlay. Static factories
 * inflate activity_user_sensors or bind a view already inflated from it, using the default binding
 * component unless one is passed. A subclass supplies the views through the protected constructor.
 */
package com.dortavio.lifeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortavio.lifeguard.R;

public abstract class ActivityUserSensorsBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * This is a plain ImageView, not an included binding, so it is used directly.
   */
  @NonNull
  public final ImageView iconEmpty;

  /**
   * This field holds the included toolbar's binding, and the toolbar's views are reached through
   * it.
   */
  @NonNull
  public final ToolbarNavigationBinding navBar;

  @NonNull
  public final LayoutProgressBinding progress;

  @NonNull
  public final RecyclerView usersSensors;

  /**
   * All five references are stored once and stay fixed; _localFieldCount tells the superclass how
   * many children it observes.
   */
  protected ActivityUserSensorsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinator, ImageView iconEmpty, ToolbarNavigationBinding navBar,
      LayoutProgressBinding progress, RecyclerView usersSensors) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinator = coordinator;
    this.iconEmpty = iconEmpty;
    this.navBar = navBar;
    this.progress = progress;
    this.usersSensors = usersSensors;
  }

  @NonNull
  public static ActivityUserSensorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserSensorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityUserSensorsBinding>inflateInternal(inflater, R.layout.activity_user_sensors, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserSensorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserSensorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is inflated without a parent, so its root's layout parameters are not resolved
    // against a container.
    return ViewDataBinding.<ActivityUserSensorsBinding>inflateInternal(inflater, R.layout.activity_user_sensors, null, false, component);
  }

  public static ActivityUserSensorsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserSensorsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view from activity_user_sensors and casts the library's result to this
    // type.
    return (ActivityUserSensorsBinding)bind(component, view, R.layout.activity_user_sensors);
  }
}
