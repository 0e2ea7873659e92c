/*
 * Holds typed references to the provider-contact screen's input fields, their containers, a delete
 * control and an included progress binding. It also keeps a bindable ContactProvider that a
 * concrete subclass stores through setContact. Static inflate overloads create the view tree from
 * R.layout.fragment_provider_contact, and bind overloads attach to a view already inflated from
 * it. The overloads without a component argument pass DataBindingUtil.getDefaultComponent() on to
 * their deprecated counterparts.
 */
package com.dortavio.lifeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.db.model.ContactProvider;

public abstract class FragmentProviderContactBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnDelete;

  @NonNull
  public final TextView deleteAccount;

  @NonNull
  public final EditText inputEmail;

  @NonNull
  public final EditText inputFirstName;

  @NonNull
  public final EditText inputLastName;

  @NonNull
  public final LinearLayout inputLayoutEmail;

  @NonNull
  public final LinearLayout inputLayoutFirstName;

  @NonNull
  public final LinearLayout inputLayoutLastName;

  @NonNull
  public final LinearLayout inputLayoutOrganization;

  @NonNull
  public final LinearLayout inputLayoutPerson;

  @NonNull
  public final LinearLayout inputLayoutPhoneNumber;

  @NonNull
  public final LinearLayout inputLayoutSpecialty;

  @NonNull
  public final EditText inputOrganizationName;

  @NonNull
  public final EditText inputPhoneNumber;

  @NonNull
  public final EditText inputSpecialty;

  @NonNull
  public final LinearLayout personTextPanel;

  /**
   * This holds the binding of an included layout, not a view.
   */
  @NonNull
  public final LayoutProgressBinding progress;

  @Bindable
  protected ContactProvider mContact;

  /**
   * The arguments are stored in the order given, so a subclass must pass its slots in exactly this
   * parameter order. _localFieldCount is handed to ViewDataBinding unchanged.
   */
  protected FragmentProviderContactBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnDelete, TextView deleteAccount, EditText inputEmail,
      EditText inputFirstName, EditText inputLastName, LinearLayout inputLayoutEmail,
      LinearLayout inputLayoutFirstName, LinearLayout inputLayoutLastName,
      LinearLayout inputLayoutOrganization, LinearLayout inputLayoutPerson,
      LinearLayout inputLayoutPhoneNumber, LinearLayout inputLayoutSpecialty,
      EditText inputOrganizationName, EditText inputPhoneNumber, EditText inputSpecialty,
      LinearLayout personTextPanel, LayoutProgressBinding progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.deleteAccount = deleteAccount;
    this.inputEmail = inputEmail;
    this.inputFirstName = inputFirstName;
    this.inputLastName = inputLastName;
    this.inputLayoutEmail = inputLayoutEmail;
    this.inputLayoutFirstName = inputLayoutFirstName;
    this.inputLayoutLastName = inputLayoutLastName;
    this.inputLayoutOrganization = inputLayoutOrganization;
    this.inputLayoutPerson = inputLayoutPerson;
    this.inputLayoutPhoneNumber = inputLayoutPhoneNumber;
    this.inputLayoutSpecialty = inputLayoutSpecialty;
    this.inputOrganizationName = inputOrganizationName;
    this.inputPhoneNumber = inputPhoneNumber;
    this.inputSpecialty = inputSpecialty;
    this.personTextPanel = personTextPanel;
    this.progress = progress;
  }

  /**
   * A subclass implements this; getContact below only reflects whatever that implementation writes
   * to mContact.
   */
  public abstract void setContact(@Nullable ContactProvider contact);

  @Nullable
  public ContactProvider getContact() {
    return mContact;
  }

  @NonNull
  public static FragmentProviderContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProviderContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProviderContactBinding>inflateInternal(inflater, R.layout.fragment_provider_contact, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProviderContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProviderContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root comes back detached.
    return ViewDataBinding.<FragmentProviderContactBinding>inflateInternal(inflater, R.layout.fragment_provider_contact, null, false, component);
  }

  public static FragmentProviderContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProviderContactBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding with the fragment_provider_contact layout id and casts the result to
    // this type.
    return (FragmentProviderContactBinding)bind(component, view, R.layout.fragment_provider_contact);
  }
}
