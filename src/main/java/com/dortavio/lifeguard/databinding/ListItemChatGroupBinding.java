/*
 * Exposes the views of the list_item_chat_group layout as typed, final public fields and offers
 * static factories that either inflate that layout or wrap a root that is already inflated. Every
 * factory ends in the library's inflateInternal or bind with R.layout.list_item_chat_group, and
 * ListItemChatGroupBindingImpl fills the fields from the view tree. Callers read the fields
 * straight after inflate or bind, because the layout declares no variables to set.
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
 * Abstract because the layout-specific subclass finds the views and passes them to the
 * constructor. The fields are final, so each one points at the same view for the life of the
 * binding.
 */
public abstract class ListItemChatGroupBinding extends ViewDataBinding {
  @NonNull
  public final com.dortavio.lifeguard.components.widget.BadgeView badgeChat;

  @NonNull
  public final android.widget.Button btnDelete;

  @NonNull
  public final android.widget.LinearLayout content;

  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final android.widget.TextView txtDependent;

  @NonNull
  public final android.widget.TextView txtSubtitle;

  @NonNull
  public final android.widget.TextView txtTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ListItemChatGroupBindingImpl passes 0.
   */
  protected ListItemChatGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dortavio.lifeguard.components.widget.BadgeView badgeChat, android.widget.Button btnDelete, android.widget.LinearLayout content, android.widget.ImageView icon, android.widget.TextView txtDependent, android.widget.TextView txtSubtitle, android.widget.TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeChat = badgeChat;
    this.btnDelete = btnDelete;
    this.content = content;
    this.icon = icon;
    this.txtDependent = txtDependent;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ListItemChatGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemChatGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component goes to the library unchanged. Both factory paths meet here or in the
    // parentless overload below, so the layout id appears only in these two places.
    return ViewDataBinding.<ListItemChatGroupBinding>inflateInternal(inflater, R.layout.list_item_chat_group, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemChatGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemChatGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListItemChatGroupBinding>inflateInternal(inflater, R.layout.list_item_chat_group, null, false, component);
  }

  /**
   * view must be the root of an inflated list_item_chat_group, because the lookup is keyed by that
   * layout id.
   */
  public static ListItemChatGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemChatGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemChatGroupBinding)bind(component, view, R.layout.list_item_chat_group);
  }
}
