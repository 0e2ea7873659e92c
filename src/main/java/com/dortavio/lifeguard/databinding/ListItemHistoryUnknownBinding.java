/*
 * Abstract binding for the list_item_history_unknown layout; it exposes the item's views and its
 * delete and divider include bindings as public final fields. It also declares two bindable
 * values, a URL string and an error drawable, with getters that return the stored fields and
 * abstract setters that a concrete subclass supplies. The static inflate and bind factories create
 * or attach an instance and pass the default binding component on to the deprecated overloads when
 * none is given.
 */
package com.dortavio.lifeguard.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;

public abstract class ListItemHistoryUnknownBinding extends ViewDataBinding {
  /**
   * Together with middleTitleTextView and titleTextView, this is one of three title text views in
   * the item; the top title sits inside titleScroll.
   */
  @NonNull
  public final TextView bottomTitleTextView;

  @NonNull
  public final HistoryDeleteBinding deleteInclude;

  @NonNull
  public final LayoutDividerBinding divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CardView iconContainer;

  /**
   * The container of the item's main content, exposed so that callers can reach it directly.
   */
  @NonNull
  public final RelativeLayout mainDataContainer;

  @NonNull
  public final TextView middleTitleTextView;

  @NonNull
  public final HorizontalScrollView titleScroll;

  @NonNull
  public final TextView titleTextView;

  @Bindable
  protected String mUrl;

  /**
   * The drawable stays null until setErrDrawable is called; like mUrl, it is read back through its
   * getter.
   */
  @Bindable
  protected Drawable mErrDrawable;

  /**
   * The local field count comes from the subclass; the view references are stored once and never
   * reassigned.
   */
  protected ListItemHistoryUnknownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bottomTitleTextView, HistoryDeleteBinding deleteInclude, LayoutDividerBinding divider,
      ImageView icon, CardView iconContainer, RelativeLayout mainDataContainer,
      TextView middleTitleTextView, HorizontalScrollView titleScroll, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomTitleTextView = bottomTitleTextView;
    this.deleteInclude = deleteInclude;
    this.divider = divider;
    this.icon = icon;
    this.iconContainer = iconContainer;
    this.mainDataContainer = mainDataContainer;
    this.middleTitleTextView = middleTitleTextView;
    this.titleScroll = titleScroll;
    this.titleTextView = titleTextView;
  }

  @Nullable
  public String getUrl() {
    // Returns the last value stored by a setter, or null if none has been set.
    return mUrl;
  }

  @Nullable
  public Drawable getErrDrawable() {
    return mErrDrawable;
  }

  /**
   * Abstract, so the subclass decides how a new URL is stored and applied to the views.
   */
  public abstract void setUrl(@Nullable String url);

  public abstract void setErrDrawable(@Nullable Drawable errDrawable);

  @NonNull
  public static ListItemHistoryUnknownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHistoryUnknownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still provides layout parameters; with true, the view is also
    // added to root.
    return ViewDataBinding.<ListItemHistoryUnknownBinding>inflateInternal(inflater, R.layout.list_item_history_unknown, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemHistoryUnknownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHistoryUnknownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view has no layout parameters from a parent and is not
    // attached.
    return ViewDataBinding.<ListItemHistoryUnknownBinding>inflateInternal(inflater, R.layout.list_item_history_unknown, null, false, component);
  }

  public static ListItemHistoryUnknownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemHistoryUnknownBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from list_item_history_unknown.
    return (ListItemHistoryUnknownBinding)bind(component, view, R.layout.list_item_history_unknown);
  }
}
