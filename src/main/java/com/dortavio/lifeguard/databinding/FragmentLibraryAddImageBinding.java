/*
 * Typed holder for the add-image layout, exposing a photo-select ImageView, a description EditText
 * and the image ImageView, all fixed at construction. The inflate overloads build a tree from
 * R.layout.fragment_library_add_image and bind wraps an existing view; forms without a component
 * use DataBindingUtil.getDefaultComponent() and forward to the deprecated ones.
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

public abstract class FragmentLibraryAddImageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView btnSelectPhoto;

  @NonNull
  public final android.widget.EditText description;

  @NonNull
  public final android.widget.ImageView image;

  /**
   * btnSelectPhoto and image are both ImageView, so passing them in swapped order compiles but
   * crosses the fields.
   */
  protected FragmentLibraryAddImageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView btnSelectPhoto, android.widget.EditText description, android.widget.ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelectPhoto = btnSelectPhoto;
    this.description = description;
    this.image = image;
  }

  @NonNull
  public static FragmentLibraryAddImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLibraryAddImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged, with the layout id, to
    // ViewDataBinding.inflateInternal.
    return ViewDataBinding.<FragmentLibraryAddImageBinding>inflateInternal(inflater, R.layout.fragment_library_add_image, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLibraryAddImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLibraryAddImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Standalone inflation with no parent; attaching the returned root is left to the caller.
    return ViewDataBinding.<FragmentLibraryAddImageBinding>inflateInternal(inflater, R.layout.fragment_library_add_image, null, false, component);
  }

  public static FragmentLibraryAddImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLibraryAddImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_library_add_image.
    return (FragmentLibraryAddImageBinding)bind(component, view, R.layout.fragment_library_add_image);
  }
}
