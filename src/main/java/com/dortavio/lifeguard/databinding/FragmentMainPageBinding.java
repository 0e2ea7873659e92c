/*
 * Declares the main page's binding type, whose single view handle is the text view, set once in
 * the constructor. The static inflate overloads load R.layout.fragment_main_page through
 * ViewDataBinding.inflateInternal. The bind overloads attach to an already inflated view. The
 * forms without a component argument use DataBindingUtil's default component.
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

public abstract class FragmentMainPageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView textTextView;

  protected FragmentMainPageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView textTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textTextView = textTextView;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentMainPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainPageBinding>inflateInternal(inflater, R.layout.fragment_main_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainPageBinding>inflateInternal(inflater, R.layout.fragment_main_page, null, false, component);
  }

  /**
   * Expects view to be the root of an inflated fragment_main_page layout, and casts the result to
   * this type.
   */
  public static FragmentMainPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMainPageBinding)bind(component, view, R.layout.fragment_main_page);
  }
}
