/*
 * Binding type for activity_progress that exposes no view fields, only the inflate and bind
 * factories. Each factory passes the layout id to the data binding runtime, which creates the
 * concrete subclass.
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

public abstract class ActivityProgressBinding extends ViewDataBinding {
  /**
   * Takes no views; the subclass passes a local field count of 0 because nothing is observed.
   */
  protected ActivityProgressBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProgressBinding>inflateInternal(inflater, R.layout.activity_progress, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityProgressBinding>inflateInternal(inflater, R.layout.activity_progress, null, false, component);
  }

  /**
   * Expects a view inflated from activity_progress.
   */
  public static ActivityProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProgressBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityProgressBinding)bind(component, view, R.layout.activity_progress);
  }
}
