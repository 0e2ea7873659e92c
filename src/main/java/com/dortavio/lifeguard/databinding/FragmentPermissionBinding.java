/*
 * Gives typed access to the views of the fragment_permission layout and creates that binding
 * either by inflation or from an existing view. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_permission. Two
 * fields, empty and progress, are bindings of included layouts rather than views. The rest are
 * views assigned once by the constructor.
 */
package com.dortavio.lifeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortavio.lifeguard.R;

/**
 * Binding for the fragment_permission layout: the person the permissions belong to, the
 * permission list and the included empty and progress layouts.
 */
public abstract class FragmentPermissionBinding extends ViewDataBinding {
  @NonNull
  public final Button deleteButton;

  @NonNull
  public final TextView emailTextView;

  /**
   * Is the binding of an included layout, so the views inside it are reached through this object,
   * not through fields of this class.
   */
  @NonNull
  public final LayoutEmptyBinding empty;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CardView iconContainer;

  @NonNull
  public final TextView lastUpdateTextView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final RelativeLayout mainContentContainer;

  @NonNull
  public final LayoutProgressBinding progress;

  @NonNull
  public final TextView userNameTextView;

  /**
   * Parameters follow alphabetical field order, and a subclass must pass its views in exactly this
   * order. Several parameters share a type (two adjacent LinearLayouts, three TextViews), so a
   * swap would still compile.
   */
  protected FragmentPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button deleteButton, TextView emailTextView, LayoutEmptyBinding empty, ImageView icon,
      CardView iconContainer, TextView lastUpdateTextView, RecyclerView list,
      LinearLayout listContainer, LinearLayout mainContent, RelativeLayout mainContentContainer,
      LayoutProgressBinding progress, TextView userNameTextView) {
    // _localFieldCount is handed to the base class as the number of observed fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteButton = deleteButton;
    this.emailTextView = emailTextView;
    this.empty = empty;
    this.icon = icon;
    this.iconContainer = iconContainer;
    this.lastUpdateTextView = lastUpdateTextView;
    this.list = list;
    this.listContainer = listContainer;
    this.mainContent = mainContent;
    this.mainContentContainer = mainContentContainer;
    this.progress = progress;
    this.userNameTextView = userNameTextView;
  }

  @NonNull
  public static FragmentPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component here, so callers of this overload never supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_permission, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPermissionBinding>inflateInternal(inflater, R.layout.fragment_permission, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_permission, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the three-argument inflate with no parent and attachToRoot false: the root view
    // is returned unattached and without layout params from a parent.
    return ViewDataBinding.<FragmentPermissionBinding>inflateInternal(inflater, R.layout.fragment_permission, null, false, component);
  }

  /**
   * Takes a view already inflated from fragment_permission and adds the default component before
   * delegating.
   */
  public static FragmentPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding created for R.layout.fragment_permission being of this type.
    return (FragmentPermissionBinding)bind(component, view, R.layout.fragment_permission);
  }
}
