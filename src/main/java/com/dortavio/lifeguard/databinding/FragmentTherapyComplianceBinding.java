/*
 * Exposes the fragment_therapy_compliance layout through two fields: a RecyclerView, and the
 * binding of an included layout_progress layout. The nested binding is held as a field, so the
 * included views are reached through progress rather than directly. The static inflate and bind
 * methods resolve the binding by layout id, and the forms without a component use
 * DataBindingUtil's default one.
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

public abstract class FragmentTherapyComplianceBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  /**
   * This is a child binding, not a view; its own views and pending work are managed through it.
   */
  @NonNull
  public final com.dortavio.lifeguard.databinding.LayoutProgressBinding progress;

  /**
   * The subclass supplies the list view and the already created progress binding in this order.
   */
  protected FragmentTherapyComplianceBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView list, com.dortavio.lifeguard.databinding.LayoutProgressBinding progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.progress = progress;
  }

  @NonNull
  public static FragmentTherapyComplianceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches to root only if attachToRoot is true; otherwise root just supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTherapyComplianceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTherapyComplianceBinding>inflateInternal(inflater, R.layout.fragment_therapy_compliance, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTherapyComplianceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTherapyComplianceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must place the returned root in a view hierarchy
    // itself.
    return ViewDataBinding.<FragmentTherapyComplianceBinding>inflateInternal(inflater, R.layout.fragment_therapy_compliance, null, false, component);
  }

  public static FragmentTherapyComplianceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTherapyComplianceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_therapy_compliance layout, since the
    // library picks the binding class by that id.
    return (FragmentTherapyComplianceBinding)bind(component, view, R.layout.fragment_therapy_compliance);
  }
}
