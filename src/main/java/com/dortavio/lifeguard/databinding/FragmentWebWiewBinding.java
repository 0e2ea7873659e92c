/*
 * Abstract binding for fragment_web_wiew, holding the included layout_progress binding and a
 * WebView as final fields. A subclass passes both through the protected constructor. The static
 * inflate and bind overloads all target R.layout.fragment_web_wiew; the ones without a component
 * forward DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentWebWiewBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a View, so its own views hang off its fields.
   */
  @NonNull
  public final com.dortavio.lifeguard.databinding.LayoutProgressBinding progress;

  @NonNull
  public final android.webkit.WebView webView;

  /**
   * Parameters are in name order: progress, then webView.
   */
  protected FragmentWebWiewBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dortavio.lifeguard.databinding.LayoutProgressBinding progress, android.webkit.WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.webView = webView;
  }

  @NonNull
  public static FragmentWebWiewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebWiewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding; root and attachToRoot follow
    // LayoutInflater rules.
    return ViewDataBinding.<FragmentWebWiewBinding>inflateInternal(inflater, R.layout.fragment_web_wiew, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWebWiewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebWiewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the result is a detached view.
    return ViewDataBinding.<FragmentWebWiewBinding>inflateInternal(inflater, R.layout.fragment_web_wiew, null, false, component);
  }

  public static FragmentWebWiewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebWiewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast depends on the layout matching.
    return (FragmentWebWiewBinding)bind(component, view, R.layout.fragment_web_wiew);
  }
}
