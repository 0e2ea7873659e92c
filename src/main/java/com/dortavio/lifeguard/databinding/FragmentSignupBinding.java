/*
 * Exposes the fifteen views of the fragment_signup layout as final fields and holds the SignUp
 * model in a bindable field. The views are the background image, the text inputs for names, email,
 * birthday, phone and both passwords, the phone input layout, the register and have-account
 * buttons, the terms checkbox and the containers. setSignUp is abstract, so the concrete subclass
 * decides how the model reaches the views, while getSignUp reads the field back. Instances come
 * from the static inflate and bind methods, which resolve R.layout.fragment_signup through
 * ViewDataBinding and fall back to DataBindingUtil's default component when none is given.
 */
package com.dortavio.lifeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.webapi.request.model.SignUp;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for the fragment_signup layout: the sign-up form, whose inputs are written from and
 * back to the SignUp set through setSignUp.
 */
public abstract class FragmentSignupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final TextInputEditText birthday;

  @NonNull
  public final TextInputEditText confirmPasswordEditText;

  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputEditText firstNameEditText;

  @NonNull
  public final RelativeLayout fragmentContainer;

  @NonNull
  public final Button haveAccountButton;

  @NonNull
  public final TextInputEditText inputPhoneNumber;

  @NonNull
  public final TextInputLayout inputPhoneNumberLayout;

  @NonNull
  public final TextInputEditText lastNameEditText;

  @NonNull
  public final TextInputEditText passwordEditText;

  @NonNull
  public final Button registerButton;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final LinearLayout singUpContainer;

  @NonNull
  public final CheckBox terms;

  /**
   * Null until a setSignUp implementation stores a value; getSignUp returns whatever was last
   * stored here.
   */
  @Bindable
  protected SignUp mSignUp;

  /**
   * Each of the fifteen views is assigned once to its final field. Arguments are matched only by
   * position, and several share the TextInputEditText type, so a subclass that passed them out of
   * order would still compile but would swap inputs.
   */
  protected FragmentSignupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundImage, TextInputEditText birthday,
      TextInputEditText confirmPasswordEditText, TextInputEditText emailEditText,
      TextInputEditText firstNameEditText, RelativeLayout fragmentContainer,
      Button haveAccountButton, TextInputEditText inputPhoneNumber,
      TextInputLayout inputPhoneNumberLayout, TextInputEditText lastNameEditText,
      TextInputEditText passwordEditText, Button registerButton, ScrollView scroll,
      LinearLayout singUpContainer, CheckBox terms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.birthday = birthday;
    this.confirmPasswordEditText = confirmPasswordEditText;
    this.emailEditText = emailEditText;
    this.firstNameEditText = firstNameEditText;
    this.fragmentContainer = fragmentContainer;
    this.haveAccountButton = haveAccountButton;
    this.inputPhoneNumber = inputPhoneNumber;
    this.inputPhoneNumberLayout = inputPhoneNumberLayout;
    this.lastNameEditText = lastNameEditText;
    this.passwordEditText = passwordEditText;
    this.registerButton = registerButton;
    this.scroll = scroll;
    this.singUpContainer = singUpContainer;
    this.terms = terms;
  }

  /**
   * Abstract here, so the concrete binding decides how a new SignUp, which may be null, updates
   * mSignUp and the views.
   */
  public abstract void setSignUp(@Nullable SignUp signUp);

  @Nullable
  public SignUp getSignUp() {
    return mSignUp;
  }

  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so that callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_signup, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSignupBinding>inflateInternal(inflater, R.layout.fragment_signup, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the same fallback to the default component, for inflation without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_signup, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSignupBinding>inflateInternal(inflater, R.layout.fragment_signup, null, false, component);
  }

  public static FragmentSignupBinding bind(@NonNull View view) {
    // Binds to a view already inflated from fragment_signup, again with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentSignupBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSignupBinding)bind(component, view, R.layout.fragment_signup);
  }
}
