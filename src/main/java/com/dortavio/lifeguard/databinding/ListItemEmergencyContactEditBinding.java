/*
 * Exposes the swipeable emergency-contact row, with its two buttons and the SwipeableLayout, and
 * holds the EmergencyContact it shows. The inflate and bind overloads all pass
 * list_item_emergency_contact_edit to ViewDataBinding, and the subclass fills the three public
 * views through the protected constructor. setContact is left to the subclass, which stores the
 * contact and updates the row's texts; getContact returns what was last stored. Callers wire
 * button and swipe behaviour on the public views directly.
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

public abstract class ListItemEmergencyContactEditBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnDelete;

  @NonNull
  public final android.widget.Button remove;

  @NonNull
  public final com.dortavio.lifeguard.components.widget.layout.SwipeableLayout swipeLayout;

  /**
   * Null until setContact is called; the subclass reads it when it fills the texts.
   */
  @Bindable
  protected com.dortavio.lifeguard.db.model.EmergencyContact mContact;

  /**
   * The subclass must pass btnDelete, remove and swipeLayout in this order.
   */
  protected ListItemEmergencyContactEditBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnDelete, android.widget.Button remove, com.dortavio.lifeguard.components.widget.layout.SwipeableLayout swipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.remove = remove;
    this.swipeLayout = swipeLayout;
  }

  /**
   * The implementation records the contact and schedules a binding pass.
   */
  public abstract void setContact(@Nullable com.dortavio.lifeguard.db.model.EmergencyContact contact);

  @Nullable
  public com.dortavio.lifeguard.db.model.EmergencyContact getContact() {
    // May return null if no contact has been set.
    return mContact;
  }

  @NonNull
  public static ListItemEmergencyContactEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemEmergencyContactEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemEmergencyContactEditBinding>inflateInternal(inflater, R.layout.list_item_emergency_contact_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemEmergencyContactEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated row without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemEmergencyContactEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListItemEmergencyContactEditBinding>inflateInternal(inflater, R.layout.list_item_emergency_contact_edit, null, false, component);
  }

  public static ListItemEmergencyContactEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemEmergencyContactEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from list_item_emergency_contact_edit; anything else fails the
    // cast.
    return (ListItemEmergencyContactEditBinding)bind(component, view, R.layout.list_item_emergency_contact_edit);
  }
}
