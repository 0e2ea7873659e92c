/*
 * Wraps the regimen choice screen, whose only named view is a RecyclerView, and produces that
 * binding by inflating fragment_careplan_regimen_choose or by binding an existing tree. The
 * non-deprecated overloads supply the default component and forward to the deprecated ones, which
 * call the framework with the layout id. The concrete binding it returns assigns the list field in
 * the protected constructor.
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

public abstract class FragmentCareplanRegimenChooseBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor; the non-null marking means the layout is expected to
   * contain this list.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  /**
   * Only the list is stored; the field count is forwarded to the framework base class untouched.
   */
  protected FragmentCareplanRegimenChooseBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  @NonNull
  public static FragmentCareplanRegimenChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be whatever was registered globally; it is looked up here on each
    // call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCareplanRegimenChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or only uses its layout
    // parameters.
    return ViewDataBinding.<FragmentCareplanRegimenChooseBinding>inflateInternal(inflater, R.layout.fragment_careplan_regimen_choose, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCareplanRegimenChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCareplanRegimenChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null and false, so the tree comes back without a parent and must be added by the
    // caller.
    return ViewDataBinding.<FragmentCareplanRegimenChooseBinding>inflateInternal(inflater, R.layout.fragment_careplan_regimen_choose, null, false, component);
  }

  public static FragmentCareplanRegimenChooseBinding bind(@NonNull View view) {
    // Binds an existing tree instead of inflating, reusing the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCareplanRegimenChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of fragment_careplan_regimen_choose, since the result is
    // cast to this type.
    return (FragmentCareplanRegimenChooseBinding)bind(component, view, R.layout.fragment_careplan_regimen_choose);
  }
}
