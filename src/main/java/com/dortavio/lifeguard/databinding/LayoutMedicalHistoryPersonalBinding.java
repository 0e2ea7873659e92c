/*
 * Holds typed references to the views of the personal medical history layout and its single
 * HealthInfo variable, and leaves the actual view updates to a concrete subclass. Every inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.layout_medical_history_personal. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Callers get an instance from these factories and then
 * call setHealthInfo, after which the subclass fills the text views and shows or hides the
 * matching row containers.
 */
package com.dortavio.lifeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.db.model.HealthInfo;

/**
 * Views are public final fields assigned once in the constructor, so they stay fixed for the
 * binding's lifetime; only mHealthInfo changes.
 */
@SuppressWarnings("deprecation")
public abstract class LayoutMedicalHistoryPersonalBinding extends ViewDataBinding {
  /**
   * Each container wraps one labelled row. The subclass sets it to GONE when the matching
   * HealthInfo value is null and to VISIBLE otherwise.
   */
  @NonNull
  public final LinearLayout containerAllergies;

  @NonNull
  public final LinearLayout containerBloodType;

  @NonNull
  public final LinearLayout containerDiseases;

  @NonNull
  public final LinearLayout containerListOfDoctors;

  @NonNull
  public final LinearLayout containerMedicalNotes;

  @NonNull
  public final LinearLayout containerMedications;

  @NonNull
  public final LinearLayout containerOrganDonor;

  @NonNull
  public final LinearLayout containerRecentImmunizations;

  @NonNull
  public final LinearLayout containerSurgeries;

  @NonNull
  public final ScrollView content;

  /**
   * No expression in this layout writes to this list, so any adapter or content must be set by the
   * caller.
   */
  @NonNull
  public final RecyclerView emergencyList;

  /**
   * This is the binding of the included progress layout, not a plain view. The subclass
   * invalidates it, rebinds it and passes the lifecycle owner to it along with this binding.
   */
  @NonNull
  public final LayoutProgressBinding progress;

  /**
   * The text views in the rows receive the HealthInfo strings on each binding pass in which
   * healthInfo was set or everything was invalidated.
   */
  @NonNull
  public final TextView tvAllergies;

  @NonNull
  public final TextView tvBloodType;

  @NonNull
  public final TextView tvDiseases;

  @NonNull
  public final TextView tvMedicalNotes;

  @NonNull
  public final TextView tvMedications;

  @NonNull
  public final TextView tvOrganDonor;

  @NonNull
  public final TextView tvRecentImmunizations;

  @NonNull
  public final TextView tvSurgeries;

  @NonNull
  public final TextView txtListOfDoctors;

  /**
   * Last value given to setHealthInfo; the subclass reads it on the next binding pass, and
   * getHealthInfo returns it unchanged.
   */
  @Bindable
  protected HealthInfo mHealthInfo;

  protected LayoutMedicalHistoryPersonalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout containerAllergies, LinearLayout containerBloodType,
      LinearLayout containerDiseases, LinearLayout containerListOfDoctors,
      LinearLayout containerMedicalNotes, LinearLayout containerMedications,
      LinearLayout containerOrganDonor, LinearLayout containerRecentImmunizations,
      LinearLayout containerSurgeries, ScrollView content, RecyclerView emergencyList,
      LayoutProgressBinding progress, TextView tvAllergies, TextView tvBloodType,
      TextView tvDiseases, TextView tvMedicalNotes, TextView tvMedications, TextView tvOrganDonor,
      TextView tvRecentImmunizations, TextView tvSurgeries, TextView txtListOfDoctors) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerAllergies = containerAllergies;
    this.containerBloodType = containerBloodType;
    this.containerDiseases = containerDiseases;
    this.containerListOfDoctors = containerListOfDoctors;
    this.containerMedicalNotes = containerMedicalNotes;
    this.containerMedications = containerMedications;
    this.containerOrganDonor = containerOrganDonor;
    this.containerRecentImmunizations = containerRecentImmunizations;
    this.containerSurgeries = containerSurgeries;
    this.content = content;
    this.emergencyList = emergencyList;
    this.progress = progress;
    this.tvAllergies = tvAllergies;
    this.tvBloodType = tvBloodType;
    this.tvDiseases = tvDiseases;
    this.tvMedicalNotes = tvMedicalNotes;
    this.tvMedications = tvMedications;
    this.tvOrganDonor = tvOrganDonor;
    this.tvRecentImmunizations = tvRecentImmunizations;
    this.tvSurgeries = tvSurgeries;
    this.txtListOfDoctors = txtListOfDoctors;
  }

  /**
   * Implementations must store the value in mHealthInfo and schedule a rebind; null is accepted.
   */
  public abstract void setHealthInfo(@Nullable HealthInfo healthInfo);

  @Nullable
  public HealthInfo getHealthInfo() {
    return mHealthInfo;
  }

  @NonNull
  public static LayoutMedicalHistoryPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMedicalHistoryPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view is not attached anywhere,
    // so the caller must add binding.getRoot() itself.
    return ViewDataBinding.<LayoutMedicalHistoryPersonalBinding>inflateInternal(inflater, R.layout.layout_medical_history_personal, null, false, component);
  }

  @NonNull
  public static LayoutMedicalHistoryPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMedicalHistoryPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMedicalHistoryPersonalBinding>inflateInternal(inflater, R.layout.layout_medical_history_personal, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMedicalHistoryPersonalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMedicalHistoryPersonalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout; the cast assumes the view
    // really came from this layout id.
    return (LayoutMedicalHistoryPersonalBinding)bind(component, view, R.layout.layout_medical_history_personal);
  }
}
