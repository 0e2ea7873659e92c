/*
 * Holds typed references to the views of the list_item_action_symptom layout, including a nested
 * divider binding, and offers static factories that either inflate that layout or wrap a view tree
 * that already exists. Each factory without a component argument forwards to its overload with
 * DataBindingUtil.getDefaultComponent(). Those overloads pass the layout id to
 * ViewDataBinding.inflateInternal or bind, which return the concrete
 * ListItemActionSymptomBindingImpl as this type. All fields are final and set once by the
 * protected constructor.
 */
package com.dortavio.lifeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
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

public abstract class ListItemActionSymptomBinding extends ViewDataBinding {
  /**
   * A nested binding for the included divider layout, not a plain View; the subclass registers it
   * as a contained binding so rebinds and lifecycle owners reach it.
   */
  @NonNull
  public final LayoutDividerBinding divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CardView iconContainer;

  @NonNull
  public final LinearLayout mainDataContainer;

  @NonNull
  public final CheckBox skipAction;

  /**
   * Typed as the app's ClickableCheckBox, while skipAction above is a plain CheckBox, so the
   * layout must use that class or the subclass cast throws ClassCastException.
   */
  @NonNull
  public final ClickableCheckBox submitAction;

  @NonNull
  public final HorizontalScrollView titleScroll;

  @NonNull
  public final TextView txtBottom;

  @NonNull
  public final TextView txtMiddle;

  @NonNull
  public final TextView txtTitle;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the subclass passes 1 here,
   * for the divider. Views are stored in parameter order, so the caller must match each view to
   * its own parameter.
   */
  protected ListItemActionSymptomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutDividerBinding divider, ImageView icon, CardView iconContainer,
      LinearLayout mainDataContainer, CheckBox skipAction, ClickableCheckBox submitAction,
      HorizontalScrollView titleScroll, TextView txtBottom, TextView txtMiddle, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.icon = icon;
    this.iconContainer = iconContainer;
    this.mainDataContainer = mainDataContainer;
    this.skipAction = skipAction;
    this.submitAction = submitAction;
    this.titleScroll = titleScroll;
    this.txtBottom = txtBottom;
    this.txtMiddle = txtMiddle;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ListItemActionSymptomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root and attachToRoot false the item comes back detached; with a parent and
    // attachToRoot true it is added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.list_item_action_symptom, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ListItemActionSymptomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the base class which layout to inflate and which binding to build for
    // it.
    return ViewDataBinding.<ListItemActionSymptomBinding>inflateInternal(inflater, R.layout.list_item_action_symptom, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemActionSymptomBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like inflate(inflater, null, false) with the default component, so no parent layout
    // params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.list_item_action_symptom, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ListItemActionSymptomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemActionSymptomBinding>inflateInternal(inflater, R.layout.list_item_action_symptom, null, false, component);
  }

  public static ListItemActionSymptomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ListItemActionSymptomBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a list_item_action_symptom tree, since the result is cast to
    // this type.
    return (ListItemActionSymptomBinding)bind(component, view, R.layout.list_item_action_symptom);
  }
}
