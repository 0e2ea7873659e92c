/*
 * Gives typed access to the one identified view of fragment_chart_view_pager, a ChartViewPager.
 * Callers get an instance by inflating the layout through the static inflate methods or by
 * attaching to an existing root with bind. The concrete subclass finds the pager by id and hands
 * it to the constructor.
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

public abstract class FragmentChartViewPagerBinding extends ViewDataBinding {
  @NonNull
  public final com.dortavio.lifeguard.ui.main.notebook.trends.pagers.ChartViewPager viewPager;

  /**
   * _localFieldCount is the number of observables tracked; the subclass passes zero.
   */
  protected FragmentChartViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dortavio.lifeguard.ui.main.notebook.trends.pagers.ChartViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentChartViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChartViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The new hierarchy is added to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentChartViewPagerBinding>inflateInternal(inflater, R.layout.fragment_chart_view_pager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChartViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChartViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and no attachment, the caller is responsible for placing the returned view.
    return ViewDataBinding.<FragmentChartViewPagerBinding>inflateInternal(inflater, R.layout.fragment_chart_view_pager, null, false, component);
  }

  public static FragmentChartViewPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChartViewPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_chart_view_pager layout, since the result is cast to
    // this type.
    return (FragmentChartViewPagerBinding)bind(component, view, R.layout.fragment_chart_view_pager);
  }
}
