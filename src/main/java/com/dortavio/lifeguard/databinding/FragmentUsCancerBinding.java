/*
 * Declares the three button fields for the us cancer layout and the static entry points that
 * inflate or bind it. Every inflate overload resolves to inflateInternal with
 * R.layout.fragment_us_cancer, and the non-deprecated forms only add DataBindingUtil's default
 * component. The constructor forwards to ViewDataBinding and keeps the buttons.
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

public abstract class FragmentUsCancerBinding extends ViewDataBinding {
  /**
   * chat, donate and phoneCall are plain views with no included binding between them and the
   * caller.
   */
  @NonNull
  public final android.widget.Button chat;

  @NonNull
  public final android.widget.Button donate;

  @NonNull
  public final android.widget.Button phoneCall;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The implementation passes 0 because this
   * layout observes nothing.
   */
  protected FragmentUsCancerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button chat, android.widget.Button donate, android.widget.Button phoneCall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chat = chat;
    this.donate = donate;
    this.phoneCall = phoneCall;
  }

  @NonNull
  public static FragmentUsCancerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, and attachToRoot decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUsCancerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUsCancerBinding>inflateInternal(inflater, R.layout.fragment_us_cancer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUsCancerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the four-argument inflate with root null and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUsCancerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentUsCancerBinding>inflateInternal(inflater, R.layout.fragment_us_cancer, null, false, component);
  }

  public static FragmentUsCancerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUsCancerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated fragment_us_cancer layout.
    return (FragmentUsCancerBinding)bind(component, view, R.layout.fragment_us_cancer);
  }
}
