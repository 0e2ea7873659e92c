/*
 * Abstract binding for the list_item_history_symptom layout, holding typed references to the
 * item's views and to its two included bindings, a delete control and a divider. The constructor
 * stores each reference once in a public final field. The static inflate and bind factories create
 * or attach an instance, and the non-deprecated overloads forward the default binding component to
 * the deprecated ones. Unlike the medication and procedure items, the content row is not an
 * include: the icon, the title, the status text, the summary list and the two ClickableCheckBox
 * views are direct fields.
 */
package com.dortavio.lifeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.components.widget.ClickableCheckBox;

/**
 * The fields are non-null references fixed at construction; callers configure these views
 * directly, since no variables are declared.
 */
public abstract class ListItemHistorySymptomBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionPanel;

  /**
   * A child binding rather than a view: its own root and fields are reached through this
   * reference.
   */
  @NonNull
  public final HistoryDeleteBinding deleteInclude;

  @NonNull
  public final LayoutDividerBinding divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CardView iconContainer;

  /**
   * Both action fields are ClickableCheckBox views from the app's components package rather than
   * plain checkboxes.
   */
  @NonNull
  public final ClickableCheckBox skipAction;

  @NonNull
  public final ClickableCheckBox submitAction;

  /**
   * The RecyclerView inside summaryPanel; this binding only exposes it and leaves the adapter and
   * layout manager to the caller.
   */
  @NonNull
  public final RecyclerView summaryList;

  @NonNull
  public final RelativeLayout summaryPanel;

  @NonNull
  public final HorizontalScrollView titleScroll;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView viewSymptomSummary;

  /**
   * The parameters follow the field order rather than the layout order; the implementation maps
   * each one from its own slot in the bound array.
   */
  protected ListItemHistorySymptomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionPanel, HistoryDeleteBinding deleteInclude, LayoutDividerBinding divider,
      ImageView icon, CardView iconContainer, ClickableCheckBox skipAction,
      ClickableCheckBox submitAction, RecyclerView summaryList, RelativeLayout summaryPanel,
      HorizontalScrollView titleScroll, TextView titleTextView, TextView txtStatus,
      TextView viewSymptomSummary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionPanel = actionPanel;
    this.deleteInclude = deleteInclude;
    this.divider = divider;
    this.icon = icon;
    this.iconContainer = iconContainer;
    this.skipAction = skipAction;
    this.submitAction = submitAction;
    this.summaryList = summaryList;
    this.summaryPanel = summaryPanel;
    this.titleScroll = titleScroll;
    this.titleTextView = titleTextView;
    this.txtStatus = txtStatus;
    this.viewSymptomSummary = viewSymptomSummary;
  }

  @NonNull
  public static ListItemHistorySymptomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root or only takes layout parameters
    // from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHistorySymptomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemHistorySymptomBinding>inflateInternal(inflater, R.layout.list_item_history_symptom, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemHistorySymptomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHistorySymptomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and false, which leaves the view unattached.
    return ViewDataBinding.<ListItemHistorySymptomBinding>inflateInternal(inflater, R.layout.list_item_history_symptom, null, false, component);
  }

  public static ListItemHistorySymptomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemHistorySymptomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from list_item_history_symptom.
    return (ListItemHistorySymptomBinding)bind(component, view, R.layout.list_item_history_symptom);
  }
}
