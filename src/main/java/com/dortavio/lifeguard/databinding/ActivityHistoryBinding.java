/*
 * Gives the history activity typed access to a FrameLayout container and the included toolbar
 * binding of activity_history. ActivityHistoryBindingImpl supplies both through the protected
 * constructor, and all static factories resolve through ViewDataBinding with
 * R.layout.activity_history, defaulting the component to DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityHistoryBinding extends ViewDataBinding {
  /**
   * The FrameLayout holding the screen's main content.
   */
  @NonNull
  public final android.widget.FrameLayout container;

  /**
   * Binding of the included toolbar_navigation layout, observed by the subclass as local field 0.
   */
  @NonNull
  public final com.dortavio.lifeguard.databinding.ToolbarNavigationBinding navBar;

  /**
   * container comes before navBar, so the subclass passes bindings[2] and then bindings[1] in that
   * order.
   */
  protected ActivityHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout container, com.dortavio.lifeguard.databinding.ToolbarNavigationBinding navBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.navBar = navBar;
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the full overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_history under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ActivityHistoryBinding>inflateInternal(inflater, R.layout.activity_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent or attachment, so the caller adds the root to a hierarchy.
    return ViewDataBinding.<ActivityHistoryBinding>inflateInternal(inflater, R.layout.activity_history, null, false, component);
  }

  public static ActivityHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an activity_history view that is already inflated, casting the result to this type.
    return (ActivityHistoryBinding)bind(component, view, R.layout.activity_history);
  }
}
