/*
 * Exposes two members for activity_login: the container FrameLayout and the binding of the
 * included progress layout. It also provides the static inflate and bind entry points. The short
 * forms supply DataBindingUtil's default component and pass through to the forms that name
 * R.layout.activity_login. Every path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind.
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

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout container;

  /**
   * progress is a nested binding rather than a view, so the included layout's own views are
   * reached through it.
   */
  @NonNull
  public final com.dortavio.lifeguard.databinding.LayoutProgressBinding progress;

  /**
   * Both members are final and assigned only here, so the subclass must build the nested progress
   * binding before calling this constructor.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout container, com.dortavio.lifeguard.databinding.LayoutProgressBinding progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.progress = progress;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and does not attach, so the caller places the returned root.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding from the base bind to this type.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
