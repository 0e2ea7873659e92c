/*
 * Declares the binding for the fragment_dialog_list_select layout, giving final references to a
 * RecyclerView, two Buttons and the RelativeLayout root, with no bindable variables. Instances
 * come from the static inflate overloads, which create R.layout.fragment_dialog_list_select, or
 * from bind on a view inflated from that layout. The overloads without a component forward to the
 * deprecated ones with DataBindingUtil's default component.
 */
package com.dortavio.lifeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortavio.lifeguard.R;

public abstract class FragmentDialogListSelectBinding extends ViewDataBinding {
  /**
   * The buttons are plain references; the caller must set any click listeners, since this binding
   * attaches none.
   */
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView userList;

  /**
   * The views arrive already resolved from the layout and are kept in final fields, fixed for the
   * binding's lifetime.
   */
  protected FragmentDialogListSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCancel, Button btnSubmit, RelativeLayout rootView,
      RecyclerView userList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.rootView = rootView;
    this.userList = userList;
  }

  @NonNull
  public static FragmentDialogListSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogListSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogListSelectBinding>inflateInternal(inflater, R.layout.fragment_dialog_list_select, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogListSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogListSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root stays detached until the caller adds
    // it.
    return ViewDataBinding.<FragmentDialogListSelectBinding>inflateInternal(inflater, R.layout.fragment_dialog_list_select, null, false, component);
  }

  @NonNull
  public static FragmentDialogListSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogListSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDialogListSelectBinding)bind(component, view, R.layout.fragment_dialog_list_select);
  }
}
