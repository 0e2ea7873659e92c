/*
 * Exposes the views of the activity_medications_search layout as final typed fields and creates
 * instances by inflating that layout or binding an inflated view. Every factory ends in the
 * library's inflateInternal or bind with the same layout id, so the data binding runtime picks the
 * concrete subclass that maps the views. navBar and progress are bindings of included layouts, not
 * plain views, so they carry their own pending work.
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

public abstract class ActivityMedicationsSearchBinding extends ViewDataBinding {
  /**
   * Binding of the included toolbar layout; the subclass registers it as a contained binding, so
   * it is rebound during this binding's pass.
   */
  @NonNull
  public final com.dortavio.lifeguard.databinding.ToolbarNavigationBinding navBar;

  @NonNull
  public final com.dortavio.lifeguard.databinding.LayoutProgressBinding progress;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView searchList;

  @NonNull
  public final android.widget.EditText searchViewCondition;

  /**
   * Only subclasses call this, passing views already found in the inflated tree; _localFieldCount
   * is the number of observed slots, 2 in the subclass for navBar and progress.
   */
  protected ActivityMedicationsSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dortavio.lifeguard.databinding.ToolbarNavigationBinding navBar, com.dortavio.lifeguard.databinding.LayoutProgressBinding progress, androidx.recyclerview.widget.RecyclerView searchList, android.widget.EditText searchViewCondition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navBar = navBar;
    this.progress = progress;
    this.searchList = searchList;
    this.searchViewCondition = searchViewCondition;
  }

  @NonNull
  public static ActivityMedicationsSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMedicationsSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMedicationsSearchBinding>inflateInternal(inflater, R.layout.activity_medications_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMedicationsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMedicationsSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMedicationsSearchBinding>inflateInternal(inflater, R.layout.activity_medications_search, null, false, component);
  }

  /**
   * Expects a view already inflated from activity_medications_search and delegates with the
   * default component.
   */
  public static ActivityMedicationsSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMedicationsSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMedicationsSearchBinding)bind(component, view, R.layout.activity_medications_search);
  }
}
