/*
 * Gives typed access to a clinical-alert action row from list_item_clinical_alert_action: a
 * ClickableCheckBox, an EditText for a custom answer and a title TextView, plus a bindable
 * ClinicalAlertAction model. The static inflate overloads build the tree from that layout and bind
 * wraps an existing tree. Each routes to the same layout id and fills in the default binding
 * component when none is passed. setModel is left to the concrete subclass, and getModel returns
 * the last value stored, possibly null.
 */
package com.dortavio.lifeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.components.widget.ClickableCheckBox;
import com.dortavio.lifeguard.webapi.response.ClinicalAlertAction;

public abstract class ListItemClinicalAlertActionBinding extends ViewDataBinding {
  @NonNull
  public final ClickableCheckBox checker;

  @NonNull
  public final EditText customAnswer;

  @NonNull
  public final TextView title;

  @Bindable
  protected ClinicalAlertAction mModel;

  /**
   * Receives the three views in the order the subclass extracts them from the inflated tree.
   */
  protected ListItemClinicalAlertActionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClickableCheckBox checker, EditText customAnswer, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checker = checker;
    this.customAnswer = customAnswer;
    this.title = title;
  }

  /**
   * Abstract so that the subclass can store the model and handle its rebind; the parameter accepts
   * null.
   */
  public abstract void setModel(@Nullable ClinicalAlertAction model);

  @Nullable
  public ClinicalAlertAction getModel() {
    return mModel;
  }

  @NonNull
  public static ListItemClinicalAlertActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemClinicalAlertActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the component along for binding adapters; the three-argument overload supplies the
    // default.
    return ViewDataBinding.<ListItemClinicalAlertActionBinding>inflateInternal(inflater, R.layout.list_item_clinical_alert_action, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemClinicalAlertActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemClinicalAlertActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view gets no layout params from a container.
    return ViewDataBinding.<ListItemClinicalAlertActionBinding>inflateInternal(inflater, R.layout.list_item_clinical_alert_action, null, false, component);
  }

  public static ListItemClinicalAlertActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemClinicalAlertActionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only when view was inflated from list_item_clinical_alert_action, since the base bind
    // picks the class by layout id.
    return (ListItemClinicalAlertActionBinding)bind(component, view, R.layout.list_item_clinical_alert_action);
  }
}
