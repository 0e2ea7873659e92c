/*
 * Declares the map screen's binding type, holding one handle to the MapViewInScroll widget, fixed
 * at construction. The static inflate methods load R.layout.fragment_map, optionally into a
 * parent, and the bind methods wrap an existing view. The overloads without a component pass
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

public abstract class FragmentMapBinding extends ViewDataBinding {
  @NonNull
  public final com.dortavio.lifeguard.components.widget.MapViewInScroll map;

  protected FragmentMapBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dortavio.lifeguard.components.widget.MapViewInScroll map) {
    super(_bindingComponent, _root, _localFieldCount);
    this.map = map;
  }

  /**
   * Forwards to the deprecated four-argument form with the default component, so both share one
   * inflation path.
   */
  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMapBinding>inflateInternal(inflater, R.layout.fragment_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMapBinding>inflateInternal(inflater, R.layout.fragment_map, null, false, component);
  }

  /**
   * view must be the root of a fragment_map layout. The binding for it is looked up or created and
   * then cast to this type.
   */
  public static FragmentMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMapBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMapBinding)bind(component, view, R.layout.fragment_map);
  }
}
