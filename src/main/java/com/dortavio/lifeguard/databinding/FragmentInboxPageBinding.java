/*
 * Declares the typed view holder for the inbox page layout: a button, a RecyclerView and two
 * nested bindings for the empty and progress include layouts, all set once in the constructor. The
 * static inflate overloads build a new view tree from R.layout.fragment_inbox_page, while bind
 * wraps a view already inflated from it. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated variants that take one.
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

public abstract class FragmentInboxPageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnNewChat;

  @NonNull
  public final com.dortavio.lifeguard.databinding.LayoutEmptyBinding empty;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  @NonNull
  public final com.dortavio.lifeguard.databinding.LayoutProgressBinding progress;

  /**
   * _localFieldCount tells ViewDataBinding how many observed slots to reserve; the implementation
   * passes 2, one for each included binding, empty and progress.
   */
  protected FragmentInboxPageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnNewChat, com.dortavio.lifeguard.databinding.LayoutEmptyBinding empty, androidx.recyclerview.widget.RecyclerView list, com.dortavio.lifeguard.databinding.LayoutProgressBinding progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNewChat = btnNewChat;
    this.empty = empty;
    this.list = list;
    this.progress = progress;
  }

  @NonNull
  public static FragmentInboxPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInboxPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot straight through with the layout id, so the caller decides
    // whether the new tree is added to root.
    return ViewDataBinding.<FragmentInboxPageBinding>inflateInternal(inflater, R.layout.fragment_inbox_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInboxPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInboxPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the tree is inflated standalone and the caller
    // must attach the returned root itself.
    return ViewDataBinding.<FragmentInboxPageBinding>inflateInternal(inflater, R.layout.fragment_inbox_page, null, false, component);
  }

  public static FragmentInboxPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInboxPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_inbox_page, since the lookup
    // is keyed by that layout id.
    return (FragmentInboxPageBinding)bind(component, view, R.layout.fragment_inbox_page);
  }
}
