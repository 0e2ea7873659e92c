/*
 * Declares every view of the profile form as a public final field, one profile variable with its
 * getter, and static entry points that inflate or bind fragment_edit_profile. The concrete
 * subclass finds the views, passes them to the constructor, and implements setProfile. getProfile
 * only reads the protected field, so what a profile does to the views depends entirely on the
 * subclass.
 */
package com.dortavio.lifeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.webapi.request.model.ProfileData;

/**
 * Binding for the fragment_edit_profile layout: the profile form, whose fields are written from
 * and back to the ProfileData set through setProfile.
 */
public abstract class FragmentEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView birthday;

  @NonNull
  public final TextView btnEditEmail;

  @NonNull
  public final TextView changePassword;

  @NonNull
  public final TextView deleteAccount;

  @NonNull
  public final Button editAvatar;

  @NonNull
  public final ImageView emailLock;

  @NonNull
  public final RelativeLayout emailPanel;

  @NonNull
  public final CardView iconContainer;

  @NonNull
  public final EditText inputAddress1;

  @NonNull
  public final EditText inputAddress2;

  @NonNull
  public final EditText inputCity;

  /**
   * Typed as TextView, unlike the other address inputs, which are EditText.
   */
  @NonNull
  public final TextView inputCountry;

  @NonNull
  public final EditText inputEmail;

  @NonNull
  public final EditText inputFirstName;

  @NonNull
  public final EditText inputLastName;

  @NonNull
  public final LinearLayout inputLayoutAddress;

  @NonNull
  public final LinearLayout inputLayoutAddress1;

  @NonNull
  public final LinearLayout inputLayoutAddress2;

  @NonNull
  public final LinearLayout inputLayoutBirthday;

  @NonNull
  public final LinearLayout inputLayoutCity;

  @NonNull
  public final LinearLayout inputLayoutContacts;

  @NonNull
  public final LinearLayout inputLayoutEmail;

  @NonNull
  public final LinearLayout inputLayoutFirstName;

  @NonNull
  public final LinearLayout inputLayoutLastName;

  /**
   * The only ConstraintLayout among the input panels; the other panels are LinearLayout or
   * RelativeLayout.
   */
  @NonNull
  public final ConstraintLayout inputLayoutPerson;

  @NonNull
  public final LinearLayout inputLayoutPhoneNumber;

  @NonNull
  public final LinearLayout inputLayoutPostalCode;

  @NonNull
  public final LinearLayout inputLayoutState;

  @NonNull
  public final EditText inputPhoneNumber;

  @NonNull
  public final EditText inputPostalCode;

  @NonNull
  public final EditText inputState;

  @NonNull
  public final LinearLayout layoutChangePassword;

  @NonNull
  public final LinearLayout layoutDeleteAccount;

  @NonNull
  public final LinearLayout layoutPrimaryControl;

  @NonNull
  public final TextView personHeader;

  @NonNull
  public final LinearLayout personTextPanel;

  @NonNull
  public final RelativeLayout photoPanel;

  /**
   * A binding object for the included progress layout rather than a view; its views are reached
   * through it.
   */
  @NonNull
  public final LayoutProgressBinding progress;

  @NonNull
  public final TextView transferPrimaryControl;

  /**
   * Stays null until a subclass stores a profile; getProfile hands back this reference as is.
   */
  @Bindable
  protected ProfileData mProfile;

  /**
   * The view and binding parameters are positional and follow the fields' alphabetical order. Many
   * share a type, above all LinearLayout, so passing two of them in the wrong order still compiles
   * and silently swaps those fields.
   */
  protected FragmentEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, TextView birthday, TextView btnEditEmail, TextView changePassword,
      TextView deleteAccount, Button editAvatar, ImageView emailLock, RelativeLayout emailPanel,
      CardView iconContainer, EditText inputAddress1, EditText inputAddress2, EditText inputCity,
      TextView inputCountry, EditText inputEmail, EditText inputFirstName, EditText inputLastName,
      LinearLayout inputLayoutAddress, LinearLayout inputLayoutAddress1,
      LinearLayout inputLayoutAddress2, LinearLayout inputLayoutBirthday,
      LinearLayout inputLayoutCity, LinearLayout inputLayoutContacts,
      LinearLayout inputLayoutEmail, LinearLayout inputLayoutFirstName,
      LinearLayout inputLayoutLastName, ConstraintLayout inputLayoutPerson,
      LinearLayout inputLayoutPhoneNumber, LinearLayout inputLayoutPostalCode,
      LinearLayout inputLayoutState, EditText inputPhoneNumber, EditText inputPostalCode,
      EditText inputState, LinearLayout layoutChangePassword, LinearLayout layoutDeleteAccount,
      LinearLayout layoutPrimaryControl, TextView personHeader, LinearLayout personTextPanel,
      RelativeLayout photoPanel, LayoutProgressBinding progress, TextView transferPrimaryControl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.birthday = birthday;
    this.btnEditEmail = btnEditEmail;
    this.changePassword = changePassword;
    this.deleteAccount = deleteAccount;
    this.editAvatar = editAvatar;
    this.emailLock = emailLock;
    this.emailPanel = emailPanel;
    this.iconContainer = iconContainer;
    this.inputAddress1 = inputAddress1;
    this.inputAddress2 = inputAddress2;
    this.inputCity = inputCity;
    this.inputCountry = inputCountry;
    this.inputEmail = inputEmail;
    this.inputFirstName = inputFirstName;
    this.inputLastName = inputLastName;
    this.inputLayoutAddress = inputLayoutAddress;
    this.inputLayoutAddress1 = inputLayoutAddress1;
    this.inputLayoutAddress2 = inputLayoutAddress2;
    this.inputLayoutBirthday = inputLayoutBirthday;
    this.inputLayoutCity = inputLayoutCity;
    this.inputLayoutContacts = inputLayoutContacts;
    this.inputLayoutEmail = inputLayoutEmail;
    this.inputLayoutFirstName = inputLayoutFirstName;
    this.inputLayoutLastName = inputLayoutLastName;
    this.inputLayoutPerson = inputLayoutPerson;
    this.inputLayoutPhoneNumber = inputLayoutPhoneNumber;
    this.inputLayoutPostalCode = inputLayoutPostalCode;
    this.inputLayoutState = inputLayoutState;
    this.inputPhoneNumber = inputPhoneNumber;
    this.inputPostalCode = inputPostalCode;
    this.inputState = inputState;
    this.layoutChangePassword = layoutChangePassword;
    this.layoutDeleteAccount = layoutDeleteAccount;
    this.layoutPrimaryControl = layoutPrimaryControl;
    this.personHeader = personHeader;
    this.personTextPanel = personTextPanel;
    this.photoPanel = photoPanel;
    this.progress = progress;
    this.transferPrimaryControl = transferPrimaryControl;
  }

  /**
   * What a call stores and which views it updates is decided by the subclass; null is permitted by
   * the annotation.
   */
  public abstract void setProfile(@Nullable ProfileData profile);

  @Nullable
  public ProfileData getProfile() {
    // Returns the same reference held in mProfile, or null if none was stored.
    return mProfile;
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component. When attachToRoot is false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_edit_profile, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, typed by the explicit type
    // argument.
    return ViewDataBinding.<FragmentEditProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller places the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_edit_profile, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parentless call above, but with an explicit component instead of the default.
    return ViewDataBinding.<FragmentEditProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_profile, null, false, component);
  }

  public static FragmentEditProfileBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The general binding returned for this layout id is cast to this type.
    return (FragmentEditProfileBinding)bind(component, view, R.layout.fragment_edit_profile);
  }
}
