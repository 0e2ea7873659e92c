/*
 * Holds typed references to the views of the list_item_care_plan layout, plus a nested
 * LayoutDividerBinding for its included divider, so callers reach each view through a final field
 * instead of a lookup by id. The static inflate overloads build a new view tree from that layout,
 * and the bind overloads wrap a tree that already exists. Overloads without a component argument
 * pass DataBindingUtil's default component. The fields are set once in the constructor and never
 * change afterwards.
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
import com.dortavio.lifeguard.components.widget.layout.SwipeableLayout;

public abstract class ListItemCarePlanBinding extends ViewDataBinding {
  @NonNull
  public final View alertLine;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final LinearLayout bottomTxtPanel;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final LinearLayout content;

  /**
   * This is the binding of the included divider layout, not a plain view; the subclass forwards
   * invalidation, pending checks, lifecycle owner and bind execution to it.
   */
  @NonNull
  public final LayoutDividerBinding divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CardView iconContainer;

  @NonNull
  public final ImageView iconWarning;

  /**
   * This is the item's root LinearLayout, filled from mapping slot 0.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SwipeableLayout swipeLayout;

  @NonNull
  public final TextView txtBottomDescription;

  @NonNull
  public final TextView txtBottomEnd;

  @NonNull
  public final TextView txtBottomStart;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  /**
   * _localFieldCount tells ViewDataBinding how many observed local fields to track, and the
   * subclass passes 1, for the divider. Each view argument is stored unchanged.
   */
  protected ListItemCarePlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View alertLine, ImageView arrow, LinearLayout bottomTxtPanel, TextView btnDelete,
      LinearLayout content, LayoutDividerBinding divider, ImageView icon, CardView iconContainer,
      ImageView iconWarning, LinearLayout rootView, SwipeableLayout swipeLayout,
      TextView txtBottomDescription, TextView txtBottomEnd, TextView txtBottomStart,
      TextView txtDescription, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertLine = alertLine;
    this.arrow = arrow;
    this.bottomTxtPanel = bottomTxtPanel;
    this.btnDelete = btnDelete;
    this.content = content;
    this.divider = divider;
    this.icon = icon;
    this.iconContainer = iconContainer;
    this.iconWarning = iconWarning;
    this.rootView = rootView;
    this.swipeLayout = swipeLayout;
    this.txtBottomDescription = txtBottomDescription;
    this.txtBottomEnd = txtBottomEnd;
    this.txtBottomStart = txtBottomStart;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ListItemCarePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stays null unless one was registered through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCarePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is also added to root. Otherwise root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<ListItemCarePlanBinding>inflateInternal(inflater, R.layout.list_item_care_plan, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemCarePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCarePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates the same layout with no parent and no attaching, so the returned tree is
    // detached until a caller adds it to a container.
    return ViewDataBinding.<ListItemCarePlanBinding>inflateInternal(inflater, R.layout.list_item_care_plan, null, false, component);
  }

  public static ListItemCarePlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCarePlanBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from list_item_care_plan, casting the binding returned
    // for it.
    return (ListItemCarePlanBinding)bind(component, view, R.layout.list_item_care_plan);
  }
}
