/*
 * Abstract binding for fragment_view_symptom that holds its ProgressBar and RecyclerView as final
 * fields set once by the protected constructor. Every inflate and bind overload ends in a
 * ViewDataBinding call tied to R.layout.fragment_view_symptom. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the deprecated ones that take it.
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

public abstract class FragmentViewSymptomBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ProgressBar progress;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView symptomList;

  /**
   * _localFieldCount, the number of observable objects the subclass tracks, is handed unchanged to
   * ViewDataBinding.
   */
  protected FragmentViewSymptomBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ProgressBar progress, androidx.recyclerview.widget.RecyclerView symptomList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.symptomList = symptomList;
  }

  @NonNull
  public static FragmentViewSymptomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewSymptomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; with attachToRoot false, root
    // only supplies layout params.
    return ViewDataBinding.<FragmentViewSymptomBinding>inflateInternal(inflater, R.layout.fragment_view_symptom, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentViewSymptomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewSymptomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the view is not attached and has no parent layout params.
    return ViewDataBinding.<FragmentViewSymptomBinding>inflateInternal(inflater, R.layout.fragment_view_symptom, null, false, component);
  }

  public static FragmentViewSymptomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentViewSymptomBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an already inflated view; the cast assumes view is the root of
    // fragment_view_symptom.
    return (FragmentViewSymptomBinding)bind(component, view, R.layout.fragment_view_symptom);
  }
}
