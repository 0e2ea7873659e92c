/*
 * Exposes the icon and title views of the list_item_add_box layout and static factories that
 * inflate that layout or wrap an existing view tree. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to inflateInternal or bind with this layout's
 * id.
 */
package com.dortavio.lifeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;

public abstract class ListItemAddBoxBinding extends ViewDataBinding {
  /**
   * Set once by the constructor and never reassigned.
   */
  @NonNull
  public final ImageView iconAdd;

  @NonNull
  public final TextView txtTitle;

  /**
   * Views are stored in the order given, so iconAdd must come before txtTitle.
   */
  protected ListItemAddBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconAdd, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconAdd = iconAdd;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ListItemAddBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root with attachToRoot false returns the item without attaching it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.list_item_add_box, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ListItemAddBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the base class what to inflate and which binding to build.
    return ViewDataBinding.<ListItemAddBoxBinding>inflateInternal(inflater, R.layout.list_item_add_box, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemAddBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.list_item_add_box, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ListItemAddBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the caller must set any layout params.
    return ViewDataBinding.<ListItemAddBoxBinding>inflateInternal(inflater, R.layout.list_item_add_box, null, false, component);
  }

  public static ListItemAddBoxBinding bind(@NonNull View view) {
    // Wraps views that already exist instead of inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ListItemAddBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a list_item_add_box tree for this cast.
    return (ListItemAddBoxBinding)bind(component, view, R.layout.list_item_add_box);
  }
}
