/*
 * Declares the binding for the fragment_dialog_list layout, which exposes a RecyclerView and the
 * RelativeLayout root and carries no bindable variables. The static inflate overloads build the
 * layout from R.layout.fragment_dialog_list, and bind wraps a view already inflated from it; the
 * overloads without a component use DataBindingUtil's default component.
 */
package com.dortavio.lifeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortavio.lifeguard.R;

public abstract class FragmentDialogListBinding extends ViewDataBinding {
  /**
   * Exposed so callers can attach an adapter and a layout manager; this binding never fills the
   * list itself.
   */
  @NonNull
  public final RecyclerView dependentsList;

  @NonNull
  public final RelativeLayout rootView;

  protected FragmentDialogListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView dependentsList, RelativeLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dependentsList = dependentsList;
    this.rootView = rootView;
  }

  @NonNull
  public static FragmentDialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogListBinding>inflateInternal(inflater, R.layout.fragment_dialog_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must place the returned root in a
    // container.
    return ViewDataBinding.<FragmentDialogListBinding>inflateInternal(inflater, R.layout.fragment_dialog_list, null, false, component);
  }

  @NonNull
  public static FragmentDialogListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library choose the binding class for the view, and the result is cast
    // to this type.
    return (FragmentDialogListBinding)bind(component, view, R.layout.fragment_dialog_list);
  }
}
