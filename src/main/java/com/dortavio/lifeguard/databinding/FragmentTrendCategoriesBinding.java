/*
 * Declares the typed fields for the trend categories layout and the static ways to obtain them.
 * Every inflate overload ends in inflateInternal with R.layout.fragment_trend_categories. Every
 * bind overload casts the base bind result for that same layout id. The constructor only forwards
 * the component, root and local field count to ViewDataBinding and stores the objects it is given.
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

public abstract class FragmentTrendCategoriesBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout criticalMeasuresPanel;

  /**
   * empty and progress hold bindings of included layouts, not views. The included views are
   * reached through those bindings' own fields.
   */
  @NonNull
  public final com.dortavio.lifeguard.databinding.LayoutEmptyBinding empty;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  @NonNull
  public final android.widget.TextView measuresCount;

  @NonNull
  public final com.dortavio.lifeguard.databinding.LayoutProgressBinding progress;

  @NonNull
  public final android.widget.TextView promtReport;

  /**
   * The arguments arrive already cast from a binding slot array and are stored without checks, so
   * their order must match the caller's super call exactly.
   */
  protected FragmentTrendCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout criticalMeasuresPanel, com.dortavio.lifeguard.databinding.LayoutEmptyBinding empty, androidx.recyclerview.widget.RecyclerView list, android.widget.TextView measuresCount, com.dortavio.lifeguard.databinding.LayoutProgressBinding progress, android.widget.TextView promtReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.criticalMeasuresPanel = criticalMeasuresPanel;
    this.empty = empty;
    this.list = list;
    this.measuresCount = measuresCount;
    this.progress = progress;
    this.promtReport = promtReport;
  }

  @NonNull
  public static FragmentTrendCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component set through DataBindingUtil. root may be null, and
    // attachToRoot decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrendCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTrendCategoriesBinding>inflateInternal(inflater, R.layout.fragment_trend_categories, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTrendCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the four-argument inflate with root null and attachToRoot false, so the new view is
    // not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrendCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentTrendCategoriesBinding>inflateInternal(inflater, R.layout.fragment_trend_categories, null, false, component);
  }

  public static FragmentTrendCategoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrendCategoriesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated fragment_trend_categories layout.
    return (FragmentTrendCategoriesBinding)bind(component, view, R.layout.fragment_trend_categories);
  }
}
