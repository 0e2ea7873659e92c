/*
 * Exposes the views of the fragment_list_with_dark_header layout as final fields: a RelativeLayout
 * root, a RecyclerView, a header TextView, and the bindings of the included empty and progress
 * layouts. Every static factory ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_list_with_dark_header. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The constructor assigns each field once, and a subclass
 * calls it with views it has already resolved.
 */
package com.dortavio.lifeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortavio.lifeguard.R;

public abstract class FragmentListWithDarkHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LayoutEmptyBinding empty;

  /**
   * The root here is a RelativeLayout, so code that expects a FrameLayout root, as in the other
   * list layouts, does not apply.
   */
  @NonNull
  public final RelativeLayout fragmentRoot;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LayoutProgressBinding progress;

  @NonNull
  public final TextView txtHeader;

  /**
   * _localFieldCount sets how many observed slots the base class tracks. The views follow in this
   * parameter order, with txtHeader last.
   */
  protected FragmentListWithDarkHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutEmptyBinding empty, RelativeLayout fragmentRoot,
      RecyclerView list, LayoutProgressBinding progress, TextView txtHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.fragmentRoot = fragmentRoot;
    this.list = list;
    this.progress = progress;
    this.txtHeader = txtHeader;
  }

  /**
   * attachToRoot follows LayoutInflater: when it is true the inflated tree is added to root, and
   * when it is false root only supplies layout parameters.
   */
  @NonNull
  public static FragmentListWithDarkHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentListWithDarkHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentListWithDarkHeaderBinding>inflateInternal(inflater, R.layout.fragment_list_with_dark_header, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, leaving the caller to place the returned root in a
   * container.
   */
  @NonNull
  public static FragmentListWithDarkHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentListWithDarkHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentListWithDarkHeaderBinding>inflateInternal(inflater, R.layout.fragment_list_with_dark_header, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_list_with_dark_header layout. The default
   * component is used.
   */
  @NonNull
  public static FragmentListWithDarkHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentListWithDarkHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentListWithDarkHeaderBinding)bind(component, view, R.layout.fragment_list_with_dark_header);
  }
}
