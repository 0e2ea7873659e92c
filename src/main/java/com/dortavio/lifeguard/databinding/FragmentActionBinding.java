/*
 * Gives typed access to the action list screen: a past-due text view, a RecyclerView and two
 * included layouts, empty and progress, each held as its own nested binding. The inflate and bind
 * factories all go to R.layout.fragment_action; the overloads without a component use
 * DataBindingUtil's default one. The concrete subclass locates the four members and passes them to
 * the protected constructor.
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

public abstract class FragmentActionBinding extends ViewDataBinding {
  /**
   * The empty-state include, reached as a child binding rather than a view.
   */
  @NonNull
  public final com.dortavio.lifeguard.databinding.LayoutEmptyBinding empty;

  @NonNull
  public final android.widget.TextView pastDue;

  @NonNull
  public final com.dortavio.lifeguard.databinding.LayoutProgressBinding progress;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycle;

  /**
   * _localFieldCount is 2 here, one observable slot for each nested binding.
   */
  protected FragmentActionBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dortavio.lifeguard.databinding.LayoutEmptyBinding empty, android.widget.TextView pastDue, com.dortavio.lifeguard.databinding.LayoutProgressBinding progress, androidx.recyclerview.widget.RecyclerView recycle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.pastDue = pastDue;
    this.progress = progress;
    this.recycle = recycle;
  }

  @NonNull
  public static FragmentActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // true adds the tree to root; false only borrows root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the screen, including both included layouts, and returns its binding.
    return ViewDataBinding.<FragmentActionBinding>inflateInternal(inflater, R.layout.fragment_action, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentActionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and attachToRoot false return a tree with no parent and no layout params from
    // one.
    return ViewDataBinding.<FragmentActionBinding>inflateInternal(inflater, R.layout.fragment_action, null, false, component);
  }

  public static FragmentActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentActionBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a tree already inflated from fragment_action; the cast holds only for that layout's
    // root.
    return (FragmentActionBinding)bind(component, view, R.layout.fragment_action);
  }
}
