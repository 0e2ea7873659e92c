/*
 * Exposes four handles of the charts main layout: a FrameLayout that holds chart pages, and three
 * included bindings for the navigation toolbar, the period tab selector and a progress view. The
 * subclass passes them to the protected constructor, which stores them in final fields so they
 * never change after construction. Static inflate overloads create the layout fresh, and bind
 * overloads attach to a view that already holds it. The overloads without a component argument use
 * DataBindingUtil's default component.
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

public abstract class ActivityChartsMainBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout chartPageFragmentContainer;

  @NonNull
  public final com.dortavio.lifeguard.databinding.ToolbarNavigationBinding navBar;

  @NonNull
  public final com.dortavio.lifeguard.databinding.ViewChartTabsPeriodSelectBinding periodTabs;

  @NonNull
  public final com.dortavio.lifeguard.databinding.LayoutProgressBinding progress;

  /**
   * The local field count is not stored here; it is handed to the base class constructor.
   */
  protected ActivityChartsMainBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout chartPageFragmentContainer, com.dortavio.lifeguard.databinding.ToolbarNavigationBinding navBar, com.dortavio.lifeguard.databinding.ViewChartTabsPeriodSelectBinding periodTabs, com.dortavio.lifeguard.databinding.LayoutProgressBinding progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartPageFragmentContainer = chartPageFragmentContainer;
    this.navBar = navBar;
    this.periodTabs = periodTabs;
    this.progress = progress;
  }

  @NonNull
  public static ActivityChartsMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChartsMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root nothing is attached, whatever attachToRoot says.
    return ViewDataBinding.<ActivityChartsMainBinding>inflateInternal(inflater, R.layout.activity_charts_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChartsMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChartsMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent, for callers that add the view later.
    return ViewDataBinding.<ActivityChartsMainBinding>inflateInternal(inflater, R.layout.activity_charts_main, null, false, component);
  }

  public static ActivityChartsMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChartsMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_charts_main layout.
    return (ActivityChartsMainBinding)bind(component, view, R.layout.activity_charts_main);
  }
}
