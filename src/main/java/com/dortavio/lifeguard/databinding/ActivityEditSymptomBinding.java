/*
 * Gives typed access to the activity_edit_symptom layout's frame container and its included
 * toolbar binding, along with static factories that inflate the layout or wrap an existing tree.
 * The non-deprecated overloads pass DataBindingUtil's default component to the deprecated ones,
 * which do the work.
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

public abstract class ActivityEditSymptomBinding extends ViewDataBinding {
  /**
   * contentContainer is a FrameLayout inside the layout, separate from the root view.
   */
  @NonNull
  public final android.widget.FrameLayout contentContainer;

  /**
   * This holds the included toolbar's binding, not a View.
   */
  @NonNull
  public final com.dortavio.lifeguard.databinding.ToolbarNavigationBinding navBar;

  /**
   * Both views are stored exactly as passed; _localFieldCount goes straight to the base class.
   */
  protected ActivityEditSymptomBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout contentContainer, com.dortavio.lifeguard.databinding.ToolbarNavigationBinding navBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.navBar = navBar;
  }

  @NonNull
  public static ActivityEditSymptomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditSymptomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here, with R.layout.activity_edit_symptom as the fixed layout id.
    return ViewDataBinding.<ActivityEditSymptomBinding>inflateInternal(inflater, R.layout.activity_edit_symptom, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditSymptomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditSymptomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditSymptomBinding>inflateInternal(inflater, R.layout.activity_edit_symptom, null, false, component);
  }

  public static ActivityEditSymptomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditSymptomBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing tree and casts the base bind's result to this type.
    return (ActivityEditSymptomBinding)bind(component, view, R.layout.activity_edit_symptom);
  }
}
