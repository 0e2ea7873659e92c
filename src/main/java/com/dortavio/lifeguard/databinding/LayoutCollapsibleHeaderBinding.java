/*
 * Declares the collapsible header's views and three bindable values that the layout's expressions
 * read: a badge count text, a CollapseState and a title. The getters return the stored fields. The
 * setters are abstract, so a subclass can record a dirty bit and request a rebind whenever a value
 * changes. Static factories inflate layout_collapsible_header or bind to an existing root, through
 * the default or a supplied component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.components.widget.BadgeView;
import com.dortavio.lifeguard.db.model.CollapseState;

public abstract class LayoutCollapsibleHeaderBinding extends ViewDataBinding {
  @NonNull
  public final BadgeView badge;

  @NonNull
  public final ImageView imgCollapse;

  @NonNull
  public final LinearLayout panel;

  @NonNull
  public final TextView txtCollapse;

  @NonNull
  public final TextView txtTitle;

  @Bindable
  protected String mBadgeCount;

  @Bindable
  protected CollapseState mState;

  @Bindable
  protected String mTitle;

  /**
   * panel is the layout's root slot in the shown subclass. The other four views are its children
   * that carry bound expressions.
   */
  protected LayoutCollapsibleHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BadgeView badge, ImageView imgCollapse, LinearLayout panel,
      TextView txtCollapse, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badge = badge;
    this.imgCollapse = imgCollapse;
    this.panel = panel;
    this.txtCollapse = txtCollapse;
    this.txtTitle = txtTitle;
  }

  /**
   * A new value reaches the views only on the next executeBindings pass, which the subclass's
   * setter schedules.
   */
  public abstract void setBadgeCount(@Nullable String badgeCount);

  @Nullable
  public String getBadgeCount() {
    return mBadgeCount;
  }

  public abstract void setState(@Nullable CollapseState state);

  @Nullable
  public CollapseState getState() {
    return mState;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * attachToParent decides whether the root is added to parent. A freshly inflated binding has
   * badge count, state and title all null until they are set.
   */
  @NonNull
  public static LayoutCollapsibleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCollapsibleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutCollapsibleHeaderBinding>inflateInternal(inflater, R.layout.layout_collapsible_header, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutCollapsibleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCollapsibleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCollapsibleHeaderBinding>inflateInternal(inflater, R.layout.layout_collapsible_header, null, false, component);
  }

  /**
   * Uses the default component and casts the library's result to this type.
   */
  public static LayoutCollapsibleHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCollapsibleHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutCollapsibleHeaderBinding)bind(component, view, R.layout.layout_collapsible_header);
  }
}
