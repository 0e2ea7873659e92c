/*
 * Offers typed access to the activity_help layout: three buttons, the support email text, the
 * welcome text and the included toolbar binding. The views arrive through the protected
 * constructor from ActivityHelpBindingImpl, which maps them by slot. Each inflate and bind
 * overload ends in ViewDataBinding with R.layout.activity_help, and the overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityHelpBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnFAQ;

  @NonNull
  public final android.widget.Button btnMailToSupport;

  @NonNull
  public final android.widget.Button btnSupportedOS;

  /**
   * Binding of the included toolbar_navigation layout, through which the toolbar's views are
   * reached; the subclass observes it as local field 0.
   */
  @NonNull
  public final com.dortavio.lifeguard.databinding.ToolbarNavigationBinding navBar;

  @NonNull
  public final android.widget.TextView txtSupportEmail;

  @NonNull
  public final android.widget.TextView welcome;

  /**
   * navBar is fourth here, so the subclass must pass bindings[1] in that position;
   * _localFieldCount is 1 for that observed binding.
   */
  protected ActivityHelpBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnFAQ, android.widget.Button btnMailToSupport, android.widget.Button btnSupportedOS, com.dortavio.lifeguard.databinding.ToolbarNavigationBinding navBar, android.widget.TextView txtSupportEmail, android.widget.TextView welcome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFAQ = btnFAQ;
    this.btnMailToSupport = btnMailToSupport;
    this.btnSupportedOS = btnSupportedOS;
    this.navBar = navBar;
    this.txtSupportEmail = txtSupportEmail;
    this.welcome = welcome;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates, so all inflation with a parent shares one
    // path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_help under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<ActivityHelpBinding>inflateInternal(inflater, R.layout.activity_help, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent or attachment; the caller adds the root to a hierarchy.
    return ViewDataBinding.<ActivityHelpBinding>inflateInternal(inflater, R.layout.activity_help, null, false, component);
  }

  public static ActivityHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an activity_help view that is already inflated instead of inflating a new one,
    // casting to this type.
    return (ActivityHelpBinding)bind(component, view, R.layout.activity_help);
  }
}
