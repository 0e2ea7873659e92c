/*
 * Gives typed access to the fragment_careplan_wellness_choose_target layout: a decrement and an
 * increment ImageView, three header TextViews and one EditText, all public final fields. Static
 * inflate overloads build the tree from the layout id, and bind overloads wrap an already inflated
 * root. The overloads without a component argument forward DataBindingUtil.getDefaultComponent()
 * to their deprecated counterparts. A subclass that has located the views fills the fields once
 * through the protected constructor.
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

public abstract class FragmentCareplanWellnessChooseTargetBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView btnDecrement;

  @NonNull
  public final android.widget.ImageView btnIncrement;

  @NonNull
  public final android.widget.TextView containerHeader;

  @NonNull
  public final android.widget.TextView header;

  @NonNull
  public final android.widget.TextView measurementHeader;

  @NonNull
  public final android.widget.EditText txtEditMeasurement;

  /**
   * btnDecrement and btnIncrement are both ImageView, and the three headers are all TextView, so
   * swapping parameters within either group compiles yet binds the wrong view.
   */
  protected FragmentCareplanWellnessChooseTargetBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView btnDecrement, android.widget.ImageView btnIncrement, android.widget.TextView containerHeader, android.widget.TextView header, android.widget.TextView measurementHeader, android.widget.EditText txtEditMeasurement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDecrement = btnDecrement;
    this.btnIncrement = btnIncrement;
    this.containerHeader = containerHeader;
    this.header = header;
    this.measurementHeader = measurementHeader;
    this.txtEditMeasurement = txtEditMeasurement;
  }

  /**
   * attachToRoot chooses between adding the new tree to root and only using root for layout
   * parameters.
   */
  @NonNull
  public static FragmentCareplanWellnessChooseTargetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCareplanWellnessChooseTargetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated: lets the caller pass its own component; inflateInternal does the inflation and
    // returns this type.
    return ViewDataBinding.<FragmentCareplanWellnessChooseTargetBinding>inflateInternal(inflater, R.layout.fragment_careplan_wellness_choose_target, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCareplanWellnessChooseTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCareplanWellnessChooseTargetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the returned root is detached and carries no parent-derived layout
    // parameters.
    return ViewDataBinding.<FragmentCareplanWellnessChooseTargetBinding>inflateInternal(inflater, R.layout.fragment_careplan_wellness_choose_target, null, false, component);
  }

  /**
   * For a view already inflated elsewhere; nothing is inflated here.
   */
  public static FragmentCareplanWellnessChooseTargetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCareplanWellnessChooseTargetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base bind result to this binding type.
    return (FragmentCareplanWellnessChooseTargetBinding)bind(component, view, R.layout.fragment_careplan_wellness_choose_target);
  }
}
