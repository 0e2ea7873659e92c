/*
 * Gives typed access to the views of fragment_confirm_country: a next button, a country EditText
 * and a have-account button. Callers get an instance by inflating the layout through the static
 * inflate methods or by attaching to an existing root with bind. The concrete binding supplies
 * each view after finding it by id. No data variable is declared, so callers wire the buttons and
 * read the field themselves.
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

public abstract class FragmentConfirmCountryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnNext;

  @NonNull
  public final android.widget.EditText country;

  @NonNull
  public final android.widget.Button haveAccountButton;

  /**
   * btnNext and haveAccountButton share a type, so passing them in the wrong order would compile
   * but swap the two buttons.
   */
  protected FragmentConfirmCountryBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnNext, android.widget.EditText country, android.widget.Button haveAccountButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.country = country;
    this.haveAccountButton = haveAccountButton;
  }

  @NonNull
  public static FragmentConfirmCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated layout joins root only when attachToRoot is true. A null root means no parent
    // layout parameters are applied.
    return ViewDataBinding.<FragmentConfirmCountryBinding>inflateInternal(inflater, R.layout.fragment_confirm_country, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConfirmCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached hierarchy; the caller must add it to a container.
    return ViewDataBinding.<FragmentConfirmCountryBinding>inflateInternal(inflater, R.layout.fragment_confirm_country, null, false, component);
  }

  public static FragmentConfirmCountryBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConfirmCountryBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_confirm_country layout, since the result is cast to this
    // type.
    return (FragmentConfirmCountryBinding)bind(component, view, R.layout.fragment_confirm_country);
  }
}
