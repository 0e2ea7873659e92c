/*
 * Holds typed references to the five views of the list_item_schedule_member layout and provides
 * static factories. Each inflate overload resolves to ViewDataBinding.inflateInternal with
 * R.layout.list_item_schedule_member, and each bind overload resolves to ViewDataBinding's bind.
 * The default DataBindingUtil component is used when none is given. The layout declares no
 * variables, so a caller fills the name, description and images through the public fields.
 */
package com.dortavio.lifeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;

/**
 * A concrete subclass locates these views and passes them to the protected constructor.
 */
public abstract class ListItemScheduleMemberBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CardView iconContainer;

  @NonNull
  public final TextView nameTextview;

  @NonNull
  public final ImageView selectImageView;

  /**
   * The references are only stored; _localFieldCount tells ViewDataBinding how many observable
   * fields the subclass tracks.
   */
  protected ListItemScheduleMemberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView descriptionTextView, ImageView icon, CardView iconContainer,
      TextView nameTextview, ImageView selectImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionTextView = descriptionTextView;
    this.icon = icon;
    this.iconContainer = iconContainer;
    this.nameTextview = nameTextview;
    this.selectImageView = selectImageView;
  }

  /**
   * root supplies layout params; attachToRoot decides whether the view is added to it immediately.
   */
  @NonNull
  public static ListItemScheduleMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemScheduleMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemScheduleMemberBinding>inflateInternal(inflater, R.layout.list_item_schedule_member, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemScheduleMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemScheduleMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must add the view.
    return ViewDataBinding.<ListItemScheduleMemberBinding>inflateInternal(inflater, R.layout.list_item_schedule_member, null, false, component);
  }

  /**
   * For a view already inflated from list_item_schedule_member.
   */
  public static ListItemScheduleMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemScheduleMemberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from this layout.
    return (ListItemScheduleMemberBinding)bind(component, view, R.layout.list_item_schedule_member);
  }
}
