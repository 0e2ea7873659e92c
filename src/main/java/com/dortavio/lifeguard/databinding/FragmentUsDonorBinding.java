/*
 * Declares the chat and phoneCall button fields for the us donor layout, plus static inflate and
 * bind entry points for it. Each inflate overload ends in inflateInternal with
 * R.layout.fragment_us_donor, and each bind overload casts the base bind result for that layout.
 * The constructor forwards to ViewDataBinding and stores the two buttons.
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

public abstract class FragmentUsDonorBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button chat;

  @NonNull
  public final android.widget.Button phoneCall;

  /**
   * The buttons are stored exactly as passed, so the caller's argument order decides which field
   * gets which view.
   */
  protected FragmentUsDonorBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button chat, android.widget.Button phoneCall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chat = chat;
    this.phoneCall = phoneCall;
  }

  @NonNull
  public static FragmentUsDonorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, and attachToRoot decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUsDonorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUsDonorBinding>inflateInternal(inflater, R.layout.fragment_us_donor, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUsDonorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the four-argument inflate with root null and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUsDonorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentUsDonorBinding>inflateInternal(inflater, R.layout.fragment_us_donor, null, false, component);
  }

  public static FragmentUsDonorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUsDonorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated fragment_us_donor layout.
    return (FragmentUsDonorBinding)bind(component, view, R.layout.fragment_us_donor);
  }
}
