/*
 * Exposes the activity_medical_history views: a ViewPager and a TabLayout found by id, plus nested
 * bindings for three included layouts (empty, navigation toolbar and progress). The overloads
 * without a component fetch DataBindingUtil's default component. They delegate to the overloads
 * that pass R.layout.activity_medical_history to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, and the bind result is cast to this type.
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

public abstract class ActivityMedicalHistoryBinding extends ViewDataBinding {
  /**
   * empty, navBar and progress are bindings rather than views, and their own views are reached
   * through them.
   */
  @NonNull
  public final com.dortavio.lifeguard.databinding.LayoutEmptyBinding empty;

  @NonNull
  public final com.dortavio.lifeguard.databinding.ToolbarNavigationBinding navBar;

  @NonNull
  public final androidx.viewpager.widget.ViewPager pager;

  @NonNull
  public final com.dortavio.lifeguard.databinding.LayoutProgressBinding progress;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  /**
   * Takes nested bindings and plain views together, in the same order as the fields are declared,
   * and sets each final field once.
   */
  protected ActivityMedicalHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dortavio.lifeguard.databinding.LayoutEmptyBinding empty, com.dortavio.lifeguard.databinding.ToolbarNavigationBinding navBar, androidx.viewpager.widget.ViewPager pager, com.dortavio.lifeguard.databinding.LayoutProgressBinding progress, com.google.android.material.tabs.TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.navBar = navBar;
    this.pager = pager;
    this.progress = progress;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static ActivityMedicalHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMedicalHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only lends layout parameters.
    return ViewDataBinding.<ActivityMedicalHistoryBinding>inflateInternal(inflater, R.layout.activity_medical_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMedicalHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMedicalHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, which leaves placement to the caller.
    return ViewDataBinding.<ActivityMedicalHistoryBinding>inflateInternal(inflater, R.layout.activity_medical_history, null, false, component);
  }

  public static ActivityMedicalHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMedicalHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding, hence the cast.
    return (ActivityMedicalHistoryBinding)bind(component, view, R.layout.activity_medical_history);
  }
}
