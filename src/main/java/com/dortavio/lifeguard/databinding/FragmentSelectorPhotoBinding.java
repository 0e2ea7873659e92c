/*
 * Exposes the camera, cancel and gallery buttons and the title text of the fragment_selector_photo
 * layout as final fields, which the subclass sets once through the protected constructor. The
 * static inflate and bind methods are the ways to obtain an instance. The short overloads add
 * DataBindingUtil's default component and delegate to the longer ones, which pass
 * R.layout.fragment_selector_photo to ViewDataBinding so the right layout is inflated or matched.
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

public abstract class FragmentSelectorPhotoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnCamera;

  @NonNull
  public final android.widget.Button btnCancel;

  @NonNull
  public final android.widget.Button btnGallery;

  @NonNull
  public final android.widget.TextView txtTitle;

  /**
   * Parameter order must match the subclass call: camera, cancel, gallery, then title. Two of the
   * three Button arguments swapped would still compile but would wire the wrong buttons.
   */
  protected FragmentSelectorPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnCamera, android.widget.Button btnCancel, android.widget.Button btnGallery, android.widget.TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCamera = btnCamera;
    this.btnCancel = btnCancel;
    this.btnGallery = btnGallery;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static FragmentSelectorPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectorPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectorPhotoBinding>inflateInternal(inflater, R.layout.fragment_selector_photo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectorPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectorPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and does not attach, which leaves placement of the root view to the caller.
    return ViewDataBinding.<FragmentSelectorPhotoBinding>inflateInternal(inflater, R.layout.fragment_selector_photo, null, false, component);
  }

  public static FragmentSelectorPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectorPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSelectorPhotoBinding)bind(component, view, R.layout.fragment_selector_photo);
  }
}
