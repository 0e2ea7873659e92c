/*
 * Holds typed references to the icon and three text views of the therapy compliance details row,
 * and creates bindings for the list_item_therapy_compliance_details layout. The inflate overloads
 * build a new view tree from that layout, and bind wraps one that already exists. The overloads
 * without a component forward to the deprecated forms, passing the default component from
 * DataBindingUtil. The fields are set once by a subclass constructor and never reassigned.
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

public abstract class ListItemTherapyComplianceDetailsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final android.widget.TextView txtBottom;

  @NonNull
  public final android.widget.TextView txtCenter;

  @NonNull
  public final android.widget.TextView txtTitle;

  /**
   * The four views arrive from the subclass already found and cast. _localFieldCount is passed to
   * ViewDataBinding unchanged.
   */
  protected ListItemTherapyComplianceDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView icon, android.widget.TextView txtBottom, android.widget.TextView txtCenter, android.widget.TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.txtBottom = txtBottom;
    this.txtCenter = txtCenter;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ListItemTherapyComplianceDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The same as the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTherapyComplianceDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates list_item_therapy_compliance_details and returns its binding typed as this class.
    return ViewDataBinding.<ListItemTherapyComplianceDetailsBinding>inflateInternal(inflater, R.layout.list_item_therapy_compliance_details, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemTherapyComplianceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTherapyComplianceDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent given and attachToRoot false, the returned tree stands alone until the caller
    // attaches it.
    return ViewDataBinding.<ListItemTherapyComplianceDetailsBinding>inflateInternal(inflater, R.layout.list_item_therapy_compliance_details, null, false, component);
  }

  public static ListItemTherapyComplianceDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemTherapyComplianceDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from list_item_therapy_compliance_details for this cast to
    // hold.
    return (ListItemTherapyComplianceDetailsBinding)bind(component, view, R.layout.list_item_therapy_compliance_details);
  }
}
