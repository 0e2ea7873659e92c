/*
 * Holds the button, icon, range container and name text of the fragment_careplan_vital_edit layout
 * as public final fields. The static inflate overloads create the view tree from that layout, and
 * the bind overloads wrap a tree that already exists. Each variant without a component argument
 * supplies DataBindingUtil.getDefaultComponent() and defers to a deprecated overload that passes
 * the layout id to ViewDataBinding, and a subclass fills the four fields through the protected
 * constructor.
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

public abstract class FragmentCareplanVitalEditBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnChooseRange;

  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final android.widget.LinearLayout layoutRange;

  @NonNull
  public final android.widget.TextView txtName;

  /**
   * Each parameter has a different view type here, so the subclass's casts must line up with this
   * order or compilation fails.
   */
  protected FragmentCareplanVitalEditBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnChooseRange, android.widget.ImageView icon, android.widget.LinearLayout layoutRange, android.widget.TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChooseRange = btnChooseRange;
    this.icon = icon;
    this.layoutRange = layoutRange;
    this.txtName = txtName;
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root or only uses root for layout
   * parameters.
   */
  @NonNull
  public static FragmentCareplanVitalEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCareplanVitalEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCareplanVitalEditBinding>inflateInternal(inflater, R.layout.fragment_careplan_vital_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCareplanVitalEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCareplanVitalEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null and false, so the tree is created detached and the caller must add the root view
    // itself.
    return ViewDataBinding.<FragmentCareplanVitalEditBinding>inflateInternal(inflater, R.layout.fragment_careplan_vital_edit, null, false, component);
  }

  public static FragmentCareplanVitalEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base class result to this type; the view should come from
   * fragment_careplan_vital_edit.
   */
  @Deprecated
  public static FragmentCareplanVitalEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCareplanVitalEditBinding)bind(component, view, R.layout.fragment_careplan_vital_edit);
  }
}
