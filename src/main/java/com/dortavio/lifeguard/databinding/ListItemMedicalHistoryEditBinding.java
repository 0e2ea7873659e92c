/*
 * Declares the binding type for list_item_medical_history_edit. It exposes the row's delete and
 * remove buttons, its name field, its SwipeableLayout and its two date TextViews, and it holds the
 * MedicalHistoryItemModel being shown. The subclass implements setItem and fills the name, dates
 * and edit state from that item. The factories inflate the layout or bind an existing view, and
 * the overloads without a component pass the default component to the deprecated variants.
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

public abstract class ListItemMedicalHistoryEditBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnDelete;

  /**
   * The binding writes the item's name into this EditText and enables it only when the item
   * reports itself editable.
   */
  @NonNull
  public final android.widget.EditText name;

  @NonNull
  public final android.widget.Button remove;

  /**
   * This field is passed in at construction; nothing in the binding itself sets or reads the swipe
   * state.
   */
  @NonNull
  public final com.dortavio.lifeguard.components.widget.layout.SwipeableLayout swipeLayout;

  /**
   * This field receives item.endDateToString() on each binding pass.
   */
  @NonNull
  public final android.widget.TextView txtEndDate;

  /**
   * This field receives item.startDateToString() on each binding pass.
   */
  @NonNull
  public final android.widget.TextView txtStartDate;

  /**
   * The subclass's setItem writes this field, and getItem returns it without causing a rebind.
   */
  @Bindable
  protected com.dortavio.lifeguard.ui.main.notebook.healthinfo.healthinfo.MedicalHistoryItemModel mItem;

  /**
   * The subclass passes the six views in this exact order, taken from binding array slots 1
   * through 6.
   */
  protected ListItemMedicalHistoryEditBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnDelete, android.widget.EditText name, android.widget.Button remove, com.dortavio.lifeguard.components.widget.layout.SwipeableLayout swipeLayout, android.widget.TextView txtEndDate, android.widget.TextView txtStartDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.name = name;
    this.remove = remove;
    this.swipeLayout = swipeLayout;
    this.txtEndDate = txtEndDate;
    this.txtStartDate = txtStartDate;
  }

  /**
   * Setting the item marks the binding dirty and requests a rebind, so the views change on the
   * next pass rather than immediately.
   */
  public abstract void setItem(@Nullable com.dortavio.lifeguard.ui.main.notebook.healthinfo.healthinfo.MedicalHistoryItemModel item);

  @Nullable
  public com.dortavio.lifeguard.ui.main.notebook.healthinfo.healthinfo.MedicalHistoryItemModel getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemMedicalHistoryEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMedicalHistoryEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into the given parent and returns the binding for its
    // root.
    return ViewDataBinding.<ListItemMedicalHistoryEditBinding>inflateInternal(inflater, R.layout.list_item_medical_history_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemMedicalHistoryEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMedicalHistoryEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The row is inflated with no parent and is not attached.
    return ViewDataBinding.<ListItemMedicalHistoryEditBinding>inflateInternal(inflater, R.layout.list_item_medical_history_edit, null, false, component);
  }

  public static ListItemMedicalHistoryEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemMedicalHistoryEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of an inflated list_item_medical_history_edit
    // layout.
    return (ListItemMedicalHistoryEditBinding)bind(component, view, R.layout.list_item_medical_history_edit);
  }
}
