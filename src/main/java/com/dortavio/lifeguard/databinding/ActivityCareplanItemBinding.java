/*
 * Declares the view handles of the careplan item layout and the static ways to get them, either by
 * inflating the layout fresh or by binding to a view that already holds it. The subclass supplies
 * the views through the protected constructor, which stores them in final fields, so every handle
 * is fixed for the life of the binding. The overloads without a component argument fill in
 * DataBindingUtil's default component and forward to the deprecated overloads that take one.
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

public abstract class ActivityCareplanItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout alert;

  @NonNull
  public final android.widget.FrameLayout main;

  @NonNull
  public final com.dortavio.lifeguard.databinding.ToolbarNavigationBinding navBar;

  @NonNull
  public final com.dortavio.lifeguard.databinding.LayoutProgressBinding progress;

  @NonNull
  public final android.widget.FrameLayout time;

  /**
   * _localFieldCount is not kept here; it goes straight to the base class constructor.
   */
  protected ActivityCareplanItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout alert, android.widget.FrameLayout main, com.dortavio.lifeguard.databinding.ToolbarNavigationBinding navBar, com.dortavio.lifeguard.databinding.LayoutProgressBinding progress, android.widget.FrameLayout time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alert = alert;
    this.main = main;
    this.navBar = navBar;
    this.progress = progress;
    this.time = time;
  }

  @NonNull
  public static ActivityCareplanItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new tree is added to root. With a null root nothing is
    // attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCareplanItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCareplanItemBinding>inflateInternal(inflater, R.layout.activity_careplan_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCareplanItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCareplanItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container.
    return ViewDataBinding.<ActivityCareplanItemBinding>inflateInternal(inflater, R.layout.activity_careplan_item, null, false, component);
  }

  public static ActivityCareplanItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCareplanItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects which binding is created for the view, and the result is
    // cast to this type.
    return (ActivityCareplanItemBinding)bind(component, view, R.layout.activity_careplan_item);
  }
}
