/*
 * Typed holder for the progress layout's three views: a RelativeLayout root, a background image
 * and a Lottie animation. Factory methods either inflate R.layout.layout_progress or wrap an
 * existing view of it, and all of them go through ViewDataBinding, which creates the subclass and
 * fills the final fields. The layout has no data variables, so callers only use the view
 * references.
 */
package com.dortavio.lifeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dortavio.lifeguard.R;

public abstract class LayoutProgressBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final RelativeLayout progressBar;

  /**
   * Called by the subclass with views already resolved; progressBar is the root view of the
   * layout.
   */
  protected LayoutProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, ImageView backgroundImage, RelativeLayout progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.backgroundImage = backgroundImage;
    this.progressBar = progressBar;
  }

  @NonNull
  public static LayoutProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal picks the binding registered for layout_progress and returns it cast to this
    // type.
    return ViewDataBinding.<LayoutProgressBinding>inflateInternal(inflater, R.layout.layout_progress, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to supply layout params.
    return ViewDataBinding.<LayoutProgressBinding>inflateInternal(inflater, R.layout.layout_progress, null, false, component);
  }

  @NonNull
  public static LayoutProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout_progress hierarchy, because the binding is looked up
    // by that resource id.
    return (LayoutProgressBinding)bind(component, view, R.layout.layout_progress);
  }
}
