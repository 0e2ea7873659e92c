/*
 * Exposes the fragment_therapy_goals layout as four fields: bindings for an included empty-state
 * layout and an included progress layout, a RecyclerView, and a therapy name TextView. Child
 * bindings are kept as fields like the plain views, so their own views are reached through empty
 * and progress. Static inflate creates the layout, and bind wraps an existing root. The short
 * overloads fill in DataBindingUtil's default component.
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

public abstract class FragmentTherapyGoalsBinding extends ViewDataBinding {
  /**
   * The child binding of the included layout_empty layout, not a view.
   */
  @NonNull
  public final com.dortavio.lifeguard.databinding.LayoutEmptyBinding empty;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  /**
   * The child binding of the included layout_progress layout; the concrete class keeps it in step
   * with this binding.
   */
  @NonNull
  public final com.dortavio.lifeguard.databinding.LayoutProgressBinding progress;

  @NonNull
  public final android.widget.TextView txtTherapyName;

  /**
   * Arguments arrive in alphabetical field order: empty, list, progress, txtTherapyName.
   */
  protected FragmentTherapyGoalsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dortavio.lifeguard.databinding.LayoutEmptyBinding empty, androidx.recyclerview.widget.RecyclerView list, com.dortavio.lifeguard.databinding.LayoutProgressBinding progress, android.widget.TextView txtTherapyName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.list = list;
    this.progress = progress;
    this.txtTherapyName = txtTherapyName;
  }

  @NonNull
  public static FragmentTherapyGoalsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Root provides layout parameters and becomes the parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTherapyGoalsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTherapyGoalsBinding>inflateInternal(inflater, R.layout.fragment_therapy_goals, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTherapyGoalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTherapyGoalsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the returned root is not attached to anything and gets no parent layout
    // parameters.
    return ViewDataBinding.<FragmentTherapyGoalsBinding>inflateInternal(inflater, R.layout.fragment_therapy_goals, null, false, component);
  }

  public static FragmentTherapyGoalsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTherapyGoalsBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root of an inflated fragment_therapy_goals layout, since the binding class
    // is chosen by that layout id.
    return (FragmentTherapyGoalsBinding)bind(component, view, R.layout.fragment_therapy_goals);
  }
}
