/*
 * Exposes three parts of the diagnosis-add layout: a RecyclerView, an EditText for searching, and
 * progress. progress is itself a binding for an included layout, not a plain view. The inflate and
 * bind factories all resolve to R.layout.fragment_careplan_diagnosis_add, and the overloads that
 * are not deprecated fill in DataBindingUtil's default component. A subclass builds the three
 * fields from views it has already mapped.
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

public abstract class FragmentCareplanDiagnosisAddBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  /**
   * A nested binding whose own views are reached through its fields; the subclass rebinds it
   * together with this one.
   */
  @NonNull
  public final com.dortavio.lifeguard.databinding.LayoutProgressBinding progress;

  @NonNull
  public final android.widget.EditText searchViewCondition;

  /**
   * The parameter order (list, progress, searchViewCondition) must match the order of the
   * subclass's casts.
   */
  protected FragmentCareplanDiagnosisAddBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView list, com.dortavio.lifeguard.databinding.LayoutProgressBinding progress, android.widget.EditText searchViewCondition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.progress = progress;
    this.searchViewCondition = searchViewCondition;
  }

  @NonNull
  public static FragmentCareplanDiagnosisAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCareplanDiagnosisAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether root becomes the parent or only supplies layout parameters.
    return ViewDataBinding.<FragmentCareplanDiagnosisAddBinding>inflateInternal(inflater, R.layout.fragment_careplan_diagnosis_add, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCareplanDiagnosisAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCareplanDiagnosisAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the view comes back detached.
    return ViewDataBinding.<FragmentCareplanDiagnosisAddBinding>inflateInternal(inflater, R.layout.fragment_careplan_diagnosis_add, null, false, component);
  }

  public static FragmentCareplanDiagnosisAddBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCareplanDiagnosisAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view built from this layout.
    return (FragmentCareplanDiagnosisAddBinding)bind(component, view, R.layout.fragment_careplan_diagnosis_add);
  }
}
