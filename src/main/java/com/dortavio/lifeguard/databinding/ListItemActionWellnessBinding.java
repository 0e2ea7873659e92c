/*
 * Holds typed, final references to the views of the list_item_action_wellness layout and static
 * factories that inflate that layout or bind an existing view. Factories without a component
 * substitute DataBindingUtil.getDefaultComponent() and delegate to inflateInternal or bind with
 * the layout id. These return the ListItemActionWellnessBindingImpl subclass cast to this type.
 * Compared with the vitals binding, it adds an addition text view and keeps the same value and
 * action views.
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

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.components.widget.ClickableCheckBox;

public abstract class ListItemActionWellnessBinding extends ViewDataBinding {
  /**
   * First in the constructor's parameter order; the subclass fills it from slot 8, between
   * txtBottom and skipAction.
   */
  @NonNull
  public final TextView addition;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CardView iconContainer;

  @NonNull
  public final LinearLayout mainDataContainer;

  @NonNull
  public final CheckBox skipAction;

  /**
   * Declared as ClickableCheckBox, the app widget, so the view at slot 10 must be that class or
   * the cast throws.
   */
  @NonNull
  public final ClickableCheckBox syncAction;

  @NonNull
  public final TextView txtBottom;

  @NonNull
  public final TextView txtMiddle;

  @NonNull
  public final TextView txtTitle;

  /**
   * The editable field; the subclass reads it from slot 12, with valueContainer at 11 and
   * valueLabel at 13.
   */
  @NonNull
  public final EditText value;

  @NonNull
  public final LinearLayout valueContainer;

  @NonNull
  public final TextView valueLabel;

  /**
   * The subclass passes 0 for _localFieldCount because it observes no fields. Arguments are
   * assigned in the order listed, so a swapped pair of TextViews would put text in the wrong view
   * without any error.
   */
  protected ListItemActionWellnessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addition, ImageView icon, CardView iconContainer, LinearLayout mainDataContainer,
      CheckBox skipAction, ClickableCheckBox syncAction, TextView txtBottom, TextView txtMiddle,
      TextView txtTitle, EditText value, LinearLayout valueContainer, TextView valueLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addition = addition;
    this.icon = icon;
    this.iconContainer = iconContainer;
    this.mainDataContainer = mainDataContainer;
    this.skipAction = skipAction;
    this.syncAction = syncAction;
    this.txtBottom = txtBottom;
    this.txtMiddle = txtMiddle;
    this.txtTitle = txtTitle;
    this.value = value;
    this.valueContainer = valueContainer;
    this.valueLabel = valueLabel;
  }

  @NonNull
  public static ListItemActionWellnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root with attachToRoot false returns a detached item; a parent with attachToRoot true
    // inserts it there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.list_item_action_wellness, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ListItemActionWellnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses both what is inflated and which binding class wraps it.
    return ViewDataBinding.<ListItemActionWellnessBinding>inflateInternal(inflater, R.layout.list_item_action_wellness, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemActionWellnessBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false) with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.list_item_action_wellness, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ListItemActionWellnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned root has no layout params from a parent.
    return ViewDataBinding.<ListItemActionWellnessBinding>inflateInternal(inflater, R.layout.list_item_action_wellness, null, false, component);
  }

  public static ListItemActionWellnessBinding bind(@NonNull View view) {
    // Binds views that were already inflated instead of creating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ListItemActionWellnessBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from list_item_action_wellness for the cast to hold.
    return (ListItemActionWellnessBinding)bind(component, view, R.layout.list_item_action_wellness);
  }
}
