/*
 * Gives callers typed access to the one list view of the expert settings layout, plus static ways
 * to inflate or bind that layout; the concrete subclass supplies the view.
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

public abstract class FragmentEditExpertSettingsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView usersExpertsList;

  /**
   * Takes the view already found by the subclass; _localFieldCount is passed through to
   * ViewDataBinding as the number of watched fields.
   */
  protected FragmentEditExpertSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView usersExpertsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.usersExpertsList = usersExpertsList;
  }

  @NonNull
  public static FragmentEditExpertSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. If root is given but attachToRoot is false, root only
    // supplies layout parameters and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditExpertSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and binds it in one step, returning the binding rather than the view.
    return ViewDataBinding.<FragmentEditExpertSettingsBinding>inflateInternal(inflater, R.layout.fragment_edit_expert_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditExpertSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditExpertSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditExpertSettingsBinding>inflateInternal(inflater, R.layout.fragment_edit_expert_settings, null, false, component);
  }

  public static FragmentEditExpertSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditExpertSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from this layout; the general binding for this layout
    // id is cast to this type.
    return (FragmentEditExpertSettingsBinding)bind(component, view, R.layout.fragment_edit_expert_settings);
  }
}
