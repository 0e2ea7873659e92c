/*
 * Exposes the view handles of the chart share layout, a fragment container FrameLayout and the
 * included navigation toolbar binding, together with static inflate and bind entry points. The
 * subclass supplies both handles through the protected constructor, which stores them in final
 * fields. The overloads without a component argument pick up DataBindingUtil's default component
 * and forward to deprecated overloads that take one.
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

public abstract class ActivityChartShareBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout fragmentContainer;

  @NonNull
  public final com.dortavio.lifeguard.databinding.ToolbarNavigationBinding navBar;

  /**
   * The local field count is passed straight to the base class and is not stored here.
   */
  protected ActivityChartShareBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout fragmentContainer, com.dortavio.lifeguard.databinding.ToolbarNavigationBinding navBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.navBar = navBar;
  }

  @NonNull
  public static ActivityChartShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChartShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the returned view has no
    // parent yet.
    return ViewDataBinding.<ActivityChartShareBinding>inflateInternal(inflater, R.layout.activity_chart_share, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChartShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChartShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityChartShareBinding>inflateInternal(inflater, R.layout.activity_chart_share, null, false, component);
  }

  public static ActivityChartShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChartShareBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an inflated activity_chart_share layout.
    return (ActivityChartShareBinding)bind(component, view, R.layout.activity_chart_share);
  }
}
