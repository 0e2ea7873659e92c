/*
 * Gives typed access to the views of the activity_digital_proof layout and to one nested toolbar
 * binding. Static factories inflate the layout or attach to an existing view tree. The
 * non-deprecated overloads fill in DataBindingUtil's default component and delegate to deprecated
 * variants that take it explicitly. The subclass supplies every view through the protected
 * constructor, so the public fields are assigned once and never change.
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

public abstract class ActivityDigitalProofBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView avatar;

  /**
   * contentRoot is a LinearLayout inside the layout, distinct from the root view this binding is
   * attached to.
   */
  @NonNull
  public final android.widget.LinearLayout contentRoot;

  @NonNull
  public final android.widget.ImageView logo;

  /**
   * This holds an included layout's binding, not a View, and its own views are reached through it.
   */
  @NonNull
  public final com.dortavio.lifeguard.databinding.ToolbarNavigationBinding navBar;

  @NonNull
  public final android.widget.TextView proofDate;

  @NonNull
  public final android.widget.ImageView statusIcon;

  @NonNull
  public final android.widget.TextView statusMessage;

  @NonNull
  public final android.widget.TextView txtTherapyName;

  /**
   * Arguments are stored in this order, which the subclass must match. _localFieldCount passes
   * straight to the base class.
   */
  protected ActivityDigitalProofBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView avatar, android.widget.LinearLayout contentRoot, android.widget.ImageView logo, com.dortavio.lifeguard.databinding.ToolbarNavigationBinding navBar, android.widget.TextView proofDate, android.widget.ImageView statusIcon, android.widget.TextView statusMessage, android.widget.TextView txtTherapyName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.contentRoot = contentRoot;
    this.logo = logo;
    this.navBar = navBar;
    this.proofDate = proofDate;
    this.statusIcon = statusIcon;
    this.statusMessage = statusMessage;
    this.txtTherapyName = txtTherapyName;
  }

  @NonNull
  public static ActivityDigitalProofBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDigitalProofBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, with the layout id fixed to
    // R.layout.activity_digital_proof.
    return ViewDataBinding.<ActivityDigitalProofBinding>inflateInternal(inflater, R.layout.activity_digital_proof, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDigitalProofBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDigitalProofBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityDigitalProofBinding>inflateInternal(inflater, R.layout.activity_digital_proof, null, false, component);
  }

  /**
   * Wraps an already inflated activity_digital_proof tree instead of creating one.
   */
  public static ActivityDigitalProofBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDigitalProofBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic binding from the base bind is cast to this type.
    return (ActivityDigitalProofBinding)bind(component, view, R.layout.activity_digital_proof);
  }
}
