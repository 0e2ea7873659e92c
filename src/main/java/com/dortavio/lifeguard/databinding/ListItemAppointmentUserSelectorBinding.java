/*
 * Abstract binding for the appointment user selector row that exposes no views but holds one
 * bindable AppointmentsFilterUser. Callers set it through setMember, which a subclass must
 * implement so the change reaches the views; getMember just returns the stored field. The static
 * helpers obtain DataBindingUtil's default component and delegate to the deprecated overloads,
 * which pass R.layout.list_item_appointment_user_selector to the base class.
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

public abstract class ListItemAppointmentUserSelectorBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setMember; null is allowed, and getMember may return it.
   */
  @Bindable
  protected com.dortavio.lifeguard.db.model.AppointmentsFilterUser mMember;

  protected ListItemAppointmentUserSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the value and schedule a rebind, otherwise the row keeps showing
   * the previous member.
   */
  public abstract void setMember(@Nullable com.dortavio.lifeguard.db.model.AppointmentsFilterUser member);

  @Nullable
  public com.dortavio.lifeguard.db.model.AppointmentsFilterUser getMember() {
    return mMember;
  }

  @NonNull
  public static ListItemAppointmentUserSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemAppointmentUserSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemAppointmentUserSelectorBinding>inflateInternal(inflater, R.layout.list_item_appointment_user_selector, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemAppointmentUserSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemAppointmentUserSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListItemAppointmentUserSelectorBinding>inflateInternal(inflater, R.layout.list_item_appointment_user_selector, null, false, component);
  }

  public static ListItemAppointmentUserSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemAppointmentUserSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result; the layout id selects which binding the view should map to.
    return (ListItemAppointmentUserSelectorBinding)bind(component, view, R.layout.list_item_appointment_user_selector);
  }
}
