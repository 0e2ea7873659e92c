/*
 * Exposes seven views of the medication edit layout: a choose-quantity button, the instructions
 * EditText, a LinearLayout, an ImageView, a FrameLayout and two text views. It also provides
 * inflate and bind factories for R.layout.fragment_careplan_medication_edit. The overloads that
 * are not deprecated add DataBindingUtil's default component and delegate to the deprecated ones,
 * which call inflateInternal or the library's bind directly. The fields are final and are set once
 * by the protected constructor from views a subclass has already mapped.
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

public abstract class FragmentCareplanMedicationEditBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnChooseQuantity;

  @NonNull
  public final android.widget.EditText editInstructions;

  /**
   * editMedication is a LinearLayout with its own id, separate from the root that the subclass
   * keeps privately.
   */
  @NonNull
  public final android.widget.LinearLayout editMedication;

  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final android.widget.FrameLayout imageContainer;

  @NonNull
  public final android.widget.TextView txtDoseName;

  @NonNull
  public final android.widget.TextView txtName;

  /**
   * The argument order matches slots 1 to 7 in the subclass, so adding a view means changing both
   * classes in step.
   */
  protected FragmentCareplanMedicationEditBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnChooseQuantity, android.widget.EditText editInstructions, android.widget.LinearLayout editMedication, android.widget.ImageView icon, android.widget.FrameLayout imageContainer, android.widget.TextView txtDoseName, android.widget.TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChooseQuantity = btnChooseQuantity;
    this.editInstructions = editInstructions;
    this.editMedication = editMedication;
    this.icon = icon;
    this.imageContainer = imageContainer;
    this.txtDoseName = txtDoseName;
    this.txtName = txtName;
  }

  @NonNull
  public static FragmentCareplanMedicationEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; root and attachToRoot work as in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCareplanMedicationEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library chooses the concrete binding from this layout id.
    return ViewDataBinding.<FragmentCareplanMedicationEditBinding>inflateInternal(inflater, R.layout.fragment_careplan_medication_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCareplanMedicationEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCareplanMedicationEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the view comes back detached.
    return ViewDataBinding.<FragmentCareplanMedicationEditBinding>inflateInternal(inflater, R.layout.fragment_careplan_medication_edit, null, false, component);
  }

  public static FragmentCareplanMedicationEditBinding bind(@NonNull View view) {
    // Delegates using DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCareplanMedicationEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view built from this layout.
    return (FragmentCareplanMedicationEditBinding)bind(component, view, R.layout.fragment_careplan_medication_edit);
  }
}
