/*
 * Exposes the donor layout's single button and the factory methods that inflate that layout or
 * attach to a view already built from it. Every overload ends in inflateInternal or the library's
 * bind, keyed by R.layout.fragment_ca_donor. The overloads that are not deprecated fill in
 * DataBindingUtil's default component. A subclass hands the button it has already found to the
 * protected constructor.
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

public abstract class FragmentCaDonorBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button chat;

  /**
   * The parent receives _localFieldCount unchanged; it is the number of observed fields the
   * subclass tracks.
   */
  protected FragmentCaDonorBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button chat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chat = chat;
  }

  @NonNull
  public static FragmentCaDonorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout parameters. When attachToRoot is true, root also becomes the new
    // view's parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCaDonorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCaDonorBinding>inflateInternal(inflater, R.layout.fragment_ca_donor, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCaDonorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCaDonorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the view comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<FragmentCaDonorBinding>inflateInternal(inflater, R.layout.fragment_ca_donor, null, false, component);
  }

  public static FragmentCaDonorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCaDonorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was built from this layout id.
    return (FragmentCaDonorBinding)bind(component, view, R.layout.fragment_ca_donor);
  }
}
