/*
 * Gives typed access to the fragment_select_times_of_day layout: three buttons, two LinearLayout
 * panels, a RecyclerView and the binding of the included layout_as_needed layout. All inflate
 * overloads end in ViewDataBinding.inflateInternal with R.layout.fragment_select_times_of_day, and
 * both bind overloads end in ViewDataBinding.bind. Overloads without a component supply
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

public abstract class FragmentSelectTimesOfDayBinding extends ViewDataBinding {
  /**
   * Is a binding object for an included layout, not a view, so its inner views are reached through
   * it.
   */
  @NonNull
  public final com.dortavio.lifeguard.databinding.LayoutAsNeededBinding asNeededInclude;

  @NonNull
  public final android.widget.Button btnChooseSpecificTimes;

  @NonNull
  public final android.widget.Button btnClearAll;

  @NonNull
  public final android.widget.Button btnMarkAll;

  @NonNull
  public final android.widget.LinearLayout buttonPanel;

  @NonNull
  public final android.widget.LinearLayout buttonPanelAdvanced;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  /**
   * Arguments follow alphabetical field order. Three Buttons and two LinearLayouts appear in
   * adjacent runs, so a swapped argument would compile and bind the wrong view to a field.
   */
  protected FragmentSelectTimesOfDayBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dortavio.lifeguard.databinding.LayoutAsNeededBinding asNeededInclude, android.widget.Button btnChooseSpecificTimes, android.widget.Button btnClearAll, android.widget.Button btnMarkAll, android.widget.LinearLayout buttonPanel, android.widget.LinearLayout buttonPanelAdvanced, androidx.recyclerview.widget.RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.asNeededInclude = asNeededInclude;
    this.btnChooseSpecificTimes = btnChooseSpecificTimes;
    this.btnClearAll = btnClearAll;
    this.btnMarkAll = btnMarkAll;
    this.buttonPanel = buttonPanel;
    this.buttonPanelAdvanced = buttonPanelAdvanced;
    this.list = list;
  }

  @NonNull
  public static FragmentSelectTimesOfDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectTimesOfDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight through to inflateInternal with this layout's id.
    return ViewDataBinding.<FragmentSelectTimesOfDayBinding>inflateInternal(inflater, R.layout.fragment_select_times_of_day, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectTimesOfDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectTimesOfDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root is returned detached.
    return ViewDataBinding.<FragmentSelectTimesOfDayBinding>inflateInternal(inflater, R.layout.fragment_select_times_of_day, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, filling in the default component.
   */
  public static FragmentSelectTimesOfDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectTimesOfDayBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSelectTimesOfDayBinding)bind(component, view, R.layout.fragment_select_times_of_day);
  }
}
