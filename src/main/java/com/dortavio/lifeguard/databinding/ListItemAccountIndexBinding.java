/*
 * Declares the binding type for the account index list item: it holds the layout's CheckBox and a
 * CheckableModel. Its static methods either inflate list_item_account_index or attach to an
 * existing view, and return the binding the data binding runtime creates for that layout. The
 * overloads without a component delegate to those taking DataBindingUtil's default component.
 * setModel is abstract; the subclass stores the model and writes its name and checked state into
 * the checker.
 */
package com.dortavio.lifeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.components.model.CheckableModel;

public abstract class ListItemAccountIndexBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checker;

  @Bindable
  protected CheckableModel mModel;

  protected ListItemAccountIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checker) {
    // _localFieldCount is the number of observable fields the subclass tracks; the shown subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.checker = checker;
  }

  public abstract void setModel(@Nullable CheckableModel model);

  @Nullable
  public CheckableModel getModel() {
    return mModel;
  }

  @NonNull
  public static ListItemAccountIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the inflated view; with attachToRoot true the view is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemAccountIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here with the same layout id; only root, attachToRoot and component
    // differ.
    return ViewDataBinding.<ListItemAccountIndexBinding>inflateInternal(inflater, com.dortavio.lifeguard.R.layout.list_item_account_index, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemAccountIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemAccountIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned root view gets no layout params from a parent.
    return ViewDataBinding.<ListItemAccountIndexBinding>inflateInternal(inflater, com.dortavio.lifeguard.R.layout.list_item_account_index, null, false, component);
  }

  public static ListItemAccountIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemAccountIndexBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to come from list_item_account_index, since that layout id is passed to
    // the lookup and the result is cast to this type.
    return (ListItemAccountIndexBinding)bind(component, view, com.dortavio.lifeguard.R.layout.list_item_account_index);
  }
}
