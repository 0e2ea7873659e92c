/*
 * Declares the view handles of the chart categories layout and the static ways to get them, either
 * by inflating the layout or by binding an existing view. The handles are a container FrameLayout
 * and the included navigation toolbar binding. The protected constructor, called by the subclass,
 * stores them once in final fields. The overloads without a component argument supply
 * DataBindingUtil's default component and forward to deprecated overloads that take one.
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

public abstract class ActivityChartCategoriesBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout container;

  @NonNull
  public final com.dortavio.lifeguard.databinding.ToolbarNavigationBinding navBar;

  /**
   * The handles are fixed here; the subclass decides which views they point to.
   */
  protected ActivityChartCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout container, com.dortavio.lifeguard.databinding.ToolbarNavigationBinding navBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.navBar = navBar;
  }

  @NonNull
  public static ActivityChartCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChartCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChartCategoriesBinding>inflateInternal(inflater, R.layout.activity_chart_categories, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChartCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChartCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This inflates with no parent and does not attach, so the caller must add the returned
    // binding's root view to a container itself.
    return ViewDataBinding.<ActivityChartCategoriesBinding>inflateInternal(inflater, R.layout.activity_chart_categories, null, false, component);
  }

  public static ActivityChartCategoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChartCategoriesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is created for the view, and the result is cast to this
    // type.
    return (ActivityChartCategoriesBinding)bind(component, view, R.layout.activity_chart_categories);
  }
}
