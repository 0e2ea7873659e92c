/*
 * Declares the binding type for list_item_language. It holds the LanguageModel the row shows and
 * offers factories that either inflate the layout or bind a view that already exists. The
 * overloads without a component pass the default data binding component to the deprecated
 * variants, which call inflateInternal or bind with the layout id. The subclass supplies setModel
 * and the view updates.
 */
package com.dortavio.lifeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;

public abstract class ListItemLanguageBinding extends ViewDataBinding {
  /**
   * The subclass's setModel writes this field, and getModel returns it unchanged without causing a
   * rebind.
   */
  @Bindable
  protected com.dortavio.lifeguard.ui.menu.preferences.language.AppLanguageAdapter.LanguageModel mModel;

  protected ListItemLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind, so the views change
   * on the next binding pass rather than at once.
   */
  public abstract void setModel(@Nullable com.dortavio.lifeguard.ui.menu.preferences.language.AppLanguageAdapter.LanguageModel model);

  @Nullable
  public com.dortavio.lifeguard.ui.menu.preferences.language.AppLanguageAdapter.LanguageModel getModel() {
    return mModel;
  }

  @NonNull
  public static ListItemLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The root supplies layout parameters; when attachToRoot is true, the new row is also added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemLanguageBinding>inflateInternal(inflater, R.layout.list_item_language, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This variant passes a null parent and false, so the row is inflated detached from any
    // parent.
    return ViewDataBinding.<ListItemLanguageBinding>inflateInternal(inflater, R.layout.list_item_language, null, false, component);
  }

  public static ListItemLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of an inflated list_item_language layout.
    return (ListItemLanguageBinding)bind(component, view, R.layout.list_item_language);
  }
}
