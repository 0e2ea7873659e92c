/*
 * Typed access to the activity_regimen views, plus factories that create or attach a binding for
 * that layout. Each inflate form goes through ViewDataBinding.inflateInternal with
 * R.layout.activity_regimen, and bind goes through the library's bind, so the runtime chooses the
 * concrete subclass. The three fields are assigned once in the constructor and never change.
 */
package com.dortavio.lifeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;

/**
 * Binding for the activity_regimen layout: the coordinator root, the included toolbar and the
 * container that hosts the regimen fragments.
 */
public abstract class ActivityRegimenBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ToolbarNavigationBinding navBar;

  /**
   * Only subclasses call this, passing views already found in the inflated tree along with the
   * count of observed local fields.
   */
  protected ActivityRegimenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, CoordinatorLayout coordinator, ToolbarNavigationBinding navBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.coordinator = coordinator;
    this.navBar = navBar;
  }

  @NonNull
  public static ActivityRegimenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_regimen, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityRegimenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegimenBinding>inflateInternal(inflater, R.layout.activity_regimen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegimenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_regimen, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityRegimenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRegimenBinding>inflateInternal(inflater, R.layout.activity_regimen, null, false, component);
  }

  /**
   * Expects a view inflated from activity_regimen and delegates with the default component.
   */
  public static ActivityRegimenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityRegimenBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library result to this type, since the layout id passed selects this binding.
    return (ActivityRegimenBinding)bind(component, view, R.layout.activity_regimen);
  }
}
