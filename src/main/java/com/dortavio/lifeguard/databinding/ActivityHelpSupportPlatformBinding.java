/*
 * Exposes the single MaterialButton of activity_help_support_platform as backButton so an activity
 * can attach its handler without an id lookup. The static inflate and bind overloads all resolve
 * through ViewDataBinding with R.layout.activity_help_support_platform, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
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

public abstract class ActivityHelpSupportPlatformBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton backButton;

  /**
   * The subclass passes 0 for _localFieldCount, since this layout observes nothing.
   */
  protected ActivityHelpSupportPlatformBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton backButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
  }

  @NonNull
  public static ActivityHelpSupportPlatformBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so both inflate-with-parent paths share one call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpSupportPlatformBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_help_support_platform under root, attaching only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityHelpSupportPlatformBinding>inflateInternal(inflater, R.layout.activity_help_support_platform, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHelpSupportPlatformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpSupportPlatformBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attachment, the caller places the returned root itself.
    return ViewDataBinding.<ActivityHelpSupportPlatformBinding>inflateInternal(inflater, R.layout.activity_help_support_platform, null, false, component);
  }

  public static ActivityHelpSupportPlatformBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHelpSupportPlatformBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated instead of inflating a new one, and casts the result
    // to this type.
    return (ActivityHelpSupportPlatformBinding)bind(component, view, R.layout.activity_help_support_platform);
  }
}
