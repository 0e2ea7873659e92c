/*
 * Declares typed handles for the attendee screen layout: a TabLayout, a ViewPager2, a FrameLayout
 * field named pagerRoot, and three included layouts held as bindings of their own for the toolbar,
 * the empty state and the progress indicator. The static inflate and bind overloads all resolve to
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_pager_attendees. They supply
 * DataBindingUtil.getDefaultComponent() when no component is passed. A subclass fills the final
 * fields through the protected constructor.
 */
package com.dortavio.lifeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dortavio.lifeguard.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for the fragment_pager_attendees layout: the attendee tabs, their pager and the
 * included toolbar, empty and progress layouts.
 */
public abstract class FragmentPagerAttendeesBinding extends ViewDataBinding {
  /**
   * Holds the binding for the included toolbar layout, not a plain view, so its own views are
   * reached through it.
   */
  @NonNull
  public final ToolbarNavigationBinding bar;

  @NonNull
  public final ViewPager2 pager;

  /**
   * Holds the included empty-state layout, also as a binding of its own.
   */
  @NonNull
  public final LayoutEmptyBinding pagerEmpty;

  /**
   * Holds the included progress layout, again as a binding rather than a view.
   */
  @NonNull
  public final LayoutProgressBinding pagerProgress;

  @NonNull
  public final FrameLayout pagerRoot;

  @NonNull
  public final TabLayout tabs;

  protected FragmentPagerAttendeesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarNavigationBinding bar, ViewPager2 pager, LayoutEmptyBinding pagerEmpty,
      LayoutProgressBinding pagerProgress, FrameLayout pagerRoot, TabLayout tabs) {
    // Keeps the given views and included bindings as final fields, so they cannot be swapped after
    // construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.pager = pager;
    this.pagerEmpty = pagerEmpty;
    this.pagerProgress = pagerProgress;
    this.pagerRoot = pagerRoot;
    this.tabs = tabs;
  }

  @NonNull
  public static FragmentPagerAttendeesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the inflated view stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_pager_attendees, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPagerAttendeesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPagerAttendeesBinding>inflateInternal(inflater, R.layout.fragment_pager_attendees, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPagerAttendeesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_pager_attendees, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPagerAttendeesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPagerAttendeesBinding>inflateInternal(inflater, R.layout.fragment_pager_attendees, null, false, component);
  }

  public static FragmentPagerAttendeesBinding bind(@NonNull View view) {
    // Binds an existing view inflated from fragment_pager_attendees and casts the result to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentPagerAttendeesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPagerAttendeesBinding)bind(component, view, R.layout.fragment_pager_attendees);
  }
}
