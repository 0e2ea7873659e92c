/*
 * Declares the typed fields of the reset-password layout and the static inflate and bind entry
 * points for R.layout.fragment_reset_password. The fields are an email field with send and cancel
 * buttons, inside a scroll view over a background image. The layout has no included bindings and
 * no layout variables. The concrete subclass supplies the views through the protected constructor,
 * and the overloads without a component forward the default component to the component-taking
 * ones.
 */
package com.dortavio.lifeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;

public abstract class FragmentResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final EditText emailEditText;

  @NonNull
  public final LinearLayout fragmentContainer;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final Button sendButton;

  /**
   * Views are stored in the order given, so the subclass must pass its slots in this order;
   * _localFieldCount is how many observable fields it tracks.
   */
  protected FragmentResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundImage, Button cancelButton, EditText emailEditText,
      LinearLayout fragmentContainer, ScrollView scroll, Button sendButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.cancelButton = cancelButton;
    this.emailEditText = emailEditText;
    this.fragmentContainer = fragmentContainer;
    this.scroll = scroll;
    this.sendButton = sendButton;
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the tree comes back
    // unattached.
    return ViewDataBinding.<FragmentResetPasswordBinding>inflateInternal(inflater, R.layout.fragment_reset_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false produce a detached tree.
    return ViewDataBinding.<FragmentResetPasswordBinding>inflateInternal(inflater, R.layout.fragment_reset_password, null, false, component);
  }

  @NonNull
  public static FragmentResetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_reset_password layout for this cast to hold.
    return (FragmentResetPasswordBinding)bind(component, view, R.layout.fragment_reset_password);
  }
}
