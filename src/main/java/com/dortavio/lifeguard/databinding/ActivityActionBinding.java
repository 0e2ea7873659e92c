/*
 * Typed binding for the activity_action layout, giving direct access to its navBar include and its
 * viewPager. The static inflate and bind methods reach ViewDataBinding with the layout id, and
 * those that take no component pass the default one from DataBindingUtil. The concrete instance
 * they produce is built by ActivityActionBindingImpl.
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

public abstract class ActivityActionBinding extends ViewDataBinding {
  @NonNull
  public final com.dortavio.lifeguard.databinding.ToolbarNavigationBinding navBar;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * Receives views already located by the subclass; _localFieldCount is the number of observed
   * fields.
   */
  protected ActivityActionBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dortavio.lifeguard.databinding.ToolbarNavigationBinding navBar, androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navBar = navBar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot act as in LayoutInflater.inflate.
    return ViewDataBinding.<ActivityActionBinding>inflateInternal(inflater, R.layout.activity_action, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root's layout params are not resolved against one.
    return ViewDataBinding.<ActivityActionBinding>inflateInternal(inflater, R.layout.activity_action, null, false, component);
  }

  public static ActivityActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActionBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated view of this layout.
    return (ActivityActionBinding)bind(component, view, R.layout.activity_action);
  }
}
