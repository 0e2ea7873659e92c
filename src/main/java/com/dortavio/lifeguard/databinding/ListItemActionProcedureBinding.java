/*
 * Holds typed references to the eight views of the list_item_action_procedure layout, including a
 * ClickableCheckBox for the submit action and a HorizontalScrollView around the title, and offers
 * static factories that inflate the layout or attach to an existing view. Each non-deprecated
 * factory passes DataBindingUtil's default component to a deprecated overload, which does the work
 * through ViewDataBinding and returns the binding for this layout. The view fields are final and
 * set once in the constructor.
 */
package com.dortavio.lifeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class ListItemActionProcedureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final CardView iconContainer;

  @NonNull
  public final LinearLayout mainDataContainer;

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
   * The view arguments are located and cast by the implementing subclass; _localFieldCount goes
   * straight to ViewDataBinding as the number of observable fields to track.
   */
  protected ListItemActionProcedureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, CardView iconContainer, LinearLayout mainDataContainer,
      ClickableCheckBox submitAction, HorizontalScrollView titleScroll, TextView txtBottom,
      TextView txtMiddle, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.iconContainer = iconContainer;
    this.mainDataContainer = mainDataContainer;
    this.submitAction = submitAction;
    this.titleScroll = titleScroll;
    this.txtBottom = txtBottom;
    this.txtMiddle = txtMiddle;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ListItemActionProcedureBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ListItemActionProcedureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the procedure layout resource and returns its binding typed to
    // match this method.
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_action_procedure, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemActionProcedureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view has no container layout parameters until it is
    // added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ListItemActionProcedureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach mean the view is created detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_action_procedure, null, false, component);
  }

  /**
   * The view must be the root of an inflated list_item_action_procedure layout, since the binding
   * is resolved from that layout id.
   */
  public static ListItemActionProcedureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ListItemActionProcedureBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns a general ViewDataBinding chosen by layout id, hence the cast.
    return (ListItemActionProcedureBinding)bind(component, view, R.layout.list_item_action_procedure);
  }
}
