/*
 * Declares the check box and title views of a program list row and a bindable ProgramModel slot.
 * Static factories inflate list_item_program_check into a parent or detached, or wrap an already
 * inflated view, and the overloads without a component argument delegate with the default
 * component. setModel is abstract, and getModel returns whatever was last stored in mModel, which
 * is null before any model is set.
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
import com.dortavio.lifeguard.webapi.response.ProgramModel;

public abstract class ListItemProgramCheckBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checker;

  @NonNull
  public final TextView title;

  /**
   * Assigned by implementations of setModel; getModel reads it back unchanged.
   */
  @Bindable
  protected ProgramModel mModel;

  protected ListItemProgramCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checker, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checker = checker;
    this.title = title;
  }

  public abstract void setModel(@Nullable ProgramModel model);

  @Nullable
  public ProgramModel getModel() {
    return mModel;
  }

  @NonNull
  public static ListItemProgramCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemProgramCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with the given parent so its layout params apply; attachToRoot decides whether the
    // row is also added to that parent.
    return ViewDataBinding.<ListItemProgramCheckBinding>inflateInternal(inflater, R.layout.list_item_program_check, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemProgramCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemProgramCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemProgramCheckBinding>inflateInternal(inflater, R.layout.list_item_program_check, null, false, component);
  }

  public static ListItemProgramCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemProgramCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view against list_item_program_check and casts it to
    // this type.
    return (ListItemProgramCheckBinding)bind(component, view, R.layout.list_item_program_check);
  }
}
