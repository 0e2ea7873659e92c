/*
 * Declares the medication confirmation screen's binding type. Its final fields, set once in the
 * constructor, hold the cancel and submit buttons, the dose and medication texts, an icon, an
 * instructions panel and text, a days-count spinner and the included progress binding. Callers get
 * an instance by inflating R.layout.fragment_medication_confirmation with one of the inflate
 * overloads, or by wrapping an inflated root with bind. The overloads without a component argument
 * use DataBindingUtil's default component.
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

public abstract class FragmentMedicationConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnCancel;

  @NonNull
  public final android.widget.Button btnSubmit;

  @NonNull
  public final android.widget.TextView doseDescription;

  @NonNull
  public final android.widget.TextView doseName;

  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final android.widget.TextView medicationName;

  @NonNull
  public final android.widget.LinearLayout panelInstructions;

  @NonNull
  public final com.dortavio.lifeguard.databinding.LayoutProgressBinding progress;

  @NonNull
  public final android.widget.Spinner spinnerDaysCount;

  @NonNull
  public final android.widget.TextView txtInstructions;

  /**
   * Each view argument is stored unchanged in the field of the same name. Callers must keep this
   * exact order, because several arguments share a type (three TextViews, two Buttons) and a swap
   * would still compile.
   */
  protected FragmentMedicationConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnCancel, android.widget.Button btnSubmit, android.widget.TextView doseDescription, android.widget.TextView doseName, android.widget.ImageView icon, android.widget.TextView medicationName, android.widget.LinearLayout panelInstructions, com.dortavio.lifeguard.databinding.LayoutProgressBinding progress, android.widget.Spinner spinnerDaysCount, android.widget.TextView txtInstructions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.doseDescription = doseDescription;
    this.doseName = doseName;
    this.icon = icon;
    this.medicationName = medicationName;
    this.panelInstructions = panelInstructions;
    this.progress = progress;
    this.spinnerDaysCount = spinnerDaysCount;
    this.txtInstructions = txtInstructions;
  }

  /**
   * With a parent, attachToRoot decides whether the new layout is added to it or the parent only
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentMedicationConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMedicationConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMedicationConfirmationBinding>inflateInternal(inflater, R.layout.fragment_medication_confirmation, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root is not yet in any
   * hierarchy.
   */
  @NonNull
  public static FragmentMedicationConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMedicationConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMedicationConfirmationBinding>inflateInternal(inflater, R.layout.fragment_medication_confirmation, null, false, component);
  }

  /**
   * Expects the root of a fragment_medication_confirmation layout, and casts the returned binding
   * to this type.
   */
  public static FragmentMedicationConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMedicationConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMedicationConfirmationBinding)bind(component, view, R.layout.fragment_medication_confirmation);
  }
}
