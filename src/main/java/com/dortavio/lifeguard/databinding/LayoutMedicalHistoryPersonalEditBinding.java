/*
 * Holds typed references to every view that the medical-history edit layout marks for binding,
 * plus the HealthInfo the layout displays. It also offers static factories that either create the
 * views or attach to ones already inflated. Callers either inflate
 * R.layout.layout_medical_history_personal_edit through one of the inflate overloads or wrap an
 * existing view with bind. Both paths go through ViewDataBinding, which picks the concrete
 * subclass and fills these final fields through the protected constructor. After that, callers
 * push data with setHealthInfo, which the subclass implements, and reach views directly through
 * the public fields to wire lists, inputs and clicks.
 */
package com.dortavio.lifeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.components.widget.layout.SwipeableLayout;
import com.dortavio.lifeguard.db.model.HealthInfo;

/**
 * Abstract so that the layout-specific update logic lives in the subclass, while this type fixes
 * only the view fields and the HealthInfo variable.
 */
public abstract class LayoutMedicalHistoryPersonalEditBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and never reassigned, so a caller can hold
   * on to it for the life of the binding.
   */
  @NonNull
  public final LinearLayout addBloodType;

  @NonNull
  public final LinearLayout addNewAllergy;

  @NonNull
  public final LinearLayout addNewCondition;

  @NonNull
  public final LinearLayout addNewContact;

  @NonNull
  public final LinearLayout addNewImmunization;

  @NonNull
  public final LinearLayout addNewMedication;

  @NonNull
  public final LinearLayout addNewProcedure;

  @NonNull
  public final LinearLayout addOrganDonor;

  @NonNull
  public final TextView allergiesHeader;

  @NonNull
  public final RecyclerView allergiesList;

  @NonNull
  public final TextView btnAddNewAllergy;

  @NonNull
  public final TextView btnAddNewCondition;

  @NonNull
  public final TextView btnAddNewImmunization;

  @NonNull
  public final TextView btnAddNewMedication;

  @NonNull
  public final TextView btnAddNewProcedure;

  @NonNull
  public final TextView btnDeleteBloodType;

  @NonNull
  public final TextView btnDeleteOrganDonor;

  @NonNull
  public final TextView conditionsHeader;

  @NonNull
  public final RecyclerView conditionsList;

  /**
   * Medical notes input, which the subclass fills from HealthInfo.getMedicalNotes() on each
   * binding pass; this binding only writes to it, so text typed here is not copied back into
   * HealthInfo by this binding.
   */
  @NonNull
  public final EditText editMedicalNotes;

  @NonNull
  public final EditText editNewAllergy;

  @NonNull
  public final EditText editNewCondition;

  @NonNull
  public final EditText editNewImmunization;

  @NonNull
  public final EditText editNewMedication;

  @NonNull
  public final EditText editNewProcedure;

  @NonNull
  public final RecyclerView emergencyContacts;

  @NonNull
  public final TextView emergencyContactsHeader;

  @NonNull
  public final TextView medicationsHeader;

  @NonNull
  public final RecyclerView medicationsList;

  @NonNull
  public final TextView proceduresHeader;

  @NonNull
  public final RecyclerView proceduresList;

  /**
   * Typed as a RelativeLayout, so this is a container view rather than an android ProgressBar.
   */
  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final RecyclerView recentImmunizations;

  @NonNull
  public final TextView recentImmunizationsHeader;

  @NonNull
  public final ImageView removeBloodType;

  @NonNull
  public final ImageView removeOrganDonor;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Rows for blood type and organ donor, which the subclass shows or hides depending on whether
   * the matching HealthInfo value is null.
   */
  @NonNull
  public final SwipeableLayout swipeLayoutBloodType;

  @NonNull
  public final SwipeableLayout swipeLayoutOrganDonor;

  @NonNull
  public final TextView txtBloodType;

  @NonNull
  public final TextView txtOrganDonor;

  /**
   * Last value handed to setHealthInfo; it is null until that call, and null is also accepted as
   * an argument.
   */
  @Bindable
  protected HealthInfo mHealthInfo;

  /**
   * Called only from the subclass with views already resolved from the inflated tree;
   * _localFieldCount sizes the tracking of observable fields, and the subclass passes 0.
   */
  protected LayoutMedicalHistoryPersonalEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout addBloodType, LinearLayout addNewAllergy,
      LinearLayout addNewCondition, LinearLayout addNewContact, LinearLayout addNewImmunization,
      LinearLayout addNewMedication, LinearLayout addNewProcedure, LinearLayout addOrganDonor,
      TextView allergiesHeader, RecyclerView allergiesList, TextView btnAddNewAllergy,
      TextView btnAddNewCondition, TextView btnAddNewImmunization, TextView btnAddNewMedication,
      TextView btnAddNewProcedure, TextView btnDeleteBloodType, TextView btnDeleteOrganDonor,
      TextView conditionsHeader, RecyclerView conditionsList, EditText editMedicalNotes,
      EditText editNewAllergy, EditText editNewCondition, EditText editNewImmunization,
      EditText editNewMedication, EditText editNewProcedure, RecyclerView emergencyContacts,
      TextView emergencyContactsHeader, TextView medicationsHeader, RecyclerView medicationsList,
      TextView proceduresHeader, RecyclerView proceduresList, RelativeLayout progressBar,
      RecyclerView recentImmunizations, TextView recentImmunizationsHeader,
      ImageView removeBloodType, ImageView removeOrganDonor, NestedScrollView scrollView,
      SwipeableLayout swipeLayoutBloodType, SwipeableLayout swipeLayoutOrganDonor,
      TextView txtBloodType, TextView txtOrganDonor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBloodType = addBloodType;
    this.addNewAllergy = addNewAllergy;
    this.addNewCondition = addNewCondition;
    this.addNewContact = addNewContact;
    this.addNewImmunization = addNewImmunization;
    this.addNewMedication = addNewMedication;
    this.addNewProcedure = addNewProcedure;
    this.addOrganDonor = addOrganDonor;
    this.allergiesHeader = allergiesHeader;
    this.allergiesList = allergiesList;
    this.btnAddNewAllergy = btnAddNewAllergy;
    this.btnAddNewCondition = btnAddNewCondition;
    this.btnAddNewImmunization = btnAddNewImmunization;
    this.btnAddNewMedication = btnAddNewMedication;
    this.btnAddNewProcedure = btnAddNewProcedure;
    this.btnDeleteBloodType = btnDeleteBloodType;
    this.btnDeleteOrganDonor = btnDeleteOrganDonor;
    this.conditionsHeader = conditionsHeader;
    this.conditionsList = conditionsList;
    this.editMedicalNotes = editMedicalNotes;
    this.editNewAllergy = editNewAllergy;
    this.editNewCondition = editNewCondition;
    this.editNewImmunization = editNewImmunization;
    this.editNewMedication = editNewMedication;
    this.editNewProcedure = editNewProcedure;
    this.emergencyContacts = emergencyContacts;
    this.emergencyContactsHeader = emergencyContactsHeader;
    this.medicationsHeader = medicationsHeader;
    this.medicationsList = medicationsList;
    this.proceduresHeader = proceduresHeader;
    this.proceduresList = proceduresList;
    this.progressBar = progressBar;
    this.recentImmunizations = recentImmunizations;
    this.recentImmunizationsHeader = recentImmunizationsHeader;
    this.removeBloodType = removeBloodType;
    this.removeOrganDonor = removeOrganDonor;
    this.scrollView = scrollView;
    this.swipeLayoutBloodType = swipeLayoutBloodType;
    this.swipeLayoutOrganDonor = swipeLayoutOrganDonor;
    this.txtBloodType = txtBloodType;
    this.txtOrganDonor = txtOrganDonor;
  }

  /**
   * The subclass stores the value and schedules a rebind, so views change on the next binding pass
   * or on executePendingBindings rather than during this call.
   */
  public abstract void setHealthInfo(@Nullable HealthInfo healthInfo);

  @Nullable
  public HealthInfo getHealthInfo() {
    return mHealthInfo;
  }

  @NonNull
  public static LayoutMedicalHistoryPersonalEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new views are added to root; otherwise root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMedicalHistoryPersonalEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Central inflate path: inflateInternal inflates the layout resource and returns the binding
    // subclass registered for it, cast to this type.
    return ViewDataBinding.<LayoutMedicalHistoryPersonalEditBinding>inflateInternal(inflater, R.layout.layout_medical_history_personal_edit, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMedicalHistoryPersonalEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params until it is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMedicalHistoryPersonalEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMedicalHistoryPersonalEditBinding>inflateInternal(inflater, R.layout.layout_medical_history_personal_edit, null, false, component);
  }

  @NonNull
  public static LayoutMedicalHistoryPersonalEditBinding bind(@NonNull View view) {
    // The view must be the root of a hierarchy inflated from this layout, because the lookup is
    // keyed by that resource id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMedicalHistoryPersonalEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding found for layout_medical_history_personal_edit being of this
    // type.
    return (LayoutMedicalHistoryPersonalEditBinding)bind(component, view, R.layout.layout_medical_history_personal_edit);
  }
}
