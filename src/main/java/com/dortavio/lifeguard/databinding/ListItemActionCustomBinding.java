/*
 * Holds typed references to the ten views of the list_item_action_custom layout and offers static
 * factories that either inflate that layout or attach to an already inflated view, returning the
 * binding the data binding library creates for it. Each non-deprecated factory passes
 * DataBindingUtil's default component to a deprecated overload, and that overload does the work
 * through ViewDataBinding. The view fields are final and set once in the constructor, so callers
 * read views directly instead of looking them up by id.
 */
package com.dortavio.lifeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;

public abstract class ListItemActionCustomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final CardView iconContainer;

  @NonNull
  public final LinearLayout mainDataContainer;

  @NonNull
  public final CheckBox skipAction;

  @NonNull
  public final TextView txtBottom;

  @NonNull
  public final TextView txtMiddle;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final EditText value;

  @NonNull
  public final LinearLayout valueContainer;

  @NonNull
  public final TextView valueLabel;

  /**
   * The view arguments arrive already located and cast by the implementing subclass;
   * _localFieldCount is the number of observable fields to track and goes straight to
   * ViewDataBinding.
   */
  protected ListItemActionCustomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, CardView iconContainer, LinearLayout mainDataContainer, CheckBox skipAction,
      TextView txtBottom, TextView txtMiddle, TextView txtTitle, EditText value,
      LinearLayout valueContainer, TextView valueLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.iconContainer = iconContainer;
    this.mainDataContainer = mainDataContainer;
    this.skipAction = skipAction;
    this.txtBottom = txtBottom;
    this.txtMiddle = txtMiddle;
    this.txtTitle = txtTitle;
    this.value = value;
    this.valueContainer = valueContainer;
    this.valueLabel = valueLabel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the
   * returned root view to a parent itself.
   */
  @NonNull
  public static ListItemActionCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ListItemActionCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns its binding; its generic return
    // type lets the result be returned as this type without a cast.
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_action_custom, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemActionCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters until it is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ListItemActionCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means nothing is attached, matching the one-argument overload above.
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_action_custom, null, false, component);
  }

  /**
   * The view must be the root of an inflated list_item_action_custom layout, because the binding
   * is resolved from that layout id.
   */
  public static ListItemActionCustomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ListItemActionCustomBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns a general ViewDataBinding chosen by layout id, hence the cast to this type.
    return (ListItemActionCustomBinding)bind(component, view, R.layout.list_item_action_custom);
  }
}
