/*
 * Holds typed references to the avatar, count, title and root layout of the trend category row,
 * and creates bindings for list_item_trend_category. Unlike most rows here, the root LinearLayout
 * is exposed as a public field, rootLayout, so callers can reach it directly. The inflate
 * overloads create a new tree from the layout, and bind wraps an existing one. The overloads
 * without a component use DataBindingUtil's default component.
 */
package com.dortavio.lifeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;

public abstract class ListItemTrendCategoryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView avatar;

  @NonNull
  public final android.widget.TextView count;

  @NonNull
  public final android.widget.LinearLayout rootLayout;

  @NonNull
  public final android.widget.TextView title;

  /**
   * The subclass supplies all four views, including rootLayout, which is the layout's root rather
   * than a view found by id.
   */
  protected ListItemTrendCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView avatar, android.widget.TextView count, android.widget.LinearLayout rootLayout, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.count = count;
    this.rootLayout = rootLayout;
    this.title = title;
  }

  @NonNull
  public static ListItemTrendCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTrendCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates list_item_trend_category and returns its binding typed as this class.
    return ViewDataBinding.<ListItemTrendCategoryBinding>inflateInternal(inflater, R.layout.list_item_trend_category, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemTrendCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTrendCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the caller attaches the returned tree itself.
    return ViewDataBinding.<ListItemTrendCategoryBinding>inflateInternal(inflater, R.layout.list_item_trend_category, null, false, component);
  }

  public static ListItemTrendCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemTrendCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from list_item_trend_category for this cast to match.
    return (ListItemTrendCategoryBinding)bind(component, view, R.layout.list_item_trend_category);
  }
}
