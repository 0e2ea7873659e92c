/*
 * Exposes the dependent-invitation form's views as public final fields. They include the avatar
 * image and its edit button, the name, phone and postal-code inputs, the birthday and time-zone
 * rows with their text, and an included progress layout held as its own LayoutProgressBinding.
 * Static inflate and bind overloads create an instance for R.layout.fragment_dependent_invitation.
 * The overloads that lack a component supply DataBindingUtil's default one.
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

public abstract class FragmentDependentInvitationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView avatar;

  @NonNull
  public final android.widget.TextView birthday;

  @NonNull
  public final android.widget.Button editAvatar;

  @NonNull
  public final android.widget.EditText inputFirstName;

  @NonNull
  public final android.widget.EditText inputLastName;

  @NonNull
  public final android.widget.LinearLayout inputLayoutBirthday;

  @NonNull
  public final android.widget.EditText inputPhoneNumber;

  @NonNull
  public final android.widget.EditText inputPostalCode;

  @NonNull
  public final android.widget.LinearLayout inputTimeZone;

  /**
   * The included progress layout is exposed as its binding object rather than as a view.
   */
  @NonNull
  public final com.dortavio.lifeguard.databinding.LayoutProgressBinding progress;

  @NonNull
  public final android.widget.TextView timeZone;

  /**
   * Argument order differs from slot order in the implementation, which passes progress from slot
   * 1 between inputTimeZone and timeZone; only the parameter position matters.
   */
  protected FragmentDependentInvitationBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView avatar, android.widget.TextView birthday, android.widget.Button editAvatar, android.widget.EditText inputFirstName, android.widget.EditText inputLastName, android.widget.LinearLayout inputLayoutBirthday, android.widget.EditText inputPhoneNumber, android.widget.EditText inputPostalCode, android.widget.LinearLayout inputTimeZone, com.dortavio.lifeguard.databinding.LayoutProgressBinding progress, android.widget.TextView timeZone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.birthday = birthday;
    this.editAvatar = editAvatar;
    this.inputFirstName = inputFirstName;
    this.inputLastName = inputLastName;
    this.inputLayoutBirthday = inputLayoutBirthday;
    this.inputPhoneNumber = inputPhoneNumber;
    this.inputPostalCode = inputPostalCode;
    this.inputTimeZone = inputTimeZone;
    this.progress = progress;
    this.timeZone = timeZone;
  }

  @NonNull
  public static FragmentDependentInvitationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and becomes the parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDependentInvitationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDependentInvitationBinding>inflateInternal(inflater, R.layout.fragment_dependent_invitation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDependentInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDependentInvitationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent, leaving the caller to add the root view.
    return ViewDataBinding.<FragmentDependentInvitationBinding>inflateInternal(inflater, R.layout.fragment_dependent_invitation, null, false, component);
  }

  public static FragmentDependentInvitationBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDependentInvitationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_dependent_invitation layout for the cast to hold.
    return (FragmentDependentInvitationBinding)bind(component, view, R.layout.fragment_dependent_invitation);
  }
}
