/*
 * Typed holder for the attach_entry_image layout, exposing two image views, the main image and a
 * status icon, as final fields. The inflate methods build the view tree from the layout resource
 * and bind wraps an existing one. Forms without a component use DataBindingUtil's default
 * component and delegate to the deprecated overloads or to ViewDataBinding's internal inflater.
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

public abstract class AttachEntryImageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView image;

  @NonNull
  public final android.widget.ImageView statusIcon;

  /**
   * Stores both image views as given by the subclass, image first, then statusIcon.
   */
  protected AttachEntryImageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView image, android.widget.ImageView statusIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.statusIcon = statusIcon;
  }

  /**
   * The parent supplies layout parameters; the view is added to it only when attachToRoot is true.
   */
  @NonNull
  public static AttachEntryImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttachEntryImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AttachEntryImageBinding>inflateInternal(inflater, R.layout.attach_entry_image, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent; the caller places the view itself.
   */
  @NonNull
  public static AttachEntryImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttachEntryImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AttachEntryImageBinding>inflateInternal(inflater, R.layout.attach_entry_image, null, false, component);
  }

  /**
   * Wraps an existing attach_entry_image tree instead of inflating one.
   */
  public static AttachEntryImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AttachEntryImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (AttachEntryImageBinding)bind(component, view, R.layout.attach_entry_image);
  }
}
