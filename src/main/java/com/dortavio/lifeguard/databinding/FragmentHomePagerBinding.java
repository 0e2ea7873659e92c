/*
 * Declares the binding for the home pager layout, holding the pager and the included tab bar
 * binding. The static inflate and bind methods create or attach a binding for
 * R.layout.fragment_home_pager, and both fields are set once through the constructor.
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
import com.dortavio.lifeguard.components.widget.NonSwipeableViewPager;

public abstract class FragmentHomePagerBinding extends ViewDataBinding {
  @NonNull
  public final NonSwipeableViewPager mainPager;

  @NonNull
  public final TabBarBinding tabBar;

  /**
   * Receives the already located pager and tab bar and stores them in final fields.
   */
  protected FragmentHomePagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NonSwipeableViewPager mainPager, TabBarBinding tabBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainPager = mainPager;
    this.tabBar = tabBar;
  }

  @NonNull
  public static FragmentHomePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the deprecated overload below performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomePagerBinding>inflateInternal(inflater, R.layout.fragment_home_pager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomePagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params apply to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomePagerBinding>inflateInternal(inflater, R.layout.fragment_home_pager, null, false, component);
  }

  public static FragmentHomePagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomePagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from fragment_home_pager; the cast holds only for a
    // binding of that layout.
    return (FragmentHomePagerBinding)bind(component, view, R.layout.fragment_home_pager);
  }
}
