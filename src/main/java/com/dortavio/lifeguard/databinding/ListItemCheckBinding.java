/*
 * Typed holder for the list_item_check row. It exposes the check box and the title as final fields
 * and carries one bindable model, the dialog CheckableModel. The concrete subclass implements the
 * setter, so that setting the model schedules a refresh of both views. Every inflate and bind
 * overload ends in a library call keyed on R.layout.list_item_check, with the default component
 * when none is given.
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
import com.dortavio.lifeguard.components.dialog.CheckableModel;

public abstract class ListItemCheckBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checker;

  @NonNull
  public final TextView title;

  /**
   * Written only by setModel; getModel returns whatever was last set, including null.
   */
  @Bindable
  protected CheckableModel mModel;

  protected ListItemCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checker, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checker = checker;
    this.title = title;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind, so the views change on
   * the next binding pass, not during this call.
   */
  public abstract void setModel(@Nullable CheckableModel model);

  @Nullable
  public CheckableModel getModel() {
    return mModel;
  }

  @NonNull
  public static ListItemCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this overload and the four-argument one produce the same
    // binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the row is added to root; when it is false, root only provides
    // layout parameters.
    return ViewDataBinding.<ListItemCheckBinding>inflateInternal(inflater, R.layout.list_item_check, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row is returned detached.
    return ViewDataBinding.<ListItemCheckBinding>inflateInternal(inflater, R.layout.list_item_check, null, false, component);
  }

  public static ListItemCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated list_item_check layout, or the cast to this type
    // fails.
    return (ListItemCheckBinding)bind(component, view, R.layout.list_item_check);
  }
}
