/*
 * Typed holder for the system message detail layout, exposing its two TextViews, txtTitle and
 * txtContent, assigned once in the constructor. The inflate overloads build a new tree from
 * R.layout.fragment_inbox_system_detail and bind wraps a view already inflated from it; overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated ones.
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

public abstract class FragmentInboxSystemDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView txtContent;

  @NonNull
  public final android.widget.TextView txtTitle;

  /**
   * Takes content before title; since both are TextView, passing them in the wrong order compiles
   * but swaps the two fields.
   */
  protected FragmentInboxSystemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView txtContent, android.widget.TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtContent = txtContent;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static FragmentInboxSystemDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInboxSystemDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the layout id to ViewDataBinding.inflateInternal, which inflates the layout and
    // returns the matching binding.
    return ViewDataBinding.<FragmentInboxSystemDetailBinding>inflateInternal(inflater, R.layout.fragment_inbox_system_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInboxSystemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInboxSystemDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, leaving the caller to attach the returned root view.
    return ViewDataBinding.<FragmentInboxSystemDetailBinding>inflateInternal(inflater, R.layout.fragment_inbox_system_detail, null, false, component);
  }

  public static FragmentInboxSystemDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInboxSystemDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_inbox_system_detail.
    return (FragmentInboxSystemDetailBinding)bind(component, view, R.layout.fragment_inbox_system_detail);
  }
}
