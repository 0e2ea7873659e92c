/*
 * Declares the binding for the huddle page layout, holding the root frame, a RecyclerView and the
 * included empty-state and progress bindings. Static inflate overloads build the tree from
 * R.layout.fragment_huddle_page, and bind attaches to an existing tree. Each returns a binding
 * whose four fields are set once through the constructor.
 */
package com.dortavio.lifeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortavio.lifeguard.R;

public abstract class FragmentHuddlePageBinding extends ViewDataBinding {
  @NonNull
  public final LayoutEmptyBinding empty;

  @NonNull
  public final FrameLayout fragmentRoot;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LayoutProgressBinding progress;

  /**
   * Takes views already located by the caller; the fields are final, so they cannot be replaced
   * after construction.
   */
  protected FragmentHuddlePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutEmptyBinding empty, FrameLayout fragmentRoot, RecyclerView list,
      LayoutProgressBinding progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.fragmentRoot = fragmentRoot;
    this.list = list;
    this.progress = progress;
  }

  @NonNull
  public static FragmentHuddlePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the deprecated overload performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHuddlePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params for the new tree, which is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentHuddlePageBinding>inflateInternal(inflater, R.layout.fragment_huddle_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHuddlePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHuddlePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root itself.
    return ViewDataBinding.<FragmentHuddlePageBinding>inflateInternal(inflater, R.layout.fragment_huddle_page, null, false, component);
  }

  /**
   * Attaches to a view already inflated from fragment_huddle_page; the result is cast, so the view
   * must come from that layout.
   */
  public static FragmentHuddlePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHuddlePageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHuddlePageBinding)bind(component, view, R.layout.fragment_huddle_page);
  }
}
