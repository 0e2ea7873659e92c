/*
 * Holds the two text views of the care-plan custom view layout and the inflate and bind factories
 * for that layout. Each overload either adds DataBindingUtil's default component or passes on the
 * component it was given. All of them end in a library call keyed by
 * R.layout.fragment_careplan_custom_view, which returns a subclass instance. That subclass's
 * constructor supplies both text views.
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

public abstract class FragmentCareplanCustomViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView textViewName;

  @NonNull
  public final android.widget.TextView textViewTarget;

  /**
   * The views arrive already looked up. The constructor only stores them, so they stay fixed for
   * the binding's life.
   */
  protected FragmentCareplanCustomViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView textViewName, android.widget.TextView textViewTarget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewName = textViewName;
    this.textViewTarget = textViewTarget;
  }

  @NonNull
  public static FragmentCareplanCustomViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCareplanCustomViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only lends its layout
    // parameters.
    return ViewDataBinding.<FragmentCareplanCustomViewBinding>inflateInternal(inflater, R.layout.fragment_careplan_custom_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCareplanCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCareplanCustomViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the view comes back detached.
    return ViewDataBinding.<FragmentCareplanCustomViewBinding>inflateInternal(inflater, R.layout.fragment_careplan_custom_view, null, false, component);
  }

  public static FragmentCareplanCustomViewBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, the same one the overloads that are not deprecated
    // use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCareplanCustomViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout maps to this binding type.
    return (FragmentCareplanCustomViewBinding)bind(component, view, R.layout.fragment_careplan_custom_view);
  }
}
