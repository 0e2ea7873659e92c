/*
 * Typed binding for the activity_add_attachment layout, giving direct access to its two buttons,
 * its EditText for the attachment name and a TextView. The static inflate and bind methods reach
 * ViewDataBinding with the layout id, and those that take no component pass the default one from
 * DataBindingUtil. The concrete instance they produce is built by
 * ActivityAddAttachmentBindingImpl.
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

public abstract class ActivityAddAttachmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnCancel;

  @NonNull
  public final android.widget.Button btnOk;

  @NonNull
  public final android.widget.EditText editTextAttachmentName;

  @NonNull
  public final android.widget.TextView loginInviteMessage;

  /**
   * Receives the four views already found by the subclass; _localFieldCount is the number of
   * observed fields.
   */
  protected ActivityAddAttachmentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnCancel, android.widget.Button btnOk, android.widget.EditText editTextAttachmentName, android.widget.TextView loginInviteMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.editTextAttachmentName = editTextAttachmentName;
    this.loginInviteMessage = loginInviteMessage;
  }

  @NonNull
  public static ActivityAddAttachmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddAttachmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot act as in LayoutInflater.inflate.
    return ViewDataBinding.<ActivityAddAttachmentBinding>inflateInternal(inflater, R.layout.activity_add_attachment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddAttachmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root's layout params are not resolved against one.
    return ViewDataBinding.<ActivityAddAttachmentBinding>inflateInternal(inflater, R.layout.activity_add_attachment, null, false, component);
  }

  public static ActivityAddAttachmentBinding bind(@NonNull View view) {
    // Binds an existing view inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddAttachmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind, which looks up the binding class for this layout id.
    return (ActivityAddAttachmentBinding)bind(component, view, R.layout.activity_add_attachment);
  }
}
