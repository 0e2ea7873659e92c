/*
 * Holds typed references to the eleven views of the list_item_reconciliation_element layout and
 * offers static ways to create or attach that binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in
 * ViewDataBinding's bind. When no component is given, the default one from DataBindingUtil is
 * used. The class declares no layout variables, so callers fill the row by working directly on the
 * public view fields.
 */
package com.dortavio.lifeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.components.widget.BadgeView;

/**
 * A concrete subclass locates the views and passes them up through the protected constructor.
 */
public abstract class ListItemReconciliationElementBinding extends ViewDataBinding {
  @NonNull
  public final BadgeView added;

  @NonNull
  public final LinearLayout btnDelete;

  @NonNull
  public final CheckBox chkDelete;

  @NonNull
  public final BadgeView deleted;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CardView iconContainer;

  @NonNull
  public final LinearLayout marks;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final BadgeView warning;

  /**
   * Each field is final and set only here; _localFieldCount is passed to ViewDataBinding as the
   * number of observable fields the subclass tracks.
   */
  protected ListItemReconciliationElementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BadgeView added, LinearLayout btnDelete, CheckBox chkDelete,
      BadgeView deleted, ImageView icon, CardView iconContainer, LinearLayout marks,
      LinearLayout rootView, TextView txtDescription, TextView txtTitle, BadgeView warning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.added = added;
    this.btnDelete = btnDelete;
    this.chkDelete = chkDelete;
    this.deleted = deleted;
    this.icon = icon;
    this.iconContainer = iconContainer;
    this.marks = marks;
    this.rootView = rootView;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
    this.warning = warning;
  }

  /**
   * If root is given, the inflated view takes layout params from it; attachToRoot decides whether
   * the view is also added to it.
   */
  @NonNull
  public static ListItemReconciliationElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemReconciliationElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated; the returned object is the binding that data
    // binding maps to that layout.
    return ViewDataBinding.<ListItemReconciliationElementBinding>inflateInternal(inflater, R.layout.list_item_reconciliation_element, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemReconciliationElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemReconciliationElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is not attached, so the caller must add
    // it to a hierarchy.
    return ViewDataBinding.<ListItemReconciliationElementBinding>inflateInternal(inflater, R.layout.list_item_reconciliation_element, null, false, component);
  }

  /**
   * For a view that was already inflated from list_item_reconciliation_element.
   */
  public static ListItemReconciliationElementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemReconciliationElementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from this layout; a view from another layout gives a binding
    // of a different type.
    return (ListItemReconciliationElementBinding)bind(component, view, R.layout.list_item_reconciliation_element);
  }
}
