/*
 * Holds typed references to six views of the therapy compliance row and provides static ways to
 * obtain a binding for the list_item_therapy_compliance layout. The inflate overloads create a new
 * view tree from that layout. bind wraps a tree that already exists. The overloads without a
 * component argument forward to the deprecated ones, passing DataBindingUtil's default component.
 * A concrete subclass finds the views and hands them to the constructor, and the final fields keep
 * those references from then on.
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

public abstract class ListItemTherapyComplianceBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView arrow;

  @NonNull
  public final android.widget.ProgressBar progress;

  @NonNull
  public final android.widget.ImageView proof;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.TextView txtLastUpdate;

  @NonNull
  public final android.widget.TextView txtOrganization;

  /**
   * The subclass passes views it has already found. _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected ListItemTherapyComplianceBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView arrow, android.widget.ProgressBar progress, android.widget.ImageView proof, android.widget.TextView title, android.widget.TextView txtLastUpdate, android.widget.TextView txtOrganization) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.progress = progress;
    this.proof = proof;
    this.title = title;
    this.txtLastUpdate = txtLastUpdate;
    this.txtOrganization = txtOrganization;
  }

  @NonNull
  public static ListItemTherapyComplianceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component, so most callers never deal
    // with components.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTherapyComplianceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which layout to inflate, and the binding it returns is
    // typed as this class.
    return ViewDataBinding.<ListItemTherapyComplianceBinding>inflateInternal(inflater, R.layout.list_item_therapy_compliance, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemTherapyComplianceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTherapyComplianceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree. The caller must add it to a
    // parent, and layout params from a parent are not applied during inflation.
    return ViewDataBinding.<ListItemTherapyComplianceBinding>inflateInternal(inflater, R.layout.list_item_therapy_compliance, null, false, component);
  }

  public static ListItemTherapyComplianceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemTherapyComplianceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from list_item_therapy_compliance for the cast to this type to match the
    // binding that comes back.
    return (ListItemTherapyComplianceBinding)bind(component, view, R.layout.list_item_therapy_compliance);
  }
}
