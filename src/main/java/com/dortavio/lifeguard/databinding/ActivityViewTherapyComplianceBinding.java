/*
 * Typed view references for activity_view_therapy_compliance: a CoordinatorLayout, a ViewPager, a
 * TabLayout and two TabItem fields. There are also nested bindings for the included toolbar and
 * progress layouts. inflate builds the tree from that layout and bind wraps an existing one. Each
 * overload reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout
 * id, and the plain forms supply the default component.
 */
package com.dortavio.lifeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.dortavio.lifeguard.R;

public abstract class ActivityViewTherapyComplianceBinding extends ViewDataBinding {
  @NonNull
  public final TabItem btn30Days;

  @NonNull
  public final TabItem btnProgram;

  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * A nested binding for the included toolbar layout; its views are reached through its own
   * fields.
   */
  @NonNull
  public final ToolbarNavigationBinding navBar;

  @NonNull
  public final ViewPager pager;

  /**
   * The second nested binding, for the included progress layout.
   */
  @NonNull
  public final LayoutProgressBinding progress;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Called by the subclass with views already located. It passes 2 as _localFieldCount, one for
   * each nested binding.
   */
  protected ActivityViewTherapyComplianceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabItem btn30Days, TabItem btnProgram, CoordinatorLayout coordinator,
      ToolbarNavigationBinding navBar, ViewPager pager, LayoutProgressBinding progress,
      TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn30Days = btn30Days;
    this.btnProgram = btnProgram;
    this.coordinator = coordinator;
    this.navBar = navBar;
    this.pager = pager;
    this.progress = progress;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static ActivityViewTherapyComplianceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, parent only lends layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewTherapyComplianceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityViewTherapyComplianceBinding>inflateInternal(inflater, R.layout.activity_view_therapy_compliance, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityViewTherapyComplianceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewTherapyComplianceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root stays unattached and gets no container layout parameters.
    return ViewDataBinding.<ActivityViewTherapyComplianceBinding>inflateInternal(inflater, R.layout.activity_view_therapy_compliance, null, false, component);
  }

  public static ActivityViewTherapyComplianceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViewTherapyComplianceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the library picks the binding class from the layout id.
    return (ActivityViewTherapyComplianceBinding)bind(component, view, R.layout.activity_view_therapy_compliance);
  }
}
