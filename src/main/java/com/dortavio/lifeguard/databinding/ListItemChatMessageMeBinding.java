/*
 * Exposes the nine views of list_item_chat_message_me as final typed fields and provides static
 * factories that inflate that layout or bind a root that already exists. All factories pass
 * R.layout.list_item_chat_message_me to the library, and ListItemChatMessageMeBindingImpl supplies
 * the views to the constructor. No variables are declared, so callers fill the views themselves
 * through these fields.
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

/**
 * Abstract; ListItemChatMessageMeBindingImpl locates each view and hands it to the constructor
 * once, and the references stay fixed afterwards.
 */
public abstract class ListItemChatMessageMeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView avatar;

  @NonNull
  public final android.widget.LinearLayout contentPanel;

  @NonNull
  public final android.widget.ImageView image;

  @NonNull
  public final android.widget.ImageView imageCover;

  @NonNull
  public final android.widget.FrameLayout imagePanel;

  /**
   * A MapView only draws once its owner forwards lifecycle calls such as onCreate and onResume to
   * it. Nothing in this binding does that.
   */
  @NonNull
  public final com.google.android.gms.maps.MapView map;

  @NonNull
  public final android.widget.TextView txtMessage;

  @NonNull
  public final android.widget.TextView txtSender;

  @NonNull
  public final android.widget.TextView txtTimestamp;

  /**
   * Arguments arrive in the same order the fields are declared; ListItemChatMessageMeBindingImpl
   * passes 0 for _localFieldCount.
   */
  protected ListItemChatMessageMeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView avatar, android.widget.LinearLayout contentPanel, android.widget.ImageView image, android.widget.ImageView imageCover, android.widget.FrameLayout imagePanel, com.google.android.gms.maps.MapView map, android.widget.TextView txtMessage, android.widget.TextView txtSender, android.widget.TextView txtTimestamp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.contentPanel = contentPanel;
    this.image = image;
    this.imageCover = imageCover;
    this.imagePanel = imagePanel;
    this.map = map;
    this.txtMessage = txtMessage;
    this.txtSender = txtSender;
    this.txtTimestamp = txtTimestamp;
  }

  @NonNull
  public static ListItemChatMessageMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemChatMessageMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component goes to the library unchanged, together with this layout's id.
    return ViewDataBinding.<ListItemChatMessageMeBinding>inflateInternal(inflater, R.layout.list_item_chat_message_me, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemChatMessageMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemChatMessageMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListItemChatMessageMeBinding>inflateInternal(inflater, R.layout.list_item_chat_message_me, null, false, component);
  }

  /**
   * view must be the root of a list_item_chat_message_me layout, because the lookup is keyed by
   * that layout id.
   */
  public static ListItemChatMessageMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemChatMessageMeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemChatMessageMeBinding)bind(component, view, R.layout.list_item_chat_message_me);
  }
}
