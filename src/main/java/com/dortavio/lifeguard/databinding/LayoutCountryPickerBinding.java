/*
 * Gives typed access to the country picker layout's search box and list. Static factories inflate
 * layout_country_picker or bind to an existing root, through the default or a supplied component.
 * No bindable values are declared, so callers work with the two views directly.
 */
package com.dortavio.lifeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortavio.lifeguard.R;

public abstract class LayoutCountryPickerBinding extends ViewDataBinding {
  @NonNull
  public final EditText countryPickerSearch;

  @NonNull
  public final RecyclerView list;

  /**
   * A concrete subclass calls this with the views it looked up. Nothing is checked for null here.
   */
  protected LayoutCountryPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText countryPickerSearch, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryPickerSearch = countryPickerSearch;
    this.list = list;
  }

  /**
   * attachToParent controls whether the root joins parent. parent still supplies the layout params
   * when the root is not attached.
   */
  @NonNull
  public static LayoutCountryPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCountryPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutCountryPickerBinding>inflateInternal(inflater, R.layout.layout_country_picker, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and does not attach the root.
   */
  @NonNull
  public static LayoutCountryPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCountryPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCountryPickerBinding>inflateInternal(inflater, R.layout.layout_country_picker, null, false, component);
  }

  /**
   * Expects a view inflated from layout_country_picker. The two-argument form casts the library's
   * result to this type.
   */
  public static LayoutCountryPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCountryPickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCountryPickerBinding)bind(component, view, R.layout.layout_country_picker);
  }
}
