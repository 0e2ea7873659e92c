/*
 * Connects the list_item_expert layout to a typed object that exposes five views: the rounded
 * avatar container, the avatar image, the title, a BadgeView and the root ConstraintLayout. It
 * offers the same entry points as the other layout bindings here. inflate creates the views from
 * R.layout.list_item_expert, and bind wraps an existing root. The two-argument and four-argument
 * forms that take a component are deprecated and are reached from the shorter forms with
 * DataBindingUtil's default component. Callers fill the views themselves, because this layout has
 * no bindable variable.
 */
package com.dortavio.lifeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.components.widget.BadgeView;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public abstract class ListItemExpertBinding extends ViewDataBinding {
  @NonNull
  public final RoundRectView avatarContainer;

  @NonNull
  public final BadgeView badgeNew;

  @NonNull
  public final ImageView imageAvatar;

  /**
   * This is the layout's root, so it is the same object as the View passed to the constructor as
   * _root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView txtTitle;

  /**
   * The views arrive in the order the subclass passes them; each is stored once and never
   * reassigned.
   */
  protected ListItemExpertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundRectView avatarContainer, BadgeView badgeNew, ImageView imageAvatar,
      ConstraintLayout rootView, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarContainer = avatarContainer;
    this.badgeNew = badgeNew;
    this.imageAvatar = imageAvatar;
    this.rootView = rootView;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ListItemExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static ListItemExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads are where the layout id is actually used. The other overloads only
    // supply the default component.
    return ViewDataBinding.<ListItemExpertBinding>inflateInternal(inflater, R.layout.list_item_expert, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemExpertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static ListItemExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent returns a detached root, as a RecyclerView item needs before its
    // adapter attaches it.
    return ViewDataBinding.<ListItemExpertBinding>inflateInternal(inflater, R.layout.list_item_expert, null, false, component);
  }

  public static ListItemExpertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}.
   */
  @Deprecated
  public static ListItemExpertBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from list_item_expert.
    return (ListItemExpertBinding)bind(component, view, R.layout.list_item_expert);
  }
}
