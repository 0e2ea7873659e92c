/*
 * Typed holder for the list_item_checkable row. It exposes a check box and a title text view and
 * holds one bindable CheckableModel from the components.model package. The concrete subclass
 * implements setModel so that assigning the model queues a rebind. The static inflate overloads
 * create the row from R.layout.list_item_checkable, bind wraps an existing root view, and the
 * default binding component fills in wherever none is given.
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

public abstract class ListItemCheckableBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checker;

  @NonNull
  public final TextView title;

  /**
   * Set only through setModel; getModel hands back the last value set, which may be null.
   */
  @Bindable
  protected CheckableModel mModel;

  protected ListItemCheckableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checker, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checker = checker;
    this.title = title;
  }

  /**
   * Implementations record the model and request a rebind, so the check box and title change on
   * the next binding pass, not during this call.
   */
  public abstract void setModel(@Nullable CheckableModel model);

  @Nullable
  public CheckableModel getModel() {
    return mModel;
  }

  @NonNull
  public static ListItemCheckableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so both overloads produce the same binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCheckableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for layout parameters and the row is not added
    // to it.
    return ViewDataBinding.<ListItemCheckableBinding>inflateInternal(inflater, R.layout.list_item_checkable, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemCheckableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCheckableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag give a detached row.
    return ViewDataBinding.<ListItemCheckableBinding>inflateInternal(inflater, R.layout.list_item_checkable, null, false, component);
  }

  public static ListItemCheckableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCheckableBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of an inflated list_item_checkable layout, because the library
    // result is cast to this type.
    return (ListItemCheckableBinding)bind(component, view, R.layout.list_item_checkable);
  }
}
