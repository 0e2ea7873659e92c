/*
 * Holds typed references to the login input layout's views: the login and password fields, the
 * login, register and forgot-password buttons, the remember check box, and the fpIcon, fpPanel and
 * fpText views. Static inflate and bind methods create or attach a binding for layout_login_input.
 * Each overload without a component takes DataBindingUtil's default and forwards to its deprecated
 * twin, which calls ViewDataBinding with the layout id.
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

public abstract class LayoutLoginInputBinding extends ViewDataBinding {
  /**
   * The view fields are public, final and non-null; callers read or write the input fields and set
   * listeners on them directly.
   */
  @NonNull
  public final android.widget.Button forgotPasswordButton;

  @NonNull
  public final android.widget.ImageView fpIcon;

  @NonNull
  public final android.widget.LinearLayout fpPanel;

  @NonNull
  public final android.widget.TextView fpText;

  /**
   * login and password are EditText fields. Their text is not bound here, so callers read it from
   * the views.
   */
  @NonNull
  public final android.widget.EditText login;

  @NonNull
  public final android.widget.Button loginButton;

  @NonNull
  public final android.widget.EditText password;

  @NonNull
  public final android.widget.Button registerButton;

  /**
   * rememberCheckBox is exposed as a plain CheckBox; its checked state is read and written by the
   * caller.
   */
  @NonNull
  public final android.widget.CheckBox rememberCheckBox;

  /**
   * Fields are assigned in the order of the parameters, which the subclass must follow when it
   * passes looked-up views.
   */
  protected LayoutLoginInputBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button forgotPasswordButton, android.widget.ImageView fpIcon, android.widget.LinearLayout fpPanel, android.widget.TextView fpText, android.widget.EditText login, android.widget.Button loginButton, android.widget.EditText password, android.widget.Button registerButton, android.widget.CheckBox rememberCheckBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forgotPasswordButton = forgotPasswordButton;
    this.fpIcon = fpIcon;
    this.fpPanel = fpPanel;
    this.fpText = fpText;
    this.login = login;
    this.loginButton = loginButton;
    this.password = password;
    this.registerButton = registerButton;
    this.rememberCheckBox = rememberCheckBox;
  }

  @NonNull
  public static LayoutLoginInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Three-argument form: attaches to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLoginInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLoginInputBinding>inflateInternal(inflater, R.layout.layout_login_input, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLoginInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLoginInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and no attachment, so the returned view stands alone until the caller adds
    // it.
    return ViewDataBinding.<LayoutLoginInputBinding>inflateInternal(inflater, R.layout.layout_login_input, null, false, component);
  }

  public static LayoutLoginInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLoginInputBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated layout_login_input view instead of inflating a new one.
    return (LayoutLoginInputBinding)bind(component, view, R.layout.layout_login_input);
  }
}
