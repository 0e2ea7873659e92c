/*
 * Typed holder for the activity_youtube layout, whose one exposed view is the YouTube player view.
 * The inflate methods create it from the layout resource, either under a parent or standalone, and
 * bind wraps an existing tree. Forms without a component use DataBindingUtil's default component
 * and delegate to the deprecated overloads or to the shared internal inflater.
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

public abstract class ActivityYoutubeBinding extends ViewDataBinding {
  /**
   * The player view placed in the layout; callers configure and control playback through it.
   */
  @NonNull
  public final com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView videoView;

  protected ActivityYoutubeBinding(Object _bindingComponent, View _root, int _localFieldCount, com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoView = videoView;
  }

  /**
   * The parent supplies layout parameters; attaching happens only when attachToRoot is true.
   */
  @NonNull
  public static ActivityYoutubeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYoutubeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityYoutubeBinding>inflateInternal(inflater, R.layout.activity_youtube, root, attachToRoot, component);
  }

  /**
   * Inflates standalone with no parent.
   */
  @NonNull
  public static ActivityYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYoutubeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityYoutubeBinding>inflateInternal(inflater, R.layout.activity_youtube, null, false, component);
  }

  /**
   * Wraps an existing activity_youtube tree rather than inflating a new one.
   */
  public static ActivityYoutubeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYoutubeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityYoutubeBinding)bind(component, view, R.layout.activity_youtube);
  }
}
