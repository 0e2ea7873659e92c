/*
 * Gives typed access to the four views of the procedure row layout, and creates instances by
 * inflating fragment_careplan_procedure_view or by binding an existing tree built from it. The
 * overloads without a component argument look up the default component and delegate to the
 * deprecated ones, which pass the layout id to the framework. The framework returns the concrete
 * binding, which sets the view fields once through the protected constructor.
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

public abstract class FragmentCareplanProcedureViewBinding extends ViewDataBinding {
  /**
   * Final and set in the constructor; the non-null marking means the procedure layout is expected
   * to contain this view.
   */
  @NonNull
  public final android.widget.ImageView imageChoose;

  @NonNull
  public final android.widget.LinearLayout procedureContainer;

  @NonNull
  public final android.widget.TextView txtDescription;

  @NonNull
  public final android.widget.TextView txtName;

  /**
   * The field count goes to the framework base class unchanged, and the four views are kept as
   * given.
   */
  protected FragmentCareplanProcedureViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imageChoose, android.widget.LinearLayout procedureContainer, android.widget.TextView txtDescription, android.widget.TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageChoose = imageChoose;
    this.procedureContainer = procedureContainer;
    this.txtDescription = txtDescription;
    this.txtName = txtName;
  }

  @NonNull
  public static FragmentCareplanProcedureViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * If attachToRoot is false the new tree is only measured against root's layout parameters; if
   * true it is also added as a child of root.
   */
  @NonNull
  @Deprecated
  public static FragmentCareplanProcedureViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCareplanProcedureViewBinding>inflateInternal(inflater, R.layout.fragment_careplan_procedure_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCareplanProcedureViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No root is given, so the tree is returned detached and the caller attaches getRoot() where it
   * is needed.
   */
  @NonNull
  @Deprecated
  public static FragmentCareplanProcedureViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCareplanProcedureViewBinding>inflateInternal(inflater, R.layout.fragment_careplan_procedure_view, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, so no new tree is built.
   */
  public static FragmentCareplanProcedureViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so view must come from fragment_careplan_procedure_view.
   */
  @Deprecated
  public static FragmentCareplanProcedureViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCareplanProcedureViewBinding)bind(component, view, R.layout.fragment_careplan_procedure_view);
  }
}
