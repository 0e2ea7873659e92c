/*
 * Holds typed references to the editing form for family medical history: the condition list, a
 * text field and a type spinner for a new entry, and the add button and panel. Static inflate and
 * bind methods create or attach a binding for layout_medical_history_family_edit. Overloads
 * without a component use DataBindingUtil's default and forward to their deprecated twins, which
 * call ViewDataBinding with the layout id.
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

public abstract class LayoutMedicalHistoryFamilyEditBinding extends ViewDataBinding {
  /**
   * addNewCondition is the LinearLayout panel, while btnAddNewCondition is a TextView; callers
   * attach click handling themselves.
   */
  @NonNull
  public final android.widget.LinearLayout addNewCondition;

  @NonNull
  public final android.widget.TextView btnAddNewCondition;

  /**
   * conditionList is a RecyclerView whose adapter is supplied by the caller.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView conditionList;

  /**
   * editNewCondition and newConditionType hold the entry's text and type. Callers read them
   * directly, because nothing is bound to a model.
   */
  @NonNull
  public final android.widget.EditText editNewCondition;

  @NonNull
  public final androidx.appcompat.widget.AppCompatSpinner newConditionType;

  /**
   * Fields are assigned in parameter order, which the subclass must follow when passing its
   * looked-up views.
   */
  protected LayoutMedicalHistoryFamilyEditBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout addNewCondition, android.widget.TextView btnAddNewCondition, androidx.recyclerview.widget.RecyclerView conditionList, android.widget.EditText editNewCondition, androidx.appcompat.widget.AppCompatSpinner newConditionType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addNewCondition = addNewCondition;
    this.btnAddNewCondition = btnAddNewCondition;
    this.conditionList = conditionList;
    this.editNewCondition = editNewCondition;
    this.newConditionType = newConditionType;
  }

  @NonNull
  public static LayoutMedicalHistoryFamilyEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards attachToRoot unchanged; with false, the caller adds the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMedicalHistoryFamilyEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMedicalHistoryFamilyEditBinding>inflateInternal(inflater, R.layout.layout_medical_history_family_edit, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMedicalHistoryFamilyEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMedicalHistoryFamilyEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<LayoutMedicalHistoryFamilyEditBinding>inflateInternal(inflater, R.layout.layout_medical_history_family_edit, null, false, component);
  }

  public static LayoutMedicalHistoryFamilyEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMedicalHistoryFamilyEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to an already-inflated view of this layout.
    return (LayoutMedicalHistoryFamilyEditBinding)bind(component, view, R.layout.layout_medical_history_family_edit);
  }
}
