/*
 * Gives typed access to the layout_actions_select_measure layout. It exposes nine views: header
 * and buttonPanel LinearLayouts, the txtItemType, txtSource and txtDescription texts, an errMsg
 * text, the list RecyclerView, and the btnSelect and btnSkip buttons. It declares no bindable
 * variables, so callers fill these views directly. The static inflate and bind overloads resolve
 * R.layout.layout_actions_select_measure through ViewDataBinding, using DataBindingUtil's default
 * component when none is given.
 */
package com.dortavio.lifeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortavio.lifeguard.R;

public abstract class LayoutActionsSelectMeasureBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSelect;

  @NonNull
  public final Button btnSkip;

  @NonNull
  public final LinearLayout buttonPanel;

  @NonNull
  public final TextView errMsg;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtItemType;

  @NonNull
  public final TextView txtSource;

  /**
   * Each view is stored exactly as passed, so a subclass must supply the views in this parameter
   * order.
   */
  protected LayoutActionsSelectMeasureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSelect, Button btnSkip, LinearLayout buttonPanel,
      TextView errMsg, LinearLayout header, RecyclerView list, TextView txtDescription,
      TextView txtItemType, TextView txtSource) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelect = btnSelect;
    this.btnSkip = btnSkip;
    this.buttonPanel = buttonPanel;
    this.errMsg = errMsg;
    this.header = header;
    this.list = list;
    this.txtDescription = txtDescription;
    this.txtItemType = txtItemType;
    this.txtSource = txtSource;
  }

  @NonNull
  public static LayoutActionsSelectMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActionsSelectMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is returned
    // detached.
    return ViewDataBinding.<LayoutActionsSelectMeasureBinding>inflateInternal(inflater, R.layout.layout_actions_select_measure, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutActionsSelectMeasureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActionsSelectMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the view is detached and gets no layout params from a parent.
    return ViewDataBinding.<LayoutActionsSelectMeasureBinding>inflateInternal(inflater, R.layout.layout_actions_select_measure, null, false, component);
  }

  public static LayoutActionsSelectMeasureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutActionsSelectMeasureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of a layout_actions_select_measure layout.
    return (LayoutActionsSelectMeasureBinding)bind(component, view, R.layout.layout_actions_select_measure);
  }
}
