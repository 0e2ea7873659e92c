/*
 * Declares the view handles of the therapies selector screen and the static entry points that
 * inflate its layout or attach to a view already inflated from it. Every factory passes the
 * activity_therapies_selector layout id to ViewDataBinding and falls back to the default binding
 * component when none is given. A subclass supplies the actual views through the protected
 * constructor.
 */
package com.dortavio.lifeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortavio.lifeguard.R;

public abstract class ActivityTherapiesSelectorBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final RecyclerView list;

  /**
   * This is the binding of the included toolbar layout rather than a plain view, so that layout's
   * views are reached through it.
   */
  @NonNull
  public final ToolbarNavigationBinding navBar;

  @NonNull
  public final LayoutProgressBinding progress;

  /**
   * Each reference is assigned once here and cannot change; _localFieldCount tells the superclass
   * how many child objects it observes.
   */
  protected ActivityTherapiesSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinator, RecyclerView list, ToolbarNavigationBinding navBar,
      LayoutProgressBinding progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinator = coordinator;
    this.list = list;
    this.navBar = navBar;
    this.progress = progress;
  }

  @NonNull
  public static ActivityTherapiesSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTherapiesSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the returned view stays
    // unattached.
    return ViewDataBinding.<ActivityTherapiesSelectorBinding>inflateInternal(inflater, R.layout.activity_therapies_selector, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTherapiesSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTherapiesSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout parameters are not resolved against a
    // container.
    return ViewDataBinding.<ActivityTherapiesSelectorBinding>inflateInternal(inflater, R.layout.activity_therapies_selector, null, false, component);
  }

  public static ActivityTherapiesSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTherapiesSelectorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view inflated from activity_therapies_selector; the cast narrows the library's
    // general result to this type.
    return (ActivityTherapiesSelectorBinding)bind(component, view, R.layout.activity_therapies_selector);
  }
}
