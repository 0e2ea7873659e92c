/*
 * Exposes the inbox edit layout's expandable list, mark-all button and included progress binding,
 * along with static ways to inflate or bind that layout through the default or a given binding
 * component.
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

public abstract class FragmentEditInboxBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ExpandableListView list;

  @NonNull
  public final android.widget.Button markAllButton;

  /**
   * A binding object rather than a view; the included layout's own views are reached through it.
   */
  @NonNull
  public final com.dortavio.lifeguard.databinding.LayoutProgressBinding progress;

  /**
   * Fields are set once here from what the subclass found, and all are final.
   */
  protected FragmentEditInboxBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ExpandableListView list, android.widget.Button markAllButton, com.dortavio.lifeguard.databinding.LayoutProgressBinding progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.markAllButton = markAllButton;
    this.progress = progress;
  }

  @NonNull
  public static FragmentEditInboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditInboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditInboxBinding>inflateInternal(inflater, R.layout.fragment_edit_inbox, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditInboxBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditInboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditInboxBinding>inflateInternal(inflater, R.layout.fragment_edit_inbox, null, false, component);
  }

  public static FragmentEditInboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditInboxBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated fragment_edit_inbox view; the general binding returned for this
    // layout id is cast to this type.
    return (FragmentEditInboxBinding)bind(component, view, R.layout.fragment_edit_inbox);
  }
}
