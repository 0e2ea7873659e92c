/*
 * Wraps the fragment_careplan_wellness_edit layout, exposing its button, icon and type text as
 * public final fields. Callers get an instance by inflating the layout through one of the static
 * inflate overloads or by binding an existing root with bind. The component-free versions fetch
 * DataBindingUtil.getDefaultComponent() and delegate to deprecated versions that pass the layout
 * id to ViewDataBinding, and a subclass supplies the three views through the protected
 * constructor.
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

public abstract class FragmentCareplanWellnessEditBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnChooseLifeStyleTarget;

  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final android.widget.TextView txtViewType;

  /**
   * Button, ImageView and TextView differ in type, so the subclass's argument order must match
   * this list for the code to compile.
   */
  protected FragmentCareplanWellnessEditBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnChooseLifeStyleTarget, android.widget.ImageView icon, android.widget.TextView txtViewType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChooseLifeStyleTarget = btnChooseLifeStyleTarget;
    this.icon = icon;
    this.txtViewType = txtViewType;
  }

  /**
   * attachToRoot true attaches the new tree to root; false only uses root for layout parameters.
   */
  @NonNull
  public static FragmentCareplanWellnessEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCareplanWellnessEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCareplanWellnessEditBinding>inflateInternal(inflater, R.layout.fragment_careplan_wellness_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCareplanWellnessEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCareplanWellnessEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false give a detached tree for the caller to place.
    return ViewDataBinding.<FragmentCareplanWellnessEditBinding>inflateInternal(inflater, R.layout.fragment_careplan_wellness_edit, null, false, component);
  }

  public static FragmentCareplanWellnessEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCareplanWellnessEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base class result to this binding type.
    return (FragmentCareplanWellnessEditBinding)bind(component, view, R.layout.fragment_careplan_wellness_edit);
  }
}
