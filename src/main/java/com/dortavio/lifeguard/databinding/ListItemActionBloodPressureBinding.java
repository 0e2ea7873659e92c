/*
 * Declares the binding type for the blood pressure action list item, exposing sixteen views of
 * list_item_action_blood_pressure as final fields. These are title and detail texts, an icon
 * inside a card, skip and sync checkboxes, and systolic and diastolic inputs with their labels and
 * containers. The constructor only stores the views it is given; the static inflate and bind
 * methods create or attach the layout and return the runtime's binding for it. Overloads without a
 * component use DataBindingUtil's default one. No variables are declared, so callers fill and read
 * these views directly.
 */
package com.dortavio.lifeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.components.widget.ClickableCheckBox;

public abstract class ListItemActionBloodPressureBinding extends ViewDataBinding {
  @NonNull
  public final TextView addition;

  @NonNull
  public final EditText diastolic;

  @NonNull
  public final LinearLayout diastolicContainer;

  @NonNull
  public final TextView diastolicLabel;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CardView iconContainer;

  @NonNull
  public final LinearLayout mainDataContainer;

  @NonNull
  public final CheckBox skipAction;

  /**
   * A ClickableCheckBox, unlike the plain CheckBox used for skipAction.
   */
  @NonNull
  public final ClickableCheckBox syncAction;

  @NonNull
  public final EditText systolic;

  @NonNull
  public final LinearLayout systolicContainer;

  @NonNull
  public final TextView systolicLabel;

  @NonNull
  public final TextView txtBottom;

  @NonNull
  public final TextView txtMiddle;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final LinearLayout valueContainer;

  protected ListItemActionBloodPressureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addition, EditText diastolic, LinearLayout diastolicContainer,
      TextView diastolicLabel, ImageView icon, CardView iconContainer,
      LinearLayout mainDataContainer, CheckBox skipAction, ClickableCheckBox syncAction,
      EditText systolic, LinearLayout systolicContainer, TextView systolicLabel, TextView txtBottom,
      TextView txtMiddle, TextView txtTitle, LinearLayout valueContainer) {
    // Fields are assigned in the constructor's parameter order, which is alphabetical; the
    // subclass's casts from its bindings array must follow that order, not slot order.
    super(_bindingComponent, _root, _localFieldCount);
    this.addition = addition;
    this.diastolic = diastolic;
    this.diastolicContainer = diastolicContainer;
    this.diastolicLabel = diastolicLabel;
    this.icon = icon;
    this.iconContainer = iconContainer;
    this.mainDataContainer = mainDataContainer;
    this.skipAction = skipAction;
    this.syncAction = syncAction;
    this.systolic = systolic;
    this.systolicContainer = systolicContainer;
    this.systolicLabel = systolicLabel;
    this.txtBottom = txtBottom;
    this.txtMiddle = txtMiddle;
    this.txtTitle = txtTitle;
    this.valueContainer = valueContainer;
  }

  @NonNull
  public static ListItemActionBloodPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params; with attachToRoot true the inflated view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemActionBloodPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the same layout id; only root, attachToRoot and
    // component differ.
    return ViewDataBinding.<ListItemActionBloodPressureBinding>inflateInternal(inflater, com.dortavio.lifeguard.R.layout.list_item_action_blood_pressure, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemActionBloodPressureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemActionBloodPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the inflated root gets no parent layout params.
    return ViewDataBinding.<ListItemActionBloodPressureBinding>inflateInternal(inflater, com.dortavio.lifeguard.R.layout.list_item_action_blood_pressure, null, false, component);
  }

  public static ListItemActionBloodPressureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemActionBloodPressureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup uses this layout id, so the view should have been inflated from
    // list_item_action_blood_pressure before the cast.
    return (ListItemActionBloodPressureBinding)bind(component, view, com.dortavio.lifeguard.R.layout.list_item_action_blood_pressure);
  }
}
