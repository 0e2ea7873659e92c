/*
 * Exposes seven views of the fragment_careplan_vital_view layout (two LinearLayouts, two
 * ImageViews and three TextViews) as public final fields, and provides static ways to create or
 * attach a binding for that layout. Inflate overloads build a new tree and bind overloads wrap an
 * existing root. Overloads without a component fetch DataBindingUtil.getDefaultComponent() and
 * forward to deprecated ones that give the layout id to ViewDataBinding. Only the protected
 * constructor assigns the fields, so they are fixed for the binding's lifetime.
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

public abstract class FragmentCareplanVitalViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout descriptionLayout;

  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final android.widget.ImageView imageChoose;

  @NonNull
  public final android.widget.TextView txtDescription;

  @NonNull
  public final android.widget.TextView txtDescriptionTitle;

  @NonNull
  public final android.widget.TextView txtName;

  @NonNull
  public final android.widget.LinearLayout vitalContainer;

  /**
   * icon and imageChoose share a type, as do the three TextViews and the two LinearLayouts, so a
   * reorder within those groups still compiles but puts the wrong view in a field.
   */
  protected FragmentCareplanVitalViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout descriptionLayout, android.widget.ImageView icon, android.widget.ImageView imageChoose, android.widget.TextView txtDescription, android.widget.TextView txtDescriptionTitle, android.widget.TextView txtName, android.widget.LinearLayout vitalContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionLayout = descriptionLayout;
    this.icon = icon;
    this.imageChoose = imageChoose;
    this.txtDescription = txtDescription;
    this.txtDescriptionTitle = txtDescriptionTitle;
    this.txtName = txtName;
    this.vitalContainer = vitalContainer;
  }

  /**
   * Uses the default component; attachToRoot true adds the tree to root, while false only borrows
   * root's layout parameters.
   */
  @NonNull
  public static FragmentCareplanVitalViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCareplanVitalViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCareplanVitalViewBinding>inflateInternal(inflater, R.layout.fragment_careplan_vital_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCareplanVitalViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCareplanVitalViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation with a null parent and false, so the caller is responsible for attaching
    // the returned root.
    return ViewDataBinding.<FragmentCareplanVitalViewBinding>inflateInternal(inflater, R.layout.fragment_careplan_vital_view, null, false, component);
  }

  public static FragmentCareplanVitalViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Narrowing cast of the base class result; the view should be the root of a
   * fragment_careplan_vital_view tree.
   */
  @Deprecated
  public static FragmentCareplanVitalViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCareplanVitalViewBinding)bind(component, view, R.layout.fragment_careplan_vital_view);
  }
}
