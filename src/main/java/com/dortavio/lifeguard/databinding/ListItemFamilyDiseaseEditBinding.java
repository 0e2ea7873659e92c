/*
 * Connects the list_item_family_disease_edit layout to a FamilyMedicalHistory item. It exposes a
 * SwipeableLayout root with a delete button, a remove icon, an EditText for the name, an
 * AppCompatSpinner for the type and the included divider binding. Only the name is tied to the
 * item: the concrete subclass's setItem stores the item and schedules writing the item's value
 * into txtName. The spinner and the buttons are fields for callers to set up. Instances come from
 * the same inflate and bind entry points as the read-only version, with the deprecated forms
 * taking an explicit component.
 */
package com.dortavio.lifeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.components.widget.layout.SwipeableLayout;
import com.dortavio.lifeguard.db.model.FamilyMedicalHistory;

public abstract class ListItemFamilyDiseaseEditBinding extends ViewDataBinding {
  /**
   * A TextView used as the delete control. It is found by id, not by tag.
   */
  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final LayoutDividerBinding divider;

  @NonNull
  public final ImageView remove;

  /**
   * The root view of this layout.
   */
  @NonNull
  public final SwipeableLayout swipeLayout;

  @NonNull
  public final EditText txtName;

  /**
   * Not written by executeBindings. Its adapter and selection are left to callers.
   */
  @NonNull
  public final AppCompatSpinner type;

  /**
   * The item whose value fills txtName. It is changed only through setItem.
   */
  @Bindable
  protected FamilyMedicalHistory mItem;

  /**
   * The views are passed in the order the subclass reads them out of its bindings array.
   */
  protected ListItemFamilyDiseaseEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnDelete, LayoutDividerBinding divider, ImageView remove,
      SwipeableLayout swipeLayout, EditText txtName, AppCompatSpinner type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.divider = divider;
    this.remove = remove;
    this.swipeLayout = swipeLayout;
    this.txtName = txtName;
    this.type = type;
  }

  /**
   * Null is accepted, and a null item writes a null name.
   */
  public abstract void setItem(@Nullable FamilyMedicalHistory item);

  @Nullable
  public FamilyMedicalHistory getItem() {
    // Returns the last value passed to setItem, or null if none was passed.
    return mItem;
  }

  @NonNull
  public static ListItemFamilyDiseaseEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static ListItemFamilyDiseaseEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the list_item_family_disease_edit layout id, the same id that bind checks.
    return ViewDataBinding.<ListItemFamilyDiseaseEditBinding>inflateInternal(inflater, R.layout.list_item_family_disease_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemFamilyDiseaseEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static ListItemFamilyDiseaseEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag give a detached root, ready for a list adapter to add.
    return ViewDataBinding.<ListItemFamilyDiseaseEditBinding>inflateInternal(inflater, R.layout.list_item_family_disease_edit, null, false, component);
  }

  public static ListItemFamilyDiseaseEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}.
   */
  @Deprecated
  public static ListItemFamilyDiseaseEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is list_item_family_disease_edit.
    return (ListItemFamilyDiseaseEditBinding)bind(component, view, R.layout.list_item_family_disease_edit);
  }
}
