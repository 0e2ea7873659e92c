/*
 * Gives typed access to a symptom row from list_item_checkable_symptom: a CircleCheckBox, a name
 * MaterialTextView and the LinearLayout root, with a bindable SymptomItem that the concrete
 * subclass maps onto them. All inflate and bind overloads resolve to that one layout id, with the
 * default binding component filled in when none is passed. Callers then supply the item through
 * setSymptom, and getSymptom returns the last one set, which may be null.
 */
package com.dortavio.lifeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.components.widget.CircleCheckBox;
import com.dortavio.lifeguard.db.model.SymptomItem;

public abstract class ListItemCheckableSymptomBinding extends ViewDataBinding {
  @NonNull
  public final CircleCheckBox checkBox;

  /**
   * rootLayout is taken from slot 0 of the mapped views, so it is the layout's own root view.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final MaterialTextView txtName;

  /**
   * Written only through setSymptom, which also flags it dirty; it is read once per rebind.
   */
  @Bindable
  protected SymptomItem mSymptom;

  /**
   * Takes the three views in the order the subclass pulls them from the mapped array.
   */
  protected ListItemCheckableSymptomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleCheckBox checkBox, LinearLayout rootLayout,
      MaterialTextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.rootLayout = rootLayout;
    this.txtName = txtName;
  }

  /**
   * In the shown implementation the item's selection state, colours and name are copied to the row
   * on the next rebind; passing null yields an unchecked box with null colours and null name.
   */
  public abstract void setSymptom(@Nullable SymptomItem symptom);

  @Nullable
  public SymptomItem getSymptom() {
    return mSymptom;
  }

  @NonNull
  public static ListItemCheckableSymptomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCheckableSymptomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed along for binding adapters; the three-argument overload supplies the
    // default.
    return ViewDataBinding.<ListItemCheckableSymptomBinding>inflateInternal(inflater, R.layout.list_item_checkable_symptom, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemCheckableSymptomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCheckableSymptomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemCheckableSymptomBinding>inflateInternal(inflater, R.layout.list_item_checkable_symptom, null, false, component);
  }

  public static ListItemCheckableSymptomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCheckableSymptomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Succeeds only for a view inflated from list_item_checkable_symptom, because the base bind
    // picks the class by layout id.
    return (ListItemCheckableSymptomBinding)bind(component, view, R.layout.list_item_checkable_symptom);
  }
}
