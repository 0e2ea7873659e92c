/*
 * Gives typed access to the schedule screen's day pager and day tab list, and creates that binding
 * by inflating fragment_careplan_schedule or by binding an existing tree. Overloads without a
 * component look up the default one and delegate to the deprecated overloads, which pass the
 * layout id to the framework. The concrete binding returned there sets both final fields once in
 * the protected constructor.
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

public abstract class FragmentCareplanScheduleBinding extends ViewDataBinding {
  /**
   * Final, set once in the constructor; the non-null marking means the schedule layout is expected
   * to contain this pager, and likewise the tab list below.
   */
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 scheduleDayPager;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView scheduleDayTabs;

  /**
   * Both views are stored as passed; the field count goes to the framework base class.
   */
  protected FragmentCareplanScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.viewpager2.widget.ViewPager2 scheduleDayPager, androidx.recyclerview.widget.RecyclerView scheduleDayTabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scheduleDayPager = scheduleDayPager;
    this.scheduleDayTabs = scheduleDayTabs;
  }

  @NonNull
  public static FragmentCareplanScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default component and lets the deprecated overload inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCareplanScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters; the tree is added to root only if attachToRoot is true.
    return ViewDataBinding.<FragmentCareplanScheduleBinding>inflateInternal(inflater, R.layout.fragment_careplan_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCareplanScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCareplanScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must attach getRoot().
    return ViewDataBinding.<FragmentCareplanScheduleBinding>inflateInternal(inflater, R.layout.fragment_careplan_schedule, null, false, component);
  }

  public static FragmentCareplanScheduleBinding bind(@NonNull View view) {
    // Binds an already-inflated tree instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCareplanScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of fragment_careplan_schedule.
    return (FragmentCareplanScheduleBinding)bind(component, view, R.layout.fragment_careplan_schedule);
  }
}
