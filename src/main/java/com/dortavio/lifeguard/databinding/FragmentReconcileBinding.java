/*
 * Declares the typed view fields of the reconcile layout, the static entry points that inflate
 * R.layout.fragment_reconcile, and the bind entry points that attach to an already inflated tree
 * of it. The fields are a ViewPager, back and next buttons, a page label and an included progress
 * binding. Each overload without a component fetches the default component and forwards to the
 * component-taking overload. That overload hands the layout id to the base class, and the concrete
 * subclass fills the fields through the protected constructor.
 */
package com.dortavio.lifeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dortavio.lifeguard.R;

public abstract class FragmentReconcileBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final LinearLayout buttonPanel;

  @NonNull
  public final LayoutProgressBinding progress;

  @NonNull
  public final TextView txtCurrentPage;

  @NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the views are stored in
   * this order, so the subclass must pass its slots in the same order.
   */
  protected FragmentReconcileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBack, TextView btnNext, LinearLayout buttonPanel, LayoutProgressBinding progress,
      TextView txtCurrentPage, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.buttonPanel = buttonPanel;
    this.progress = progress;
    this.txtCurrentPage = txtCurrentPage;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentReconcileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReconcileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new tree is returned
    // unattached.
    return ViewDataBinding.<FragmentReconcileBinding>inflateInternal(inflater, R.layout.fragment_reconcile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReconcileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReconcileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false yields a detached tree.
    return ViewDataBinding.<FragmentReconcileBinding>inflateInternal(inflater, R.layout.fragment_reconcile, null, false, component);
  }

  @NonNull
  public static FragmentReconcileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReconcileBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_reconcile layout for this cast to hold.
    return (FragmentReconcileBinding)bind(component, view, R.layout.fragment_reconcile);
  }
}
