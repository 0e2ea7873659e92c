/*
 * Gives typed, final references to the views of the fragment_edit_user_profile layout, so callers
 * reach them without looking them up by id. Callers get an instance from the static inflate
 * methods, which inflate the layout through ViewDataBinding.inflateInternal, or from bind, which
 * wraps a view tree that already exists. The constructor only stores views that its subclass has
 * already found in the mapped tree, so every field is fixed for the life of the binding. The
 * progress field is a nested binding for an included layout, not a plain view.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;

public abstract class FragmentEditUserProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView birthday;

  @NonNull
  public final TextView deleteAccount;

  @NonNull
  public final Button editAvatar;

  @NonNull
  public final CardView iconContainer;

  @NonNull
  public final EditText inputFirstName;

  @NonNull
  public final EditText inputLastName;

  /**
   * Has no id of its own; the subclass finds this container through its include table as the
   * parent of one included divider layout.
   */
  @NonNull
  public final LinearLayout inputLayoutAddress;

  @NonNull
  public final LinearLayout inputLayoutBirthday;

  @NonNull
  public final LinearLayout inputLayoutContacts;

  @NonNull
  public final LinearLayout inputLayoutFirstName;

  @NonNull
  public final LinearLayout inputLayoutLastName;

  @NonNull
  public final LinearLayout inputLayoutPerson;

  @NonNull
  public final LinearLayout inputLayoutPhoneNumber;

  @NonNull
  public final LinearLayout inputLayoutPostalCode;

  @NonNull
  public final EditText inputPhoneNumber;

  @NonNull
  public final EditText inputPostalCode;

  @NonNull
  public final LinearLayout inputTimeOfDay;

  @NonNull
  public final LinearLayout inputTimeZone;

  @NonNull
  public final LinearLayout layoutDeleteAccount;

  @NonNull
  public final LinearLayout personPanel;

  @NonNull
  public final LinearLayout personTextPanel;

  @NonNull
  public final RelativeLayout phoneLayout;

  @NonNull
  public final RelativeLayout photoPanel;

  /**
   * Binding of the included progress layout. The subclass registers it as a contained binding, and
   * it is the one observed local field counted by _localFieldCount.
   */
  @NonNull
  public final LayoutProgressBinding progress;

  @NonNull
  public final TextView timeZone;

  @NonNull
  public final TextView txtBedTime;

  @NonNull
  public final TextView txtMorningTime;

  /**
   * Parameters come in a fixed order that the subclass constructor must match slot by slot;
   * _localFieldCount is passed as 1 there, for the progress binding.
   */
  protected FragmentEditUserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, TextView birthday, TextView deleteAccount, Button editAvatar,
      CardView iconContainer, EditText inputFirstName, EditText inputLastName,
      LinearLayout inputLayoutAddress, LinearLayout inputLayoutBirthday,
      LinearLayout inputLayoutContacts, LinearLayout inputLayoutFirstName,
      LinearLayout inputLayoutLastName, LinearLayout inputLayoutPerson,
      LinearLayout inputLayoutPhoneNumber, LinearLayout inputLayoutPostalCode,
      EditText inputPhoneNumber, EditText inputPostalCode, LinearLayout inputTimeOfDay,
      LinearLayout inputTimeZone, LinearLayout layoutDeleteAccount, LinearLayout personPanel,
      LinearLayout personTextPanel, RelativeLayout phoneLayout, RelativeLayout photoPanel,
      LayoutProgressBinding progress, TextView timeZone, TextView txtBedTime,
      TextView txtMorningTime) {
    // The base class receives the component and root before any view field is set, which Java
    // requires anyway because super must come first.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.birthday = birthday;
    this.deleteAccount = deleteAccount;
    this.editAvatar = editAvatar;
    this.iconContainer = iconContainer;
    this.inputFirstName = inputFirstName;
    this.inputLastName = inputLastName;
    this.inputLayoutAddress = inputLayoutAddress;
    this.inputLayoutBirthday = inputLayoutBirthday;
    this.inputLayoutContacts = inputLayoutContacts;
    this.inputLayoutFirstName = inputLayoutFirstName;
    this.inputLayoutLastName = inputLayoutLastName;
    this.inputLayoutPerson = inputLayoutPerson;
    this.inputLayoutPhoneNumber = inputLayoutPhoneNumber;
    this.inputLayoutPostalCode = inputLayoutPostalCode;
    this.inputPhoneNumber = inputPhoneNumber;
    this.inputPostalCode = inputPostalCode;
    this.inputTimeOfDay = inputTimeOfDay;
    this.inputTimeZone = inputTimeZone;
    this.layoutDeleteAccount = layoutDeleteAccount;
    this.personPanel = personPanel;
    this.personTextPanel = personTextPanel;
    this.phoneLayout = phoneLayout;
    this.photoPanel = photoPanel;
    this.progress = progress;
    this.timeZone = timeZone;
    this.txtBedTime = txtBedTime;
    this.txtMorningTime = txtMorningTime;
  }

  /**
   * Fills in DataBindingUtil.getDefaultComponent() and delegates to the four-argument variant.
   */
  @NonNull
  public static FragmentEditUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies the layout parameters and becomes the parent of the inflated tree only when
   * attachToRoot is true; a null root with false gives a detached tree.
   */
  @Deprecated
  @NonNull
  public static FragmentEditUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditUserProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_user_profile, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and the default component, so the result is detached until the caller
   * adds it somewhere.
   */
  @NonNull
  public static FragmentEditUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null and false, so the inflated root gets no parent layout params and is not attached.
   */
  @Deprecated
  @NonNull
  public static FragmentEditUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditUserProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_user_profile, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one, using
   * the default component.
   */
  public static FragmentEditUserProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditUserProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup is keyed by the layout id and returns a general ViewDataBinding, hence the
    // cast to this type.
    return (FragmentEditUserProfileBinding)bind(component, view, R.layout.fragment_edit_user_profile);
  }
}
