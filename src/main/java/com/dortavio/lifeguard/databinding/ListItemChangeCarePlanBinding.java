/*
 * Gives typed access to six views of the list_item_change_care_plan layout: an icon inside a card,
 * a title, a description, an arrow and the root LinearLayout. Static inflate overloads build a new
 * tree from that layout, and bind overloads wrap an existing one. The overloads without a
 * component argument pass DataBindingUtil's default component. The fields are final and set once
 * in the constructor; the subclass keeps the layout's included divider privately rather than
 * exposing it here.
 */
package com.dortavio.lifeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;

public abstract class ListItemChangeCarePlanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CardView iconContainer;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  /**
   * The subclass passes 0 for _localFieldCount, so no observed fields are tracked. Each view is
   * stored exactly as given.
   */
  protected ListItemChangeCarePlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, ImageView icon, CardView iconContainer, LinearLayout rootView,
      TextView txtDescription, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.icon = icon;
    this.iconContainer = iconContainer;
    this.rootView = rootView;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ListItemChangeCarePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root. False uses root, which may be null, only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemChangeCarePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.list_item_change_care_plan with the given component, which may be null.
    return ViewDataBinding.<ListItemChangeCarePlanBinding>inflateInternal(inflater, R.layout.list_item_change_care_plan, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemChangeCarePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemChangeCarePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is detached and a caller must add it to a container.
    return ViewDataBinding.<ListItemChangeCarePlanBinding>inflateInternal(inflater, R.layout.list_item_change_care_plan, null, false, component);
  }

  public static ListItemChangeCarePlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemChangeCarePlanBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding returned for an existing view of this layout.
    return (ListItemChangeCarePlanBinding)bind(component, view, R.layout.list_item_change_care_plan);
  }
}
