/*
 * Gives typed references to the two buttons and two number pickers of the symptom-duration dialog
 * layout, so callers reach those views without looking them up by id. Instances come from the
 * static inflate and bind factories, and each of them resolves to
 * R.layout.dialog_fragment_symptom_duration. The overloads without a component argument pass
 * DataBindingUtil's default component. The concrete subclass finds the views in the inflated tree
 * and hands them to the protected constructor.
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

public abstract class DialogFragmentSymptomDurationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button cancelButton;

  @NonNull
  public final android.widget.Button doneButton;

  @NonNull
  public final android.widget.NumberPicker hour;

  @NonNull
  public final android.widget.NumberPicker minutes;

  /**
   * Subclasses pass views they have already located. _localFieldCount tells the base class how
   * many observable slots to track, and the implementation passes zero for this layout.
   */
  protected DialogFragmentSymptomDurationBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button cancelButton, android.widget.Button doneButton, android.widget.NumberPicker hour, android.widget.NumberPicker minutes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.doneButton = doneButton;
    this.hour = hour;
    this.minutes = minutes;
  }

  @NonNull
  public static DialogFragmentSymptomDurationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout params and the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentSymptomDurationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding created for it, so the
    // caller gets the views and their holder in one call.
    return ViewDataBinding.<DialogFragmentSymptomDurationBinding>inflateInternal(inflater, R.layout.dialog_fragment_symptom_duration, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentSymptomDurationBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the root view gets no layout params until the caller adds it
    // to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentSymptomDurationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentSymptomDurationBinding>inflateInternal(inflater, R.layout.dialog_fragment_symptom_duration, null, false, component);
  }

  /**
   * Wraps a view tree that already exists instead of inflating a new one; the view must be the
   * root inflated from this layout for the cast in the overload below to hold.
   */
  public static DialogFragmentSymptomDurationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentSymptomDurationBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFragmentSymptomDurationBinding)bind(component, view, R.layout.dialog_fragment_symptom_duration);
  }
}
