/*
 * Holds typed references to the views of the list_item_schedule layout, plus the binding of its
 * included divider, and provides static factories. Each inflate overload resolves to
 * ViewDataBinding.inflateInternal with R.layout.list_item_schedule, and each bind overload
 * resolves to ViewDataBinding's bind. The default DataBindingUtil component is used when none is
 * passed. No variables are declared, so callers set the texts and images directly through the
 * public fields.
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

/**
 * A concrete subclass finds the views and the divider binding and passes them to the protected
 * constructor.
 */
public abstract class ListItemScheduleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView bottomDescriptionTextView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView descriptionTextView;

  /**
   * Unlike the other fields, this is a nested binding for the included divider layout, not a view.
   */
  @NonNull
  public final LayoutDividerBinding divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CardView iconContainer;

  @NonNull
  public final TextView scheduleStatus;

  @NonNull
  public final TextView titleTextView;

  /**
   * The constructor only stores the references; _localFieldCount goes to ViewDataBinding so that
   * it can size its observer slots.
   */
  protected ListItemScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, TextView bottomDescriptionTextView, LinearLayout content,
      TextView descriptionTextView, LayoutDividerBinding divider, ImageView icon,
      CardView iconContainer, TextView scheduleStatus, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.bottomDescriptionTextView = bottomDescriptionTextView;
    this.content = content;
    this.descriptionTextView = descriptionTextView;
    this.divider = divider;
    this.icon = icon;
    this.iconContainer = iconContainer;
    this.scheduleStatus = scheduleStatus;
    this.titleTextView = titleTextView;
  }

  /**
   * root supplies layout params; attachToRoot controls whether the view is added to it straight
   * away.
   */
  @NonNull
  public static ListItemScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemScheduleBinding>inflateInternal(inflater, R.layout.list_item_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without a parent, so the caller must attach it.
    return ViewDataBinding.<ListItemScheduleBinding>inflateInternal(inflater, R.layout.list_item_schedule, null, false, component);
  }

  /**
   * Wraps a view already inflated from list_item_schedule.
   */
  public static ListItemScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for views from this layout.
    return (ListItemScheduleBinding)bind(component, view, R.layout.list_item_schedule);
  }
}
