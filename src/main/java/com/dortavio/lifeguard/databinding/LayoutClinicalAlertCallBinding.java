/*
 * Exposes the clinical alert call layout's cancel button, OK panel with its label, image and
 * message text as typed fields. It supplies static factories that inflate
 * layout_clinical_alert_call or bind to an existing root, through either the default component or
 * one the caller supplies.
 */
package com.dortavio.lifeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;

public abstract class LayoutClinicalAlertCallBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  /**
   * btnOk is typed as LinearLayout, not Button, so Button-specific calls are unavailable on this
   * field.
   */
  @NonNull
  public final LinearLayout btnOk;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView txtOk;

  /**
   * The views arrive already cast by the subclass constructor. No bindable values are declared,
   * and the shown subclass passes a local field count of 0.
   */
  protected LayoutClinicalAlertCallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCancel, LinearLayout btnOk, ImageView image, TextView text,
      TextView txtOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.image = image;
    this.text = text;
    this.txtOk = txtOk;
  }

  /**
   * attachToParent controls whether the inflated root is added to parent. The default component
   * from DataBindingUtil is used.
   */
  @NonNull
  public static LayoutClinicalAlertCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutClinicalAlertCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutClinicalAlertCallBinding>inflateInternal(inflater, R.layout.layout_clinical_alert_call, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and returns the root detached.
   */
  @NonNull
  public static LayoutClinicalAlertCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutClinicalAlertCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutClinicalAlertCallBinding>inflateInternal(inflater, R.layout.layout_clinical_alert_call, null, false, component);
  }

  /**
   * Expects a view inflated from layout_clinical_alert_call. The two-argument form casts the
   * library's result to this type.
   */
  public static LayoutClinicalAlertCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutClinicalAlertCallBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutClinicalAlertCallBinding)bind(component, view, R.layout.layout_clinical_alert_call);
  }
}
