/*
 * Declares the binding for the list_item_symptom_info row with six final view fields. Five are
 * TextViews (conceptValueDescription, description, durations, symptomName, valueDescription) and
 * one is the LinearLayout concernPanel. Static factories either inflate that layout or bind a view
 * already inflated from it, each passing R.layout.list_item_symptom_info to ViewDataBinding so the
 * library constructs the matching concrete subclass. That subclass fills the fields through the
 * protected constructor, and overloads without a component use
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

public abstract class ListItemSymptomInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView conceptValueDescription;

  @NonNull
  public final android.widget.LinearLayout concernPanel;

  @NonNull
  public final android.widget.TextView description;

  @NonNull
  public final android.widget.TextView durations;

  @NonNull
  public final android.widget.TextView symptomName;

  @NonNull
  public final android.widget.TextView valueDescription;

  /**
   * The subclass must pass the six views in exactly this order, since five share the TextView type
   * and a swap would still compile.
   */
  protected ListItemSymptomInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView conceptValueDescription, android.widget.LinearLayout concernPanel, android.widget.TextView description, android.widget.TextView durations, android.widget.TextView symptomName, android.widget.TextView valueDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conceptValueDescription = conceptValueDescription;
    this.concernPanel = concernPanel;
    this.description = description;
    this.durations = durations;
    this.symptomName = symptomName;
    this.valueDescription = valueDescription;
  }

  @NonNull
  public static ListItemSymptomInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSymptomInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Standard LayoutInflater contract: attachToRoot true adds the row to root, while false only
    // borrows root's layout parameters.
    return ViewDataBinding.<ListItemSymptomInfoBinding>inflateInternal(inflater, R.layout.list_item_symptom_info, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSymptomInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSymptomInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListItemSymptomInfoBinding>inflateInternal(inflater, R.layout.list_item_symptom_info, null, false, component);
  }

  public static ListItemSymptomInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSymptomInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // view has to be the root of a list_item_symptom_info layout for the lookup by layout id to
    // return this type.
    return (ListItemSymptomInfoBinding)bind(component, view, R.layout.list_item_symptom_info);
  }
}
