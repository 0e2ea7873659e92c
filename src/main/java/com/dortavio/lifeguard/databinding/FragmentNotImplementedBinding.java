/*
 * Declares the binding type for the fragment_not_implemented layout, which exposes no view fields
 * and no variables. Its static inflate and bind overloads route to ViewDataBinding.inflateInternal
 * or bind for that layout, and fill in DataBindingUtil.getDefaultComponent() where no component is
 * given.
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

public abstract class FragmentNotImplementedBinding extends ViewDataBinding {
  /**
   * Only forwards to the base constructor, and the subclass chooses the local field count.
   */
  protected FragmentNotImplementedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentNotImplementedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotImplementedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNotImplementedBinding>inflateInternal(inflater, R.layout.fragment_not_implemented, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotImplementedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotImplementedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentNotImplementedBinding>inflateInternal(inflater, R.layout.fragment_not_implemented, null, false, component);
  }

  public static FragmentNotImplementedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotImplementedBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_not_implemented and casts the result to this type.
    return (FragmentNotImplementedBinding)bind(component, view, R.layout.fragment_not_implemented);
  }
}
