/*
 * Declares the four views of the toolbar_simple layout as public final fields and offers static
 * factories that inflate or bind that layout. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.toolbar_simple. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). The fields are filled once by the
 * constructor from the subclass's view lookup.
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

public abstract class ToolbarSimpleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView actionBarTitle;

  @NonNull
  public final com.google.android.material.button.MaterialButton leftButton;

  @NonNull
  public final com.google.android.material.button.MaterialButton rightButton;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Called by the implementing subclass with views already cast. _localFieldCount sizes the
   * parent's table of observed fields.
   */
  protected ToolbarSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView actionBarTitle, com.google.android.material.button.MaterialButton leftButton, com.google.android.material.button.MaterialButton rightButton, androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarTitle = actionBarTitle;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ToolbarSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout parameters for the returned root view.
    return ViewDataBinding.<ToolbarSimpleBinding>inflateInternal(inflater, R.layout.toolbar_simple, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ToolbarSimpleBinding>inflateInternal(inflater, R.layout.toolbar_simple, null, false, component);
  }

  public static ToolbarSimpleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarSimpleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated toolbar_simple layout, and the result is cast to
    // this binding type.
    return (ToolbarSimpleBinding)bind(component, view, R.layout.toolbar_simple);
  }
}
