/*
 * Declares the fields for the video view layout, an included progress binding and a VideoView,
 * plus static ways to inflate or bind that layout. Every inflate overload ends in inflateInternal
 * with R.layout.fragment_video_view, and every bind overload casts the base bind result for that
 * same layout id. The constructor only forwards to ViewDataBinding and stores the two objects.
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

public abstract class FragmentVideoViewBinding extends ViewDataBinding {
  /**
   * progress is the binding of an included layout, so the progress views are reached through its
   * own fields.
   */
  @NonNull
  public final com.dortavio.lifeguard.databinding.LayoutProgressBinding progress;

  @NonNull
  public final android.widget.VideoView videoView;

  /**
   * Both objects are stored as passed. The caller must supply them already cast from the mapped
   * views in this parameter order.
   */
  protected FragmentVideoViewBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dortavio.lifeguard.databinding.LayoutProgressBinding progress, android.widget.VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.videoView = videoView;
  }

  @NonNull
  public static FragmentVideoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component. root may be null, and attachToRoot decides
    // whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoViewBinding>inflateInternal(inflater, R.layout.fragment_video_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the four-argument inflate with root null and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoViewBinding>inflateInternal(inflater, R.layout.fragment_video_view, null, false, component);
  }

  public static FragmentVideoViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated fragment_video_view layout.
    return (FragmentVideoViewBinding)bind(component, view, R.layout.fragment_video_view);
  }
}
