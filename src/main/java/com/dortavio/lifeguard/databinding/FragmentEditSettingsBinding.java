/*
 * Abstract binding for the fragment_edit_settings layout, exposing its RecyclerView list and title
 * TextView. The static inflate and bind methods build instances through ViewDataBinding, and
 * FragmentEditSettingsBindingImpl supplies the concrete views.
 */
package com.dortavio.lifeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortavio.lifeguard.R;

public abstract class FragmentEditSettingsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView txtTitle;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the implementation passes 0 because it
   * observes nothing.
   */
  protected FragmentEditSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static FragmentEditSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // The overloads without a component use DataBindingUtil's default component and delegate to
    // the deprecated overloads, which do the actual inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEditSettingsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditSettingsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentEditSettingsBinding>inflateInternal(inflater, R.layout.fragment_edit_settings, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentEditSettingsBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // With no parent and attachToRoot false, the layout is inflated detached.
    return ViewDataBinding.<FragmentEditSettingsBinding>inflateInternal(inflater, R.layout.fragment_edit_settings, null, false, component);
  }

  public static FragmentEditSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditSettingsBinding bind(@NonNull View view, Object component) {
    // The cast assumes view is the root of a fragment_edit_settings layout.
    return (FragmentEditSettingsBinding)bind(component, view, R.layout.fragment_edit_settings);
  }
}
