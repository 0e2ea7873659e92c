/*
 * Abstract binding for layout_app_alert_dialog that exposes one ImageView and one bindable
 * AppAlertModel variable. A subclass supplies the view through the protected constructor and must
 * implement setModel. getModel reads the protected mModel field. The static inflate and bind
 * overloads all resolve against R.layout.layout_app_alert_dialog, and the component-free ones pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.dortavio.lifeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;

public abstract class LayoutAppAlertDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView dialogIcon;

  @Bindable
  protected com.dortavio.lifeguard.core.dialog.AppAlertModel mModel;

  /**
   * Only dialogIcon is a field; the model arrives later through setModel.
   */
  protected LayoutAppAlertDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView dialogIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogIcon = dialogIcon;
  }

  /**
   * Implementations handle storing the model and scheduling a rebind; null is allowed.
   */
  public abstract void setModel(@Nullable com.dortavio.lifeguard.core.dialog.AppAlertModel model);

  @Nullable
  public com.dortavio.lifeguard.core.dialog.AppAlertModel getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutAppAlertDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: true adds the view to root, false only uses root's
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAppAlertDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Fixed to the alert dialog layout; the binding type comes from inflateInternal's type
    // argument.
    return ViewDataBinding.<LayoutAppAlertDialogBinding>inflateInternal(inflater, R.layout.layout_app_alert_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAppAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAppAlertDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false give a detached view, suited to a dialog that sets its own content.
    return ViewDataBinding.<LayoutAppAlertDialogBinding>inflateInternal(inflater, R.layout.layout_app_alert_dialog, null, false, component);
  }

  public static LayoutAppAlertDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAppAlertDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the cast assumes it was inflated from this layout.
    return (LayoutAppAlertDialogBinding)bind(component, view, R.layout.layout_app_alert_dialog);
  }
}
