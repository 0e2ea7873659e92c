/*
 * Gives typed access to the six views of the medication row layout, and creates instances either
 * by inflating fragment_careplan_medication_view or by wrapping a view tree already inflated from
 * it. The short inflate and bind overloads fetch the process-wide default component and forward to
 * the deprecated overloads that take one explicitly. Only those deprecated overloads call into the
 * framework with the layout id. The concrete binding returned by the framework fills the final
 * view fields once, through the protected constructor.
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

public abstract class FragmentCareplanMedicationViewBinding extends ViewDataBinding {
  /**
   * These view fields are final and set once in the constructor, so a binding keeps pointing at
   * the same views for its whole life; the non-null marking means the layout is expected to
   * contain each one.
   */
  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final android.widget.ImageView imageChoose;

  @NonNull
  public final android.widget.LinearLayout medicationContainer;

  @NonNull
  public final android.widget.TextView txtInstructions;

  @NonNull
  public final android.widget.TextView txtName;

  @NonNull
  public final android.widget.TextView txtQuantity;

  /**
   * _localFieldCount tells the framework base class how many observable fields the subclass will
   * watch; the views are stored exactly as passed.
   */
  protected FragmentCareplanMedicationViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView icon, android.widget.ImageView imageChoose, android.widget.LinearLayout medicationContainer, android.widget.TextView txtInstructions, android.widget.TextView txtName, android.widget.TextView txtQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.imageChoose = imageChoose;
    this.medicationContainer = medicationContainer;
    this.txtInstructions = txtInstructions;
    this.txtName = txtName;
    this.txtQuantity = txtQuantity;
  }

  @NonNull
  public static FragmentCareplanMedicationViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A new tree is inflated; root only lends layout parameters unless attachToRoot is true, in
   * which case the tree is also added to root.
   */
  @NonNull
  @Deprecated
  public static FragmentCareplanMedicationViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCareplanMedicationViewBinding>inflateInternal(inflater, R.layout.fragment_careplan_medication_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCareplanMedicationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null root and attachToRoot false, the returned tree has no parent, so the caller must
   * add getRoot() to a container itself.
   */
  @NonNull
  @Deprecated
  public static FragmentCareplanMedicationViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCareplanMedicationViewBinding>inflateInternal(inflater, R.layout.fragment_careplan_medication_view, null, false, component);
  }

  public static FragmentCareplanMedicationViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast to this type relies on view being the root of a tree built from
   * fragment_careplan_medication_view.
   */
  @Deprecated
  public static FragmentCareplanMedicationViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCareplanMedicationViewBinding)bind(component, view, R.layout.fragment_careplan_medication_view);
  }
}
