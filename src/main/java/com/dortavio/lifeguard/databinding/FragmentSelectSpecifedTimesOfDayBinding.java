/*
 * Gives typed access to the fragment_select_specifed_times_of_day layout: two TextViews, amTitle
 * and pmTitle, and two GridViews, careplanTimesOfDayAm and careplanTimesOfDayPm. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout's id, and every bind overload
 * ends in ViewDataBinding.bind. Overloads lacking a component argument pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentSelectSpecifedTimesOfDayBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView amTitle;

  @NonNull
  public final android.widget.GridView careplanTimesOfDayAm;

  @NonNull
  public final android.widget.GridView careplanTimesOfDayPm;

  @NonNull
  public final android.widget.TextView pmTitle;

  /**
   * The order is amTitle, careplanTimesOfDayAm, careplanTimesOfDayPm, pmTitle, so the two
   * GridViews sit together. Passing them swapped would compile and silently exchange the grids.
   */
  protected FragmentSelectSpecifedTimesOfDayBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView amTitle, android.widget.GridView careplanTimesOfDayAm, android.widget.GridView careplanTimesOfDayPm, android.widget.TextView pmTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amTitle = amTitle;
    this.careplanTimesOfDayAm = careplanTimesOfDayAm;
    this.careplanTimesOfDayPm = careplanTimesOfDayPm;
    this.pmTitle = pmTitle;
  }

  @NonNull
  public static FragmentSelectSpecifedTimesOfDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectSpecifedTimesOfDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the same layout id as every other factory here. A layout whose root does not match this
    // binding cannot be inflated through it.
    return ViewDataBinding.<FragmentSelectSpecifedTimesOfDayBinding>inflateInternal(inflater, R.layout.fragment_select_specifed_times_of_day, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectSpecifedTimesOfDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectSpecifedTimesOfDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false, so the caller attaches the returned root itself.
    return ViewDataBinding.<FragmentSelectSpecifedTimesOfDayBinding>inflateInternal(inflater, R.layout.fragment_select_specifed_times_of_day, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_select_specifed_times_of_day and adds the default
   * component before delegating.
   */
  public static FragmentSelectSpecifedTimesOfDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectSpecifedTimesOfDayBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSelectSpecifedTimesOfDayBinding)bind(component, view, R.layout.fragment_select_specifed_times_of_day);
  }
}
