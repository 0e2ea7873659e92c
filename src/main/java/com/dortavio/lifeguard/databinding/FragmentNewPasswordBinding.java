/*
 * Declares typed handles for the two buttons and two password boxes of the fragment_new_password
 * layout, which has no layout variables. All the static inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or bind for R.layout.fragment_new_password. The overloads
 * without a component supply DataBindingUtil.getDefaultComponent(), and a subclass passes in the
 * views through the protected constructor.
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

public abstract class FragmentNewPasswordBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button cancelButton;

  @NonNull
  public final android.widget.EditText confirmPassword;

  @NonNull
  public final android.widget.EditText password;

  @NonNull
  public final android.widget.Button recoverButton;

  /**
   * Receives views the subclass has already found, and because the fields are final they stay
   * fixed for the life of the binding.
   */
  protected FragmentNewPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button cancelButton, android.widget.EditText confirmPassword, android.widget.EditText password, android.widget.Button recoverButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmPassword = confirmPassword;
    this.password = password;
    this.recoverButton = recoverButton;
  }

  @NonNull
  public static FragmentNewPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewPasswordBinding>inflateInternal(inflater, R.layout.fragment_new_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller adds the returned root view itself.
    return ViewDataBinding.<FragmentNewPasswordBinding>inflateInternal(inflater, R.layout.fragment_new_password, null, false, component);
  }

  public static FragmentNewPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view inflated from fragment_new_password and casts the result to this
    // type.
    return (FragmentNewPasswordBinding)bind(component, view, R.layout.fragment_new_password);
  }
}
