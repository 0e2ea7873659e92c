/*
 * Exposes the history detail screen's views as public final fields: a RecyclerView named list and
 * the included progress binding. It also offers static factories that inflate or bind the
 * fragment_history_detail layout. Each overload without a component fills in DataBindingUtil's
 * default component and forwards to the deprecated form, which calls ViewDataBinding's
 * inflateInternal or bind with that resource. The constructor is protected, so callers get
 * instances from these factories.
 */
package com.dortavio.lifeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortavio.lifeguard.R;

public abstract class FragmentHistoryDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LayoutProgressBinding progress;

  protected FragmentHistoryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, LayoutProgressBinding progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.progress = progress;
  }

  @NonNull
  public static FragmentHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root. When it is false, root
    // still supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHistoryDetailBinding>inflateInternal(inflater, R.layout.fragment_history_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentHistoryDetailBinding>inflateInternal(inflater, R.layout.fragment_history_detail, null, false, component);
  }

  public static FragmentHistoryDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHistoryDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from fragment_history_detail, because bind uses
    // that resource to pick the binding class.
    return (FragmentHistoryDetailBinding)bind(component, view, R.layout.fragment_history_detail);
  }
}
