/*
 * Holds the chart view and description text of the CTCAE chart page layout as public final fields.
 * It provides static inflate and bind entry points for R.layout.fragment_ctcae_chart_page.
 * Overloads without a component supply DataBindingUtil's default component and forward to the
 * deprecated forms that do the work.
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

public abstract class FragmentCtcaeChartPageBinding extends ViewDataBinding {
  @NonNull
  public final com.telerik.widget.chart.visualization.cartesianChart.RadCartesianChartView chartView;

  @NonNull
  public final android.widget.TextView description;

  /**
   * Only a subclass can call this; it receives the two views already located and cast.
   */
  protected FragmentCtcaeChartPageBinding(Object _bindingComponent, View _root, int _localFieldCount, com.telerik.widget.chart.visualization.cartesianChart.RadCartesianChartView chartView, android.widget.TextView description) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartView = chartView;
    this.description = description;
  }

  @NonNull
  public static FragmentCtcaeChartPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root lends layout parameters and becomes the parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCtcaeChartPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCtcaeChartPageBinding>inflateInternal(inflater, R.layout.fragment_ctcae_chart_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCtcaeChartPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCtcaeChartPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the root view is returned detached for the caller to add.
    return ViewDataBinding.<FragmentCtcaeChartPageBinding>inflateInternal(inflater, R.layout.fragment_ctcae_chart_page, null, false, component);
  }

  public static FragmentCtcaeChartPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCtcaeChartPageBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view by this layout's id and casts it to this type.
    return (FragmentCtcaeChartPageBinding)bind(component, view, R.layout.fragment_ctcae_chart_page);
  }
}
