/*
 * Connects the list_item_family_disease layout to a FamilyMedicalHistory item. It exposes the two
 * text views and the binding of the included divider layout. The item lives in the protected
 * bindable field mItem. The concrete subclass implements setItem to store the item and to schedule
 * text updates. The static inflate and bind methods create or wrap the view tree the same way the
 * other bindings in this package do: the short forms add the default component and call the
 * deprecated forms.
 */
package com.dortavio.lifeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.db.model.FamilyMedicalHistory;

public abstract class ListItemFamilyDiseaseBinding extends ViewDataBinding {
  /**
   * This is a nested binding for the included layout_divider, not a plain View, so it has its own
   * update cycle.
   */
  @NonNull
  public final LayoutDividerBinding divider;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtType;

  /**
   * The item that executeBindings reads. It is set only through setItem.
   */
  @Bindable
  protected FamilyMedicalHistory mItem;

  protected ListItemFamilyDiseaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutDividerBinding divider, TextView txtName, TextView txtType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.txtName = txtName;
    this.txtType = txtType;
  }

  /**
   * Implementations must store the item and schedule a rebind. Null is allowed and leaves both
   * texts unset.
   */
  public abstract void setItem(@Nullable FamilyMedicalHistory item);

  @Nullable
  public FamilyMedicalHistory getItem() {
    // Returns the last value given to setItem, or null if none was given.
    return mItem;
  }

  @NonNull
  public static ListItemFamilyDiseaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static ListItemFamilyDiseaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.list_item_family_disease with the optional parent and attach flag.
    return ViewDataBinding.<ListItemFamilyDiseaseBinding>inflateInternal(inflater, R.layout.list_item_family_disease, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemFamilyDiseaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static ListItemFamilyDiseaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates R.layout.list_item_family_disease with no parent, so the root comes back detached.
    return ViewDataBinding.<ListItemFamilyDiseaseBinding>inflateInternal(inflater, R.layout.list_item_family_disease, null, false, component);
  }

  public static ListItemFamilyDiseaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}.
   */
  @Deprecated
  public static ListItemFamilyDiseaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a list_item_family_disease layout, or the cast fails.
    return (ListItemFamilyDiseaseBinding)bind(component, view, R.layout.list_item_family_disease);
  }
}
