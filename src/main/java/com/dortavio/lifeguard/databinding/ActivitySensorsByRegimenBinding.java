/*
 * Exposes the views of the activity_sensors_by_regimen layout as typed, non-null fields and
 * supplies the static entry points that create them. The inflate overloads without a component
 * pass DataBindingUtil's default component to the overload that takes one, and that overload calls
 * inflateInternal with this layout's resource id. bind wraps a view tree that was already inflated
 * from the same layout. The concrete subclass fills every field once, through the protected
 * constructor, from the view array it has mapped.
 */
package com.dortavio.lifeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortavio.lifeguard.R;

public abstract class ActivitySensorsByRegimenBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final LinearLayout health;

  @NonNull
  public final RecyclerView healthRegimens;

  /**
   * Holds the binding of the included toolbar layout rather than a plain view, so the toolbar's
   * own views are reached through this object.
   */
  @NonNull
  public final ToolbarNavigationBinding navBar;

  @NonNull
  public final LayoutProgressBinding progress;

  /**
   * Stores the views found by the subclass. _localFieldCount is the number of observed fields the
   * base class tracks, and the subclass passes 2 here, one each for the progress and toolbar
   * children.
   */
  protected ActivitySensorsByRegimenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinator, LinearLayout health, RecyclerView healthRegimens,
      ToolbarNavigationBinding navBar, LayoutProgressBinding progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinator = coordinator;
    this.health = health;
    this.healthRegimens = healthRegimens;
    this.navBar = navBar;
    this.progress = progress;
  }

  @NonNull
  public static ActivitySensorsByRegimenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySensorsByRegimenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root. When it is false, root only
    // supplies layout params.
    return ViewDataBinding.<ActivitySensorsByRegimenBinding>inflateInternal(inflater, R.layout.activity_sensors_by_regimen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySensorsByRegimenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySensorsByRegimenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller has to attach the returned root view itself.
    return ViewDataBinding.<ActivitySensorsByRegimenBinding>inflateInternal(inflater, R.layout.activity_sensors_by_regimen, null, false, component);
  }

  public static ActivitySensorsByRegimenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySensorsByRegimenBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_sensors_by_regimen, because the base bind looks up the
    // binding by that layout id before the cast.
    return (ActivitySensorsByRegimenBinding)bind(component, view, R.layout.activity_sensors_by_regimen);
  }
}
