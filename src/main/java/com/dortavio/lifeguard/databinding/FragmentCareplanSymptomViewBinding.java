/*
 * Exposes the symptom view fragment's six views: two LinearLayout containers, an image and three
 * text views for name, description and alert rule. Static methods either inflate the layout or
 * bind an existing view, and the overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads. Those overloads call ViewDataBinding's internal inflate
 * or bind with this layout's resource id.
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

public abstract class FragmentCareplanSymptomViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout containerRule;

  @NonNull
  public final android.widget.ImageView imageChoose;

  @NonNull
  public final android.widget.LinearLayout symptomContainer;

  @NonNull
  public final android.widget.TextView txtAlertRule;

  @NonNull
  public final android.widget.TextView txtDescription;

  @NonNull
  public final android.widget.TextView txtName;

  /**
   * The six views arrive in the order of the subclass's slots 1 to 6, so the argument order must
   * match that slot order.
   */
  protected FragmentCareplanSymptomViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout containerRule, android.widget.ImageView imageChoose, android.widget.LinearLayout symptomContainer, android.widget.TextView txtAlertRule, android.widget.TextView txtDescription, android.widget.TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerRule = containerRule;
    this.imageChoose = imageChoose;
    this.symptomContainer = symptomContainer;
    this.txtAlertRule = txtAlertRule;
    this.txtDescription = txtDescription;
    this.txtName = txtName;
  }

  /**
   * Inflates into root and attaches only when attachToRoot is true; root may be null.
   */
  @NonNull
  public static FragmentCareplanSymptomViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCareplanSymptomViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells ViewDataBinding which concrete binding to build.
    return ViewDataBinding.<FragmentCareplanSymptomViewBinding>inflateInternal(inflater, R.layout.fragment_careplan_symptom_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCareplanSymptomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, leaving the caller to add the root to a view
   * tree.
   */
  @NonNull
  @Deprecated
  public static FragmentCareplanSymptomViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCareplanSymptomViewBinding>inflateInternal(inflater, R.layout.fragment_careplan_symptom_view, null, false, component);
  }

  /**
   * Binds a view inflated elsewhere, using the default component.
   */
  public static FragmentCareplanSymptomViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from this layout for the cast to this type to hold.
   */
  @Deprecated
  public static FragmentCareplanSymptomViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCareplanSymptomViewBinding)bind(component, view, R.layout.fragment_careplan_symptom_view);
  }
}
