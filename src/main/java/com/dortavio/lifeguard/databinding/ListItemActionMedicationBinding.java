/*
 * Holds typed references to the views of the list_item_action_medication layout, among them a
 * quantity input, skip, submit and reconciliation checkboxes and a ShimmerFrameLayout, plus one
 * bindable property, the icon URL. Static factories inflate the layout or attach to an existing
 * view and return the binding for it. Setting the icon URL goes through the abstract setIconUrl,
 * whose implementation stores the value in mIconUrl, marks the binding dirty and schedules the
 * pass that loads the image into icon; getIconUrl reads the stored value back.
 */
package com.dortavio.lifeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.components.widget.shimmer.ShimmerFrameLayout;

public abstract class ListItemActionMedicationBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkReconciliation;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CardView iconContainer;

  @NonNull
  public final LinearLayout mainDataContainer;

  @NonNull
  public final EditText quantity;

  @NonNull
  public final LinearLayout quantityContainer;

  @NonNull
  public final TextView quantityLabel;

  @NonNull
  public final ShimmerFrameLayout reconciliationLayout;

  @NonNull
  public final CheckBox skipAction;

  @NonNull
  public final CheckBox submitAction;

  @NonNull
  public final LinearLayout submitPanel;

  @NonNull
  public final HorizontalScrollView titleScroll;

  @NonNull
  public final TextView txtBottom;

  @NonNull
  public final TextView txtMiddle;

  @NonNull
  public final TextView txtTitle;

  @Bindable
  protected String mIconUrl;

  /**
   * Fifteen view references are set once here; the argument order must match the order in which
   * the subclass passes its cast slots.
   */
  protected ListItemActionMedicationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkReconciliation, ImageView icon, CardView iconContainer,
      LinearLayout mainDataContainer, EditText quantity, LinearLayout quantityContainer,
      TextView quantityLabel, ShimmerFrameLayout reconciliationLayout, CheckBox skipAction,
      CheckBox submitAction, LinearLayout submitPanel, HorizontalScrollView titleScroll,
      TextView txtBottom, TextView txtMiddle, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkReconciliation = checkReconciliation;
    this.icon = icon;
    this.iconContainer = iconContainer;
    this.mainDataContainer = mainDataContainer;
    this.quantity = quantity;
    this.quantityContainer = quantityContainer;
    this.quantityLabel = quantityLabel;
    this.reconciliationLayout = reconciliationLayout;
    this.skipAction = skipAction;
    this.submitAction = submitAction;
    this.submitPanel = submitPanel;
    this.titleScroll = titleScroll;
    this.txtBottom = txtBottom;
    this.txtMiddle = txtMiddle;
    this.txtTitle = txtTitle;
  }

  /**
   * Left abstract because storing the value must also set a dirty bit and request a rebind, which
   * the implementing class handles.
   */
  public abstract void setIconUrl(@Nullable String iconUrl);

  @Nullable
  public String getIconUrl() {
    // Returns null until setIconUrl has been called.
    return mIconUrl;
  }

  @NonNull
  public static ListItemActionMedicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned view to a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ListItemActionMedicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the medication layout resource and returns its binding typed to
    // match this method.
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_action_medication, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemActionMedicationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view has no container layout parameters yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ListItemActionMedicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach mean the view is created detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_action_medication, null, false, component);
  }

  /**
   * The view must be the root of an inflated list_item_action_medication layout, since the binding
   * is resolved from that layout id.
   */
  public static ListItemActionMedicationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ListItemActionMedicationBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns a general ViewDataBinding chosen by layout id, hence the cast.
    return (ListItemActionMedicationBinding)bind(component, view, R.layout.list_item_action_medication);
  }
}
