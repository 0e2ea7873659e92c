/*
 * Exposes the medication quantity layout: an included as-needed binding, decrement and increment
 * buttons, a LinearLayout container and the quantity EditText. It also provides inflate and bind
 * factories for R.layout.fragment_careplan_medication_choose_quantity. The factories that are not
 * deprecated use DataBindingUtil's default component, and the deprecated ones accept an explicit
 * component and call the library directly. Every field is final and is filled once by the
 * protected constructor from views a subclass has already mapped.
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

public abstract class FragmentCareplanMedicationChooseQuantityBinding extends ViewDataBinding {
  /**
   * A nested binding for an included layout, not a View; its views are reached through its own
   * fields.
   */
  @NonNull
  public final com.dortavio.lifeguard.databinding.LayoutAsNeededBinding asNeededInclude;

  @NonNull
  public final android.widget.Button btnDecrement;

  @NonNull
  public final android.widget.Button btnIncrement;

  @NonNull
  public final android.widget.LinearLayout quantityContainer;

  @NonNull
  public final android.widget.EditText txtEditQuantity;

  /**
   * The argument order must follow the subclass's casts, which pass slots 1 to 5 in this order.
   */
  protected FragmentCareplanMedicationChooseQuantityBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dortavio.lifeguard.databinding.LayoutAsNeededBinding asNeededInclude, android.widget.Button btnDecrement, android.widget.Button btnIncrement, android.widget.LinearLayout quantityContainer, android.widget.EditText txtEditQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.asNeededInclude = asNeededInclude;
    this.btnDecrement = btnDecrement;
    this.btnIncrement = btnIncrement;
    this.quantityContainer = quantityContainer;
    this.txtEditQuantity = txtEditQuantity;
  }

  @NonNull
  public static FragmentCareplanMedicationChooseQuantityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters; attachToRoot decides whether the new view is also added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCareplanMedicationChooseQuantityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library picks the concrete binding from the layout id and the component.
    return ViewDataBinding.<FragmentCareplanMedicationChooseQuantityBinding>inflateInternal(inflater, R.layout.fragment_careplan_medication_choose_quantity, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCareplanMedicationChooseQuantityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCareplanMedicationChooseQuantityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the view comes back detached and the caller must add it.
    return ViewDataBinding.<FragmentCareplanMedicationChooseQuantityBinding>inflateInternal(inflater, R.layout.fragment_careplan_medication_choose_quantity, null, false, component);
  }

  public static FragmentCareplanMedicationChooseQuantityBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, like the inflate overloads that are not
    // deprecated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCareplanMedicationChooseQuantityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view built from this layout.
    return (FragmentCareplanMedicationChooseQuantityBinding)bind(component, view, R.layout.fragment_careplan_medication_choose_quantity);
  }
}
