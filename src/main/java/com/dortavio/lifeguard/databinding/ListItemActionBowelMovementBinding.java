/*
 * Declares the binding type for the bowel movement action list item, holding thirteen views of
 * list_item_action_bowel_movement. These are title and detail texts, an icon inside a card, skip
 * and submit checkboxes, and a RadioGroup plus normal, diarrhea and constipation radio buttons.
 * The constructor stores the views as given. The static inflate and bind methods create or attach
 * the layout, and the overloads without a component use DataBindingUtil's default one. No
 * variables are declared, so the code holding the binding drives these views directly.
 */
package com.dortavio.lifeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemActionBowelMovementBinding extends ViewDataBinding {
  @NonNull
  public final TextView addition;

  @NonNull
  public final RadioButton bmConstipation;

  @NonNull
  public final RadioButton bmDiarrhea;

  @NonNull
  public final RadioButton bmNormal;

  /**
   * No selection is bound here; code reads or sets the chosen option through this group and the
   * three bm buttons itself.
   */
  @NonNull
  public final RadioGroup bowelStatus;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CardView iconContainer;

  @NonNull
  public final LinearLayout mainDataContainer;

  @NonNull
  public final CheckBox skipAction;

  /**
   * A plain CheckBox, like skipAction; nothing in this binding reacts to its state.
   */
  @NonNull
  public final CheckBox submitAction;

  @NonNull
  public final TextView txtBottom;

  @NonNull
  public final TextView txtMiddle;

  @NonNull
  public final TextView txtTitle;

  protected ListItemActionBowelMovementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addition, RadioButton bmConstipation,
      RadioButton bmDiarrhea, RadioButton bmNormal, RadioGroup bowelStatus, ImageView icon,
      CardView iconContainer, LinearLayout mainDataContainer, CheckBox skipAction,
      CheckBox submitAction, TextView txtBottom, TextView txtMiddle, TextView txtTitle) {
    // Fields are assigned in the alphabetical parameter order; the subclass's casts from its
    // bindings array must follow that order, not slot order.
    super(_bindingComponent, _root, _localFieldCount);
    this.addition = addition;
    this.bmConstipation = bmConstipation;
    this.bmDiarrhea = bmDiarrhea;
    this.bmNormal = bmNormal;
    this.bowelStatus = bowelStatus;
    this.icon = icon;
    this.iconContainer = iconContainer;
    this.mainDataContainer = mainDataContainer;
    this.skipAction = skipAction;
    this.submitAction = submitAction;
    this.txtBottom = txtBottom;
    this.txtMiddle = txtMiddle;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ListItemActionBowelMovementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params; with attachToRoot true the inflated view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemActionBowelMovementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the same layout id; only root, attachToRoot and
    // component differ.
    return ViewDataBinding.<ListItemActionBowelMovementBinding>inflateInternal(inflater, com.dortavio.lifeguard.R.layout.list_item_action_bowel_movement, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemActionBowelMovementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemActionBowelMovementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the inflated root gets no parent layout params.
    return ViewDataBinding.<ListItemActionBowelMovementBinding>inflateInternal(inflater, com.dortavio.lifeguard.R.layout.list_item_action_bowel_movement, null, false, component);
  }

  public static ListItemActionBowelMovementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemActionBowelMovementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup uses this layout id, so the view should have been inflated from
    // list_item_action_bowel_movement before the cast.
    return (ListItemActionBowelMovementBinding)bind(component, view, com.dortavio.lifeguard.R.layout.list_item_action_bowel_movement);
  }
}
