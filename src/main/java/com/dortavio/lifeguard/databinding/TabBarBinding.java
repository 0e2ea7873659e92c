/*
 * Creates bindings for the tab_bar layout, which exposes no named views. The inflate overloads
 * create a new tree from the layout, and bind wraps an existing one. Callers that pass no
 * component get DataBindingUtil's default component through the deprecated overloads.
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

public abstract class TabBarBinding extends ViewDataBinding {
  /**
   * With no views to pass on, the constructor only forwards the component, root and local field
   * count.
   */
  protected TabBarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TabBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates tab_bar and returns its binding typed as this class.
    return ViewDataBinding.<TabBarBinding>inflateInternal(inflater, R.layout.tab_bar, root, attachToRoot, component);
  }

  @NonNull
  public static TabBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the caller to attach the tree.
    return ViewDataBinding.<TabBarBinding>inflateInternal(inflater, R.layout.tab_bar, null, false, component);
  }

  public static TabBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from tab_bar for this cast to hold.
    return (TabBarBinding)bind(component, view, R.layout.tab_bar);
  }
}
