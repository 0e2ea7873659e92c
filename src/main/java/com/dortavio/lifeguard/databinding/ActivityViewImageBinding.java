/*
 * Holds typed references to the views of activity_view_image, plus one nested binding for an
 * included progress layout. The views are two MaterialButtons, a zoomable ZoomageView, a
 * RecyclerView, a title TextView and a LinearLayout bar. The inflate overloads create the tree
 * from that layout and bind wraps an existing one. Both end in the ViewDataBinding helpers with
 * the same layout id, and the non-deprecated forms pass the default component.
 */
package com.dortavio.lifeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.jsibbold.zoomage.ZoomageView;
import com.dortavio.lifeguard.R;

public abstract class ActivityViewImageBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final ZoomageView imageView;

  /**
   * Here navBar is a plain LinearLayout inside this layout, not an included toolbar binding as in
   * the other two screens.
   */
  @NonNull
  public final LinearLayout navBar;

  /**
   * The only nested binding of this layout.
   */
  @NonNull
  public final LayoutProgressBinding progress;

  @NonNull
  public final RecyclerView selector;

  @NonNull
  public final MaterialButton share;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only a subclass calls this, passing views it has already located; the subclass passes 1 as
   * _localFieldCount, for progress.
   */
  protected ActivityViewImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton backButton, ZoomageView imageView, LinearLayout navBar,
      LayoutProgressBinding progress, RecyclerView selector, MaterialButton share,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.imageView = imageView;
    this.navBar = navBar;
    this.progress = progress;
    this.selector = selector;
    this.share = share;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ActivityViewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, parent only lends layout parameters to the new root.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityViewImageBinding>inflateInternal(inflater, R.layout.activity_view_image, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityViewImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is not attached and receives no layout parameters from a container.
    return ViewDataBinding.<ActivityViewImageBinding>inflateInternal(inflater, R.layout.activity_view_image, null, false, component);
  }

  public static ActivityViewImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViewImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding class from the layout id, which is why the cast holds.
    return (ActivityViewImageBinding)bind(component, view, R.layout.activity_view_image);
  }
}
