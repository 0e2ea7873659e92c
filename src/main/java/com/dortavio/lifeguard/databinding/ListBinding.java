/*
 * Abstract binding for the list layout that exposes its single RecyclerView as a public field and
 * offers static inflate and bind entry points. The short overloads fetch DataBindingUtil's default
 * component and delegate to the deprecated overloads, which pass R.layout.list to the base class
 * so it can build the matching concrete binding.
 */
package com.dortavio.lifeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;

public abstract class ListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  /**
   * Receives the RecyclerView already located by the subclass and keeps it for callers.
   */
  protected ListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  @NonNull
  public static ListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListBinding>inflateInternal(inflater, R.layout.list, root, attachToRoot, component);
  }

  @NonNull
  public static ListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListBinding>inflateInternal(inflater, R.layout.list, null, false, component);
  }

  public static ListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result to ListBinding; the layout id tells the base class which binding type
    // the view should map to.
    return (ListBinding)bind(component, view, R.layout.list);
  }
}
