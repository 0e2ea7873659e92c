/*
 * Exposes the views of the list_item_immunization_edit row: two buttons, a SwipeableLayout and a
 * date TextView. It also holds one bindable RecentImmunization that a concrete subclass turns into
 * view text. Callers get an instance through inflate or bind, which reach ViewDataBinding with the
 * layout id. Data goes in through the abstract setImmunization, and getImmunization returns the
 * stored value.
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

public abstract class ListItemImmunizationEditBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnDelete;

  @NonNull
  public final android.widget.Button remove;

  @NonNull
  public final com.dortavio.lifeguard.components.widget.layout.SwipeableLayout swipeLayout;

  @NonNull
  public final android.widget.TextView txtDate;

  /**
   * Written by the subclass's setImmunization and read by getImmunization and the subclass's bind
   * pass; it is null until a value is set.
   */
  @Bindable
  protected com.dortavio.lifeguard.db.model.RecentImmunization mImmunization;

  /**
   * The concrete class passes 0 for _localFieldCount, so no observable fields of the immunization
   * are tracked and later changes inside the object are not seen until it is set again.
   */
  protected ListItemImmunizationEditBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnDelete, android.widget.Button remove, com.dortavio.lifeguard.components.widget.layout.SwipeableLayout swipeLayout, android.widget.TextView txtDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.remove = remove;
    this.swipeLayout = swipeLayout;
    this.txtDate = txtDate;
  }

  /**
   * An implementation must store the value, mark the binding dirty and request a rebind, or the
   * row keeps showing the old name and date.
   */
  public abstract void setImmunization(@Nullable com.dortavio.lifeguard.db.model.RecentImmunization immunization);

  @Nullable
  public com.dortavio.lifeguard.db.model.RecentImmunization getImmunization() {
    // Returns the last value passed to setImmunization, which may be null.
    return mImmunization;
  }

  @NonNull
  public static ListItemImmunizationEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then forwards to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemImmunizationEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params; the row is not added to it.
    return ViewDataBinding.<ListItemImmunizationEditBinding>inflateInternal(inflater, R.layout.list_item_immunization_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemImmunizationEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemImmunizationEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent leaves the root's layout params unresolved against any container.
    return ViewDataBinding.<ListItemImmunizationEditBinding>inflateInternal(inflater, R.layout.list_item_immunization_edit, null, false, component);
  }

  public static ListItemImmunizationEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemImmunizationEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from list_item_immunization_edit, because the
    // binding class is chosen by this layout id.
    return (ListItemImmunizationEditBinding)bind(component, view, R.layout.list_item_immunization_edit);
  }
}
