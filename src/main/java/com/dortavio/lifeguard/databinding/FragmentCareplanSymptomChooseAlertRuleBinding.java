/*
 * Exposes the alert-rule chooser fragment's RecyclerView and offers static ways to get the
 * binding, either by inflating the layout or by binding a view that is already inflated. Overloads
 * without a component pass DataBindingUtil's default component on to the deprecated overloads.
 * Those overloads call ViewDataBinding's internal inflate or bind with this layout's resource id,
 * so the concrete subclass is picked from that id.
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

public abstract class FragmentCareplanSymptomChooseAlertRuleBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  /**
   * Subclasses pass in the view already found for the list; the field count goes straight to
   * ViewDataBinding.
   */
  protected FragmentCareplanSymptomChooseAlertRuleBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  /**
   * Inflates into root and attaches only when attachToRoot is true; root may be null.
   */
  @NonNull
  public static FragmentCareplanSymptomChooseAlertRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCareplanSymptomChooseAlertRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells ViewDataBinding which concrete binding to create for the inflated views.
    return ViewDataBinding.<FragmentCareplanSymptomChooseAlertRuleBinding>inflateInternal(inflater, R.layout.fragment_careplan_symptom_choose_alert_rule, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCareplanSymptomChooseAlertRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller has to add the returned root view
   * itself.
   */
  @NonNull
  @Deprecated
  public static FragmentCareplanSymptomChooseAlertRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCareplanSymptomChooseAlertRuleBinding>inflateInternal(inflater, R.layout.fragment_careplan_symptom_choose_alert_rule, null, false, component);
  }

  public static FragmentCareplanSymptomChooseAlertRuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view tree that must come from this layout; the result is cast to this type.
   */
  @Deprecated
  public static FragmentCareplanSymptomChooseAlertRuleBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCareplanSymptomChooseAlertRuleBinding)bind(component, view, R.layout.fragment_careplan_symptom_choose_alert_rule);
  }
}
