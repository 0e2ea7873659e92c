/*
 * Holds a typed reference to the RecyclerView of the family medical history layout. Static inflate
 * and bind methods create or attach a binding for layout_medical_history_family. Overloads without
 * a component use DataBindingUtil's default and forward to their deprecated twins, which call
 * ViewDataBinding with the layout id.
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

public abstract class LayoutMedicalHistoryFamilyBinding extends ViewDataBinding {
  /**
   * The list view is public, final and non-null. Its adapter and layout manager are set by
   * callers, not by this binding.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView familyDiseaseList;

  /**
   * The RecyclerView arrives already looked up by the subclass, and the field is set once here.
   */
  protected LayoutMedicalHistoryFamilyBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView familyDiseaseList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.familyDiseaseList = familyDiseaseList;
  }

  @NonNull
  public static LayoutMedicalHistoryFamilyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards attachToRoot unchanged, so false leaves attaching to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMedicalHistoryFamilyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMedicalHistoryFamilyBinding>inflateInternal(inflater, R.layout.layout_medical_history_family, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMedicalHistoryFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMedicalHistoryFamilyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment: the returned root stands alone.
    return ViewDataBinding.<LayoutMedicalHistoryFamilyBinding>inflateInternal(inflater, R.layout.layout_medical_history_family, null, false, component);
  }

  public static LayoutMedicalHistoryFamilyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMedicalHistoryFamilyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout rather than inflating a new one.
    return (LayoutMedicalHistoryFamilyBinding)bind(component, view, R.layout.layout_medical_history_family);
  }
}
