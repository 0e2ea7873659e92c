/*
 * Gives typed access to the single ViewPager in the fragment_sig_up_pager layout, which the
 * protected constructor stores in a final field. The static inflate methods inflate that layout
 * with or without a parent, and bind wraps a view that is already inflated. Overloads that lack a
 * component fill in DataBindingUtil's default and forward to the ones that take it, and only those
 * call into ViewDataBinding.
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

public abstract class FragmentSigUpPagerBinding extends ViewDataBinding {
  @NonNull
  public final androidx.viewpager.widget.ViewPager signupPager;

  /**
   * Receives the pager already found by the subclass and keeps it for the binding's lifetime.
   */
  protected FragmentSigUpPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.viewpager.widget.ViewPager signupPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.signupPager = signupPager;
  }

  @NonNull
  public static FragmentSigUpPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSigUpPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSigUpPagerBinding>inflateInternal(inflater, R.layout.fragment_sig_up_pager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSigUpPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSigUpPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSigUpPagerBinding>inflateInternal(inflater, R.layout.fragment_sig_up_pager, null, false, component);
  }

  public static FragmentSigUpPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSigUpPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the given view, and the
    // result is cast to this type.
    return (FragmentSigUpPagerBinding)bind(component, view, R.layout.fragment_sig_up_pager);
  }
}
