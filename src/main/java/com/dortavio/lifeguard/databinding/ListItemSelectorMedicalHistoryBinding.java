/*
 * Abstract binding for the list_item_selector_medical_history row, holding one Unit as its model
 * and exposing no view fields. ListItemSelectorMedicalHistoryBindingImpl.setModel fills that field
 * and getModel reads it back. The inflate and bind overloads all resolve to ViewDataBinding with
 * this layout and use DataBindingUtil's default component when none is passed.
 */
package com.dortavio.lifeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;

public abstract class ListItemSelectorMedicalHistoryBinding extends ViewDataBinding {
  /**
   * Null until setModel in the implementing class assigns it.
   */
  @Bindable
  protected com.dortavio.lifeguard.components.model.Unit mModel;

  /**
   * No view references are taken, since this row exposes none by id.
   */
  protected ListItemSelectorMedicalHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Takes a Unit, which the implementing class reads through getName.
   */
  public abstract void setModel(@Nullable com.dortavio.lifeguard.components.model.Unit model);

  @Nullable
  public com.dortavio.lifeguard.components.model.Unit getModel() {
    return mModel;
  }

  @NonNull
  public static ListItemSelectorMedicalHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same result as the four-argument form with the global component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSelectorMedicalHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemSelectorMedicalHistoryBinding>inflateInternal(inflater, R.layout.list_item_selector_medical_history, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSelectorMedicalHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSelectorMedicalHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so the inflated root has no container layout parameters.
    return ViewDataBinding.<ListItemSelectorMedicalHistoryBinding>inflateInternal(inflater, R.layout.list_item_selector_medical_history, null, false, component);
  }

  public static ListItemSelectorMedicalHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSelectorMedicalHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding ViewDataBinding.bind returns, so the view must come from
    // list_item_selector_medical_history.
    return (ListItemSelectorMedicalHistoryBinding)bind(component, view, R.layout.list_item_selector_medical_history);
  }
}
