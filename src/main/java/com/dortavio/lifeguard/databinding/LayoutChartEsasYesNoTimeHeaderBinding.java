/*
 * Exposes the views of the chart time-header layout as typed fields. It also supplies static
 * factories that either inflate R.layout.layout_chart_esas_yes_no_time_header or wrap a root that
 * is already inflated. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. A concrete subclass such as
 * LayoutChartEsasYesNoTimeHeaderBindingImpl fills the fields through the protected constructor and
 * writes the label texts.
 */
package com.dortavio.lifeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;

public abstract class LayoutChartEsasYesNoTimeHeaderBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  /**
   * These are the hour labels. LayoutChartEsasYesNoTimeHeaderBindingImpl fills them from
   * ChartTimeHeader.print with hours 0, 4, 8, 12, 16 and 20, and fills txtTime24 with hour 0
   * again.
   */
  @NonNull
  public final TextView txtTime0;

  @NonNull
  public final TextView txtTime12;

  @NonNull
  public final TextView txtTime16;

  @NonNull
  public final TextView txtTime20;

  @NonNull
  public final TextView txtTime24;

  @NonNull
  public final TextView txtTime4;

  @NonNull
  public final TextView txtTime8;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, and the shown subclass
   * passes 0. The views arrive already cast from the subclass's slot array, and they are stored
   * without any null check.
   */
  protected LayoutChartEsasYesNoTimeHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline, TextView txtTime0, TextView txtTime12,
      TextView txtTime16, TextView txtTime20, TextView txtTime24, TextView txtTime4,
      TextView txtTime8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.txtTime0 = txtTime0;
    this.txtTime12 = txtTime12;
    this.txtTime16 = txtTime16;
    this.txtTime20 = txtTime20;
    this.txtTime24 = txtTime24;
    this.txtTime4 = txtTime4;
    this.txtTime8 = txtTime8;
  }

  /**
   * Uses the default component from DataBindingUtil, so callers need not pass one. attachToParent
   * decides whether the inflated root is added to parent.
   */
  @NonNull
  public static LayoutChartEsasYesNoTimeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChartEsasYesNoTimeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutChartEsasYesNoTimeHeaderBinding>inflateInternal(inflater, R.layout.layout_chart_esas_yes_no_time_header, parent, attachToParent, component);
  }

  /**
   * Inflates with a null parent and attachToParent false. The root is returned detached, and no
   * container's layout params are applied to it.
   */
  @NonNull
  public static LayoutChartEsasYesNoTimeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChartEsasYesNoTimeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutChartEsasYesNoTimeHeaderBinding>inflateInternal(inflater, R.layout.layout_chart_esas_yes_no_time_header, null, false, component);
  }

  /**
   * Wraps a view inflated from this layout, using the default component. The two-argument form
   * casts the library's result to this type.
   */
  public static LayoutChartEsasYesNoTimeHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChartEsasYesNoTimeHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutChartEsasYesNoTimeHeaderBinding)bind(component, view, R.layout.layout_chart_esas_yes_no_time_header);
  }
}
