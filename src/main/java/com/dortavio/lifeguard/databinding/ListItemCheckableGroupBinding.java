/*
 * Holds typed references to the views of the list_item_checkable_group layout: a title text, a
 * RecyclerView for the checkable entries, and the ConstraintLayout root. The static inflate
 * methods build the view tree and the binding together from that layout, and bind wraps a view
 * tree that already exists. Every overload funnels into inflateInternal or the base-class bind
 * with the same layout id, and uses the default binding component when none is given. The concrete
 * subclass supplies the view array and the rebind logic.
 */
package com.dortavio.lifeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortavio.lifeguard.R;

public abstract class ListItemCheckableGroupBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView checkList;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final TextView title;

  /**
   * Stores the three views picked out of the inflated tree; _localFieldCount tells the base class
   * how many observable fields to track, and the subclass passes zero.
   */
  protected ListItemCheckableGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView checkList, ConstraintLayout linearLayout, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkList = checkList;
    this.linearLayout = linearLayout;
    this.title = title;
  }

  @NonNull
  public static ListItemCheckableGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCheckableGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and is the parent when attachToRoot is true; when it is false
    // the caller must add the returned root view itself.
    return ViewDataBinding.<ListItemCheckableGroupBinding>inflateInternal(inflater, R.layout.list_item_checkable_group, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemCheckableGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCheckableGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the root view gets no layout params from a container until it is
    // added to one.
    return ViewDataBinding.<ListItemCheckableGroupBinding>inflateInternal(inflater, R.layout.list_item_checkable_group, null, false, component);
  }

  public static ListItemCheckableGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCheckableGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from list_item_checkable_group, since the base
    // bind chooses the binding class from the layout id.
    return (ListItemCheckableGroupBinding)bind(component, view, R.layout.list_item_checkable_group);
  }
}
