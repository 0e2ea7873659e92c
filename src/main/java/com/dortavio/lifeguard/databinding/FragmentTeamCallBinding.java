/*
 * Gives typed access to the three views of the fragment_team_call layout: a cancel button, a
 * RecyclerView and a title text. Callers either inflate the layout with a static inflate method or
 * wrap an already inflated root with bind. The overloads without a component pass
 * DataBindingUtil's default component to the ones that take one. Those hand the layout id to
 * ViewDataBinding, which creates the concrete binding for it.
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

public abstract class FragmentTeamCallBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnCancel;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  @NonNull
  public final android.widget.TextView txtTitle;

  /**
   * Subclasses must pass the views they located in this parameter order. _localFieldCount goes
   * straight to ViewDataBinding and sets how many observed local fields the binding tracks.
   */
  protected FragmentTeamCallBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnCancel, androidx.recyclerview.widget.RecyclerView list, android.widget.TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.list = list;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static FragmentTeamCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // LayoutInflater's rules apply: root supplies layout parameters, and the inflated view is
    // added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeamCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTeamCallBinding>inflateInternal(inflater, R.layout.fragment_team_call, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTeamCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeamCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is not attached
    // anywhere and gets no layout parameters from a parent.
    return ViewDataBinding.<FragmentTeamCallBinding>inflateInternal(inflater, R.layout.fragment_team_call, null, false, component);
  }

  public static FragmentTeamCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTeamCallBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build, so the view is expected to be
    // the root of an inflated fragment_team_call layout.
    return (FragmentTeamCallBinding)bind(component, view, R.layout.fragment_team_call);
  }
}
