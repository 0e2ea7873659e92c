/*
 * Declares the view fields and factory methods for a settings list row with a title, description,
 * check box and selector text, plus a bindable SettingModel slot. The static inflate overloads
 * inflate list_item_preferences_edit either into a given parent or detached, and bind attaches a
 * binding to an already inflated view. Each overload without a component argument passes the
 * default component. setModel is left to a subclass, which stores mModel and rebinds the views,
 * while getModel only reads the stored value.
 */
package com.dortavio.lifeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.model.SettingModel;

public abstract class ListItemPreferencesEditBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checker;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView selector;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  /**
   * Holds the model last passed to setModel; it is null until one is assigned, and implementations
   * read it when binding the views.
   */
  @Bindable
  protected SettingModel mModel;

  /**
   * The view references are final and assigned only here, so they stay the same for the binding's
   * whole lifetime.
   */
  protected ListItemPreferencesEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checker, LinearLayout rootView, TextView selector, TextView txtDescription,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checker = checker;
    this.rootView = rootView;
    this.selector = selector;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  public abstract void setModel(@Nullable SettingModel model);

  @Nullable
  public SettingModel getModel() {
    return mModel;
  }

  @NonNull
  public static ListItemPreferencesEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPreferencesEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemPreferencesEditBinding>inflateInternal(inflater, R.layout.list_item_preferences_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemPreferencesEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPreferencesEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller receives a detached row and must add
    // it to a parent itself.
    return ViewDataBinding.<ListItemPreferencesEditBinding>inflateInternal(inflater, R.layout.list_item_preferences_edit, null, false, component);
  }

  public static ListItemPreferencesEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPreferencesEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view against list_item_preferences_edit and casts it to
    // this type.
    return (ListItemPreferencesEditBinding)bind(component, view, R.layout.list_item_preferences_edit);
  }
}
