/*
 * Gives typed access to the answer image and value label of the list_item_chart_symptom_yes_no
 * layout. Inflate overloads build the layout, and bind overloads wrap an existing tree. The
 * overloads without a component argument pass DataBindingUtil's default component. Both view
 * fields are final and set once in the constructor.
 */
package com.dortavio.lifeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;

public abstract class ListItemChartSymptomYesNoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageAnswer;

  @NonNull
  public final TextView txtValue;

  /**
   * The subclass passes 0 local fields. Both views are stored as given.
   */
  protected ListItemChartSymptomYesNoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageAnswer, TextView txtValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageAnswer = imageAnswer;
    this.txtValue = txtValue;
  }

  @NonNull
  public static ListItemChartSymptomYesNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root may be null and only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemChartSymptomYesNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.list_item_chart_symptom_yes_no through ViewDataBinding's helper with the
    // given component.
    return ViewDataBinding.<ListItemChartSymptomYesNoBinding>inflateInternal(inflater, R.layout.list_item_chart_symptom_yes_no, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemChartSymptomYesNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemChartSymptomYesNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the result is detached until a caller adds it.
    return ViewDataBinding.<ListItemChartSymptomYesNoBinding>inflateInternal(inflater, R.layout.list_item_chart_symptom_yes_no, null, false, component);
  }

  public static ListItemChartSymptomYesNoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemChartSymptomYesNoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding returned for a view already inflated from this layout.
    return (ListItemChartSymptomYesNoBinding)bind(component, view, R.layout.list_item_chart_symptom_yes_no);
  }
}
