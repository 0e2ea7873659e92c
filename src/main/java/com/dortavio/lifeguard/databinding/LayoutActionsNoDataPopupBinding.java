/*
 * Gives typed access to the layout_actions_no_data_popup layout. It exposes the text and errMsg
 * TextViews and the btnLeft and btnCenter buttons. It declares no bindable variables, so callers
 * set these views directly. Instances come from the static inflate or bind overloads. These
 * resolve R.layout.layout_actions_no_data_popup through ViewDataBinding and use DataBindingUtil's
 * default component when none is passed.
 */
package com.dortavio.lifeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;

public abstract class LayoutActionsNoDataPopupBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCenter;

  @NonNull
  public final Button btnLeft;

  @NonNull
  public final TextView errMsg;

  @NonNull
  public final TextView text;

  /**
   * The subclass must pass the views in this parameter order, since each one is stored as given.
   */
  protected LayoutActionsNoDataPopupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCenter, Button btnLeft, TextView errMsg, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCenter = btnCenter;
    this.btnLeft = btnLeft;
    this.errMsg = errMsg;
    this.text = text;
  }

  @NonNull
  public static LayoutActionsNoDataPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActionsNoDataPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params and the view is returned detached.
    return ViewDataBinding.<LayoutActionsNoDataPopupBinding>inflateInternal(inflater, R.layout.layout_actions_no_data_popup, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutActionsNoDataPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActionsNoDataPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached view with no parent layout params.
    return ViewDataBinding.<LayoutActionsNoDataPopupBinding>inflateInternal(inflater, R.layout.layout_actions_no_data_popup, null, false, component);
  }

  public static LayoutActionsNoDataPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutActionsNoDataPopupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of a layout_actions_no_data_popup layout.
    return (LayoutActionsNoDataPopupBinding)bind(component, view, R.layout.layout_actions_no_data_popup);
  }
}
