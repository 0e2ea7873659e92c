/*
 * Holds the EmergencyContact shown by a list_item_emergency_contact row and offers the inflate and
 * bind entry points for that layout. No views are exposed; the subclass keeps them privately and
 * fills them from the contact. Callers set the contact with setContact, which the subclass
 * implements, and read it back with getContact. All inflate and bind overloads pass the same
 * layout id to ViewDataBinding.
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

public abstract class ListItemEmergencyContactBinding extends ViewDataBinding {
  /**
   * The last contact handed to setContact, or null until one is set. Views are filled from it
   * during a binding pass.
   */
  @Bindable
  protected com.dortavio.lifeguard.db.model.EmergencyContact mContact;

  /**
   * No views are passed up, because this layout exposes none.
   */
  protected ListItemEmergencyContactBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the contact and schedules a binding pass that rewrites the row's
   * texts.
   */
  public abstract void setContact(@Nullable com.dortavio.lifeguard.db.model.EmergencyContact contact);

  @Nullable
  public com.dortavio.lifeguard.db.model.EmergencyContact getContact() {
    // Returns the stored reference, which may be null.
    return mContact;
  }

  @NonNull
  public static ListItemEmergencyContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemEmergencyContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemEmergencyContactBinding>inflateInternal(inflater, R.layout.list_item_emergency_contact, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemEmergencyContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the row detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemEmergencyContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListItemEmergencyContactBinding>inflateInternal(inflater, R.layout.list_item_emergency_contact, null, false, component);
  }

  public static ListItemEmergencyContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemEmergencyContactBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of list_item_emergency_contact for the cast to hold.
    return (ListItemEmergencyContactBinding)bind(component, view, R.layout.list_item_emergency_contact);
  }
}
