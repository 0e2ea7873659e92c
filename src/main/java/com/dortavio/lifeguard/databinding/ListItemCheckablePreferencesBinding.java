/*
 * Gives typed access to a preference row from list_item_checkable_preferences: a CheckBox and a
 * title TextView, plus a bindable CheckableModel that the concrete subclass pushes into them.
 * Callers inflate or bind through the static overloads, all of which resolve to the same layout
 * id, and then call setModel. getModel returns whatever was last set, possibly null.
 */
package com.dortavio.lifeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.components.model.CheckableModel;

public abstract class ListItemCheckablePreferencesBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checker;

  @NonNull
  public final TextView title;

  @Bindable
  protected CheckableModel mModel;

  /**
   * Receives the checker and title views already found in the inflated tree by the subclass.
   */
  protected ListItemCheckablePreferencesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checker, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checker = checker;
    this.title = title;
  }

  /**
   * In the shown implementation this stores the model, marks it dirty and schedules a rebind; null
   * is allowed and yields an unchecked box with null title text.
   */
  public abstract void setModel(@Nullable CheckableModel model);

  @Nullable
  public CheckableModel getModel() {
    return mModel;
  }

  @NonNull
  public static ListItemCheckablePreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCheckablePreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the given component for binding adapters; the three-argument overload supplies the
    // default one.
    return ViewDataBinding.<ListItemCheckablePreferencesBinding>inflateInternal(inflater, R.layout.list_item_checkable_preferences, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemCheckablePreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCheckablePreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemCheckablePreferencesBinding>inflateInternal(inflater, R.layout.list_item_checkable_preferences, null, false, component);
  }

  public static ListItemCheckablePreferencesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCheckablePreferencesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast, so view must come from list_item_checkable_preferences.
    return (ListItemCheckablePreferencesBinding)bind(component, view, R.layout.list_item_checkable_preferences);
  }
}
