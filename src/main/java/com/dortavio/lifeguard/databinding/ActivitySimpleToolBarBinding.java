/*
 * Gives typed access to the activity_simple_tool_bar layout: a coordinator root, a RelativeLayout
 * container and an included simple toolbar binding. Callers create it through inflate, which
 * resolves the layout resource via inflateInternal and uses the default binding component unless
 * one is passed. They can also use bind on a view already inflated from that layout. The concrete
 * subclass fills the fields once.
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

public abstract class ActivitySimpleToolBarBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * This navBar is a ToolbarSimpleBinding, so code that expects the navigation toolbar binding
   * used by the other layouts cannot take it.
   */
  @NonNull
  public final ToolbarSimpleBinding navBar;

  /**
   * The subclass passes 1 as the local field count, because only the toolbar child is observed.
   */
  protected ActivitySimpleToolBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, CoordinatorLayout coordinator, ToolbarSimpleBinding navBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.coordinator = coordinator;
    this.navBar = navBar;
  }

  @NonNull
  public static ActivitySimpleToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is the non-deprecated path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySimpleToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySimpleToolBarBinding>inflateInternal(inflater, R.layout.activity_simple_tool_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySimpleToolBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySimpleToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is not attached anywhere.
    return ViewDataBinding.<ActivitySimpleToolBarBinding>inflateInternal(inflater, R.layout.activity_simple_tool_bar, null, false, component);
  }

  public static ActivitySimpleToolBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySimpleToolBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from activity_simple_tool_bar, whose layout id the
    // base bind uses for its lookup.
    return (ActivitySimpleToolBarBinding)bind(component, view, R.layout.activity_simple_tool_bar);
  }
}
