/*
 * Declares the multi-symptom editor's binding type, which exposes a single RecyclerView handle set
 * once by the constructor. The static inflate overloads load
 * R.layout.fragment_multi_symptom_editor, and the bind overloads wrap an already inflated root;
 * each result is cast to this type. Overloads without a component argument forward to the
 * deprecated ones with DataBindingUtil's default component.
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

public abstract class FragmentMultiSymptomEditorBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding, which uses it as the number of observable
   * local fields.
   */
  protected FragmentMultiSymptomEditorBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  @NonNull
  public static FragmentMultiSymptomEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMultiSymptomEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMultiSymptomEditorBinding>inflateInternal(inflater, R.layout.fragment_multi_symptom_editor, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMultiSymptomEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null as the parent and false for attachToRoot, so the caller must place the returned
   * root view.
   */
  @NonNull
  @Deprecated
  public static FragmentMultiSymptomEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMultiSymptomEditorBinding>inflateInternal(inflater, R.layout.fragment_multi_symptom_editor, null, false, component);
  }

  public static FragmentMultiSymptomEditorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up or creates the binding for view with layout id R.layout.fragment_multi_symptom_editor
   * and casts it to this type.
   */
  @Deprecated
  public static FragmentMultiSymptomEditorBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMultiSymptomEditorBinding)bind(component, view, R.layout.fragment_multi_symptom_editor);
  }
}
