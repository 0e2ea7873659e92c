/*
 * Wraps the fragment_settings layout, keeping final references to the avatar image, the
 * edit-profile button, the log-out image, the menu RecyclerView and the username text. Callers
 * obtain an instance through the static inflate or bind methods. The overloads without a component
 * argument add DataBindingUtil's default component and delegate. The delegates pass
 * R.layout.fragment_settings to ViewDataBinding, which builds the concrete binding and reaches the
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

public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView avatar;

  @NonNull
  public final android.widget.Button editProfileButton;

  @NonNull
  public final android.widget.ImageView logOutButton;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView menuListView;

  @NonNull
  public final android.widget.TextView usernameTextView;

  /**
   * Two parameters share the ImageView type, avatar and then logOutButton, so only their position
   * in the call tells them apart.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView avatar, android.widget.Button editProfileButton, android.widget.ImageView logOutButton, androidx.recyclerview.widget.RecyclerView menuListView, android.widget.TextView usernameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.editProfileButton = editProfileButton;
    this.logOutButton = logOutButton;
    this.menuListView = menuListView;
    this.usernameTextView = usernameTextView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; either way, the returned
    // binding's views belong to the newly inflated layout.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view inflated elsewhere, and the cast assumes that view came from
    // fragment_settings.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
