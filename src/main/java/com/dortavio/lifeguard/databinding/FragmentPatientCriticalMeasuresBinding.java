/*
 * Declares typed handles for the patient critical-measures layout: a RecyclerView, a TextView
 * named measuresCount, and the included progress layout held as its own binding. The static
 * inflate and bind overloads route to ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_patient_critical_measures. They use DataBindingUtil.getDefaultComponent() when
 * no component is given. A subclass fills the final fields through the protected constructor.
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

public abstract class FragmentPatientCriticalMeasuresBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  @NonNull
  public final android.widget.TextView measuresCount;

  /**
   * Holds the binding of the included progress layout rather than a single view.
   */
  @NonNull
  public final com.dortavio.lifeguard.databinding.LayoutProgressBinding progress;

  /**
   * Stores the views handed in by the subclass and passes the local field count straight to the
   * base class.
   */
  protected FragmentPatientCriticalMeasuresBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView list, android.widget.TextView measuresCount, com.dortavio.lifeguard.databinding.LayoutProgressBinding progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.measuresCount = measuresCount;
    this.progress = progress;
  }

  @NonNull
  public static FragmentPatientCriticalMeasuresBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPatientCriticalMeasuresBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPatientCriticalMeasuresBinding>inflateInternal(inflater, R.layout.fragment_patient_critical_measures, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPatientCriticalMeasuresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPatientCriticalMeasuresBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<FragmentPatientCriticalMeasuresBinding>inflateInternal(inflater, R.layout.fragment_patient_critical_measures, null, false, component);
  }

  public static FragmentPatientCriticalMeasuresBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPatientCriticalMeasuresBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_patient_critical_measures and casts the result to this
    // type.
    return (FragmentPatientCriticalMeasuresBinding)bind(component, view, R.layout.fragment_patient_critical_measures);
  }
}
