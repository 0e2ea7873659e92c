/*
 * Abstract binding for fragment_view_user_profile that exposes an avatar ImageView, four TextViews
 * and the included layout_progress binding as final fields. The protected constructor receives
 * them from a subclass in alphabetical order of their names. The static inflate and bind overloads
 * all resolve against R.layout.fragment_view_user_profile, and the component-free variants supply
 * DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentViewUserProfileBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView avatar;

  @NonNull
  public final android.widget.TextView birthday;

  @NonNull
  public final android.widget.TextView name;

  @NonNull
  public final android.widget.TextView phone;

  /**
   * Unlike the other fields this is a nested binding, not a View; reach its views through its own
   * fields.
   */
  @NonNull
  public final com.dortavio.lifeguard.databinding.LayoutProgressBinding progress;

  @NonNull
  public final android.widget.TextView txtDelete;

  /**
   * Parameters follow name order (avatar through txtDelete), not layout order, so a subclass must
   * pass them in this sequence.
   */
  protected FragmentViewUserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView avatar, android.widget.TextView birthday, android.widget.TextView name, android.widget.TextView phone, com.dortavio.lifeguard.databinding.LayoutProgressBinding progress, android.widget.TextView txtDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.birthday = birthday;
    this.name = name;
    this.phone = phone;
    this.progress = progress;
    this.txtDelete = txtDelete;
  }

  @NonNull
  public static FragmentViewUserProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false only borrows root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewUserProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so this method can produce only this binding type.
    return ViewDataBinding.<FragmentViewUserProfileBinding>inflateInternal(inflater, R.layout.fragment_view_user_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentViewUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewUserProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null and false, which yields a detached view with no parent layout params.
    return ViewDataBinding.<FragmentViewUserProfileBinding>inflateInternal(inflater, R.layout.fragment_view_user_profile, null, false, component);
  }

  public static FragmentViewUserProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentViewUserProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Used on a view inflated without binding; the cast relies on view being this layout's root.
    return (FragmentViewUserProfileBinding)bind(component, view, R.layout.fragment_view_user_profile);
  }
}
