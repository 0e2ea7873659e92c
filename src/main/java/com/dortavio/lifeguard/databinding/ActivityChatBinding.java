/*
 * Gives typed access to the views of the activity_chat layout and to two nested layout bindings.
 * It also offers static factories that either inflate that layout or attach to a view tree that
 * already exists. Each inflate and bind overload ends in a deprecated variant that takes an
 * explicit component; the non-deprecated forms pass in DataBindingUtil's default component. The
 * concrete subclass hands the views to the protected constructor, so each public field is set once
 * there and never reassigned.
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

public abstract class ActivityChatBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView attachMedia;

  @NonNull
  public final android.widget.ImageView btnSend;

  @NonNull
  public final android.widget.TextView disableInput;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  @NonNull
  public final android.widget.EditText messageInput;

  /**
   * This holds the binding of an included layout, not a plain view, so the toolbar's own views are
   * reached through this object.
   */
  @NonNull
  public final com.dortavio.lifeguard.databinding.ToolbarNavigationBinding navBar;

  @NonNull
  public final com.dortavio.lifeguard.databinding.LayoutProgressBinding progress;

  @NonNull
  public final android.widget.ImageView takeLocation;

  @NonNull
  public final android.widget.ImageView takePhoto;

  @NonNull
  public final android.widget.ImageView takeVideo;

  /**
   * The parameters arrive in this fixed order, and each one is stored as given. _localFieldCount
   * goes straight to the base class, which uses it as the number of observable local field slots.
   */
  protected ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView attachMedia, android.widget.ImageView btnSend, android.widget.TextView disableInput, androidx.recyclerview.widget.RecyclerView list, android.widget.EditText messageInput, com.dortavio.lifeguard.databinding.ToolbarNavigationBinding navBar, com.dortavio.lifeguard.databinding.LayoutProgressBinding progress, android.widget.ImageView takeLocation, android.widget.ImageView takePhoto, android.widget.ImageView takeVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachMedia = attachMedia;
    this.btnSend = btnSend;
    this.disableInput = disableInput;
    this.list = list;
    this.messageInput = messageInput;
    this.navBar = navBar;
    this.progress = progress;
    this.takeLocation = takeLocation;
    this.takePhoto = takePhoto;
    this.takeVideo = takeVideo;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path for this layout ends here, with the layout id fixed to
    // R.layout.activity_chat.
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, null, false, component);
  }

  /**
   * Wraps an activity_chat view tree that is already inflated, instead of creating a new one.
   */
  public static ActivityChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a generic binding, which is cast to this type for the fixed layout id.
    return (ActivityChatBinding)bind(component, view, R.layout.activity_chat);
  }
}
