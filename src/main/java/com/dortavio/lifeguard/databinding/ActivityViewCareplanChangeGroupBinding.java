/*
 * Exposes typed references to the views of the activity_view_careplan_change_group layout. Three
 * RelativeLayout groups each hold a LinearLayout header row, a header TextView and a RecyclerView,
 * beside a CoordinatorLayout and two nested bindings, navBar and progress, for included layouts.
 * The static inflate methods build the view tree from that layout, while bind wraps a tree that
 * already exists. Every overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the same layout id, and the plain overloads supply the default component. The constructor
 * only stores the references a subclass hands it.
 */
package com.dortavio.lifeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortavio.lifeguard.R;

public abstract class ActivityViewCareplanChangeGroupBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout addedGroup;

  @NonNull
  public final LinearLayout addedHeader;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final RecyclerView listAdded;

  @NonNull
  public final RecyclerView listModified;

  @NonNull
  public final RecyclerView listRemove;

  @NonNull
  public final RelativeLayout modifiedGroup;

  @NonNull
  public final LinearLayout modifiedHeader;

  /**
   * A binding for an included layout rather than a plain view; its own views are reached through
   * its fields.
   */
  @NonNull
  public final ToolbarNavigationBinding navBar;

  /**
   * Also a nested binding; the subclass registers it as contained so that it rebinds along with
   * this one.
   */
  @NonNull
  public final LayoutProgressBinding progress;

  @NonNull
  public final RelativeLayout removeGroup;

  @NonNull
  public final LinearLayout removeHeader;

  @NonNull
  public final TextView txtAddedHeader;

  @NonNull
  public final TextView txtModifiedHeader;

  @NonNull
  public final TextView txtRemoveHeader;

  /**
   * Only a subclass calls this, passing views it has already located in the inflated tree.
   * _localFieldCount tells the base class how many observed fields to track; the subclass passes
   * 2, one for progress and one for navBar.
   */
  protected ActivityViewCareplanChangeGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout addedGroup, LinearLayout addedHeader,
      CoordinatorLayout coordinator, RecyclerView listAdded, RecyclerView listModified,
      RecyclerView listRemove, RelativeLayout modifiedGroup, LinearLayout modifiedHeader,
      ToolbarNavigationBinding navBar, LayoutProgressBinding progress, RelativeLayout removeGroup,
      LinearLayout removeHeader, TextView txtAddedHeader, TextView txtModifiedHeader,
      TextView txtRemoveHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addedGroup = addedGroup;
    this.addedHeader = addedHeader;
    this.coordinator = coordinator;
    this.listAdded = listAdded;
    this.listModified = listModified;
    this.listRemove = listRemove;
    this.modifiedGroup = modifiedGroup;
    this.modifiedHeader = modifiedHeader;
    this.navBar = navBar;
    this.progress = progress;
    this.removeGroup = removeGroup;
    this.removeHeader = removeHeader;
    this.txtAddedHeader = txtAddedHeader;
    this.txtModifiedHeader = txtModifiedHeader;
    this.txtRemoveHeader = txtRemoveHeader;
  }

  /**
   * Inflates with the default component. When attachToParent is true the new root is added to
   * parent; otherwise parent only supplies layout parameters.
   */
  @NonNull
  public static ActivityViewCareplanChangeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewCareplanChangeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityViewCareplanChangeGroupBinding>inflateInternal(inflater, R.layout.activity_view_careplan_change_group, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the root gets no container layout parameters and is not attached
   * anywhere; the caller must add it, for example through setContentView.
   */
  @NonNull
  public static ActivityViewCareplanChangeGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewCareplanChangeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityViewCareplanChangeGroupBinding>inflateInternal(inflater, R.layout.activity_view_careplan_change_group, null, false, component);
  }

  /**
   * Wraps a tree that was already inflated from activity_view_careplan_change_group instead of
   * inflating a new one.
   */
  public static ActivityViewCareplanChangeGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViewCareplanChangeGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the library picks the binding class from the layout id given here.
    return (ActivityViewCareplanChangeGroupBinding)bind(component, view, R.layout.activity_view_careplan_change_group);
  }
}
