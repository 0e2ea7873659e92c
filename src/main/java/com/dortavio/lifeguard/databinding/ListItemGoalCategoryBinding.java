/*
 * Offers typed fields for three views of the list_item_goal_category layout, plus static factories
 * that inflate that layout or bind a view already built from it. Overloads without a component use
 * DataBindingUtil's default component and delegate to the deprecated component-taking versions.
 * Those versions pass R.layout.list_item_goal_category to ViewDataBinding.
 */
package com.dortavio.lifeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;

public abstract class ListItemGoalCategoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView recordings;

  @NonNull
  public final LinearLayout textPanel;

  @NonNull
  public final TextView txtTitle;

  /**
   * Views are assigned by position: recordings, textPanel, then txtTitle; since two are TextViews,
   * a subclass that swaps them compiles but fills the wrong fields.
   */
  protected ListItemGoalCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView recordings, LinearLayout textPanel, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recordings = recordings;
    this.textPanel = textPanel;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ListItemGoalCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root as well as returned through the
    // binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemGoalCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemGoalCategoryBinding>inflateInternal(inflater, R.layout.list_item_goal_category, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemGoalCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemGoalCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, no container's layout params are applied at inflate time, and the caller
    // must attach getRoot() itself.
    return ViewDataBinding.<ListItemGoalCategoryBinding>inflateInternal(inflater, R.layout.list_item_goal_category, null, false, component);
  }

  public static ListItemGoalCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemGoalCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding a view from another layout does not yield this type, so the cast fails.
    return (ListItemGoalCategoryBinding)bind(component, view, R.layout.list_item_goal_category);
  }
}
