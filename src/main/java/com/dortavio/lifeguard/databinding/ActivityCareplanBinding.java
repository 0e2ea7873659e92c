/*
 * Typed binding for the activity_careplan layout, giving direct access to a FrameLayout container,
 * the included toolbar binding navBar and the included progress binding. The static inflate and
 * bind methods reach ViewDataBinding with the layout id, and those that take no component pass the
 * default one from DataBindingUtil. The concrete instance comes from the subclass registered for
 * this layout.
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

public abstract class ActivityCareplanBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout container;

  @NonNull
  public final com.dortavio.lifeguard.databinding.ToolbarNavigationBinding navBar;

  @NonNull
  public final com.dortavio.lifeguard.databinding.LayoutProgressBinding progress;

  /**
   * Receives views and included bindings already found by the subclass; _localFieldCount is the
   * number of observed fields.
   */
  protected ActivityCareplanBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout container, com.dortavio.lifeguard.databinding.ToolbarNavigationBinding navBar, com.dortavio.lifeguard.databinding.LayoutProgressBinding progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.navBar = navBar;
    this.progress = progress;
  }

  @NonNull
  public static ActivityCareplanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCareplanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot act as in LayoutInflater.inflate.
    return ViewDataBinding.<ActivityCareplanBinding>inflateInternal(inflater, R.layout.activity_careplan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCareplanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCareplanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root's layout params are not resolved against one.
    return ViewDataBinding.<ActivityCareplanBinding>inflateInternal(inflater, R.layout.activity_careplan, null, false, component);
  }

  public static ActivityCareplanBinding bind(@NonNull View view) {
    // Binds an existing view inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCareplanBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind, which looks up the binding class for this layout id.
    return (ActivityCareplanBinding)bind(component, view, R.layout.activity_careplan);
  }
}
