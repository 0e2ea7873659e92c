/*
 * Gives typed access to the history_delete layout. Its only exposed view is the deleteHistory
 * LinearLayout, and it declares no bindable variables. The static inflate and bind overloads all
 * resolve R.layout.history_delete through ViewDataBinding and return the concrete subclass. They
 * use DataBindingUtil's default component when the caller passes none.
 */
package com.dortavio.lifeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;

public abstract class HistoryDeleteBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout deleteHistory;

  protected HistoryDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout deleteHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteHistory = deleteHistory;
  }

  @NonNull
  public static HistoryDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HistoryDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is returned detached.
    return ViewDataBinding.<HistoryDeleteBinding>inflateInternal(inflater, R.layout.history_delete, root, attachToRoot, component);
  }

  @NonNull
  public static HistoryDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HistoryDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the returned view is detached and has no parent layout
    // params.
    return ViewDataBinding.<HistoryDeleteBinding>inflateInternal(inflater, R.layout.history_delete, null, false, component);
  }

  public static HistoryDeleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HistoryDeleteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a history_delete layout.
    return (HistoryDeleteBinding)bind(component, view, R.layout.history_delete);
  }
}
