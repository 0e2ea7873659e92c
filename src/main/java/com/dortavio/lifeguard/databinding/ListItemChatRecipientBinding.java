/*
 * Typed holder for the list_item_chat_recipient row. It exposes every identified child view as a
 * final public field, and the included divider as its own binding object. It declares no bindable
 * variable, so callers fill the views directly. Every inflate and bind overload ends in one
 * library call keyed on R.layout.list_item_chat_recipient, and the default binding component is
 * used when none is given.
 */
package com.dortavio.lifeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;

public abstract class ListItemChatRecipientBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final CheckedTextView checker;

  @NonNull
  public final TextView descriptionTextView;

  /**
   * Holds the binding of the included divider layout, not a view, so its views are reached through
   * this object.
   */
  @NonNull
  public final LayoutDividerBinding divider;

  @NonNull
  public final CardView iconContainer;

  @NonNull
  public final ImageView pushPin;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView txtTitle;

  /**
   * Each field is assigned exactly once here and never reassigned. The local field count goes to
   * ViewDataBinding, which sizes its table of observed fields from it.
   */
  protected ListItemChatRecipientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, CheckedTextView checker, TextView descriptionTextView,
      LayoutDividerBinding divider, CardView iconContainer, ImageView pushPin,
      LinearLayout rootLayout, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.checker = checker;
    this.descriptionTextView = descriptionTextView;
    this.divider = divider;
    this.iconContainer = iconContainer;
    this.pushPin = pushPin;
    this.rootLayout = rootLayout;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ListItemChatRecipientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this overload and the four-argument one inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemChatRecipientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the row is added to root; when it is false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ListItemChatRecipientBinding>inflateInternal(inflater, R.layout.list_item_chat_recipient, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemChatRecipientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemChatRecipientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the row comes back detached and its layout parameters are not
    // resolved against a container.
    return ViewDataBinding.<ListItemChatRecipientBinding>inflateInternal(inflater, R.layout.list_item_chat_recipient, null, false, component);
  }

  public static ListItemChatRecipientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemChatRecipientBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated list_item_chat_recipient layout, because the result
    // is cast to this type.
    return (ListItemChatRecipientBinding)bind(component, view, R.layout.list_item_chat_recipient);
  }
}
