/*
 * Declares the binding type for the video-chat layout: twelve views exposed as final fields,
 * filled once by the constructor from a concrete subclass. Every static inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_videochat, and the
 * shorter overloads supply DataBindingUtil.getDefaultComponent().
 */
package com.dortavio.lifeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityVideochatBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final Button cameraChange;

  @NonNull
  public final FrameLayout cameraPreview;

  @NonNull
  public final TextView info;

  @NonNull
  public final CheckBox microphoneOn;

  @NonNull
  public final FrameLayout publisher;

  @NonNull
  public final FrameLayout secondSubscriber;

  @NonNull
  public final FrameLayout thirdSubscriber;

  @NonNull
  public final TextView timer;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button videoClose;

  /**
   * Parameters follow the fields' alphabetical order, not their position in the layout;
   * _localFieldCount is the number of observed fields the base will track.
   */
  protected ActivityVideochatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar, LinearLayout buttonContainer, Button cameraChange,
      FrameLayout cameraPreview, TextView info, CheckBox microphoneOn, FrameLayout publisher,
      FrameLayout secondSubscriber, FrameLayout thirdSubscriber, TextView timer, TextView title,
      Button videoClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.buttonContainer = buttonContainer;
    this.cameraChange = cameraChange;
    this.cameraPreview = cameraPreview;
    this.info = info;
    this.microphoneOn = microphoneOn;
    this.publisher = publisher;
    this.secondSubscriber = secondSubscriber;
    this.thirdSubscriber = thirdSubscriber;
    this.timer = timer;
    this.title = title;
    this.videoClose = videoClose;
  }

  @NonNull
  public static ActivityVideochatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the root still supplies layout parameters for the inflated view;
    // with true the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityVideochatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideochatBinding>inflateInternal(inflater, R.layout.activity_videochat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideochatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout parameters declared on the layout's root element are not
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityVideochatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideochatBinding>inflateInternal(inflater, R.layout.activity_videochat, null, false, component);
  }

  public static ActivityVideochatBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_videochat, such as one set by setContentView,
    // without inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityVideochatBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the lookup matches this layout; the cast assumes the result is
    // this binding type.
    return (ActivityVideochatBinding)bind(component, view, R.layout.activity_videochat);
  }
}
