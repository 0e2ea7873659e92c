/*
 * Gives typed access to the two password EditTexts of fragment_change_password and holds the
 * ChangePassword model that the concrete subclass binds to them in both directions. setModel is
 * abstract so the subclass can register the model for change notifications and schedule a rebind.
 * getModel only returns the stored reference. Instances come from the static inflate or bind
 * methods.
 */
package com.dortavio.lifeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;

public abstract class FragmentChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText editConfirmPassword;

  @NonNull
  public final android.widget.EditText editNewPassword;

  @Bindable
  protected com.dortavio.lifeguard.ui.menu.editprofile.ChangePassword mModel;

  /**
   * _localFieldCount is the number of observables the subclass tracks; the subclass passes one,
   * for the model.
   */
  protected FragmentChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText editConfirmPassword, android.widget.EditText editNewPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editConfirmPassword = editConfirmPassword;
    this.editNewPassword = editNewPassword;
  }

  public abstract void setModel(@Nullable com.dortavio.lifeguard.ui.menu.editprofile.ChangePassword model);

  @Nullable
  public com.dortavio.lifeguard.ui.menu.editprofile.ChangePassword getModel() {
    // Returns null until setModel has been called, including right after inflation.
    return mModel;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root.
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller places the returned root.
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, null, false, component);
  }

  public static FragmentChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_change_password layout, since the result is cast to this
    // type.
    return (FragmentChangePasswordBinding)bind(component, view, R.layout.fragment_change_password);
  }
}
