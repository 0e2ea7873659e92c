/*
 * Gives typed access to the ESAS symptom input row: two plain views, the SymptomEsasInput widget,
 * and the LinearLayout that is the row's root. The inflate and bind overloads all lead to
 * ViewDataBinding with list_item_edit_symptom_esas. ListItemEditSymptomEsasBindingImpl passes the
 * four views into the protected constructor. There are no bindable variables, so callers configure
 * the input and the two views directly.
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

public abstract class ListItemEditSymptomEsasBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View bottom;

  @NonNull
  public final android.view.View coverView;

  @NonNull
  public final com.dortavio.lifeguard.components.widget.SymptomEsasInput input;

  /**
   * The root view of the inflated row, exposed under its own name.
   */
  @NonNull
  public final android.widget.LinearLayout rootView;

  /**
   * The order is bottom, coverView, input, then the root LinearLayout; the subclass must pass its
   * mapped views in this order.
   */
  protected ListItemEditSymptomEsasBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View bottom, android.view.View coverView, com.dortavio.lifeguard.components.widget.SymptomEsasInput input, android.widget.LinearLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.coverView = coverView;
    this.input = input;
    this.rootView = rootView;
  }

  @NonNull
  public static ListItemEditSymptomEsasBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot true adds the row to root as
    // LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemEditSymptomEsasBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemEditSymptomEsasBinding>inflateInternal(inflater, R.layout.list_item_edit_symptom_esas, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemEditSymptomEsasBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller adds the returned root to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemEditSymptomEsasBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListItemEditSymptomEsasBinding>inflateInternal(inflater, R.layout.list_item_edit_symptom_esas, null, false, component);
  }

  public static ListItemEditSymptomEsasBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemEditSymptomEsasBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from list_item_edit_symptom_esas or the cast fails.
    return (ListItemEditSymptomEsasBinding)bind(component, view, R.layout.list_item_edit_symptom_esas);
  }
}
