/*
 * Exposes the symptom edit fragment's choose-rule button, image and name text view, and offers
 * static inflate and bind entry points for that layout. The overloads without a component supply
 * DataBindingUtil's default component and forward to the deprecated overloads. Those overloads
 * call ViewDataBinding's internal inflate or bind with this layout's resource id, which decides
 * the concrete binding built.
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

public abstract class FragmentCareplanSymptomEditBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnChooseAlertRule;

  @NonNull
  public final android.widget.ImageView imageChoose;

  @NonNull
  public final android.widget.TextView txtEditName;

  /**
   * The three views come from the subclass's single view walk, in the order of its slots 1 to 3.
   */
  protected FragmentCareplanSymptomEditBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnChooseAlertRule, android.widget.ImageView imageChoose, android.widget.TextView txtEditName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChooseAlertRule = btnChooseAlertRule;
    this.imageChoose = imageChoose;
    this.txtEditName = txtEditName;
  }

  /**
   * Inflates into root and attaches only when attachToRoot is true; root may be null.
   */
  @NonNull
  public static FragmentCareplanSymptomEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCareplanSymptomEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding is created for the inflated views.
    return ViewDataBinding.<FragmentCareplanSymptomEditBinding>inflateInternal(inflater, R.layout.fragment_careplan_symptom_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCareplanSymptomEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach; the caller adds the returned root itself.
   */
  @NonNull
  @Deprecated
  public static FragmentCareplanSymptomEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCareplanSymptomEditBinding>inflateInternal(inflater, R.layout.fragment_careplan_symptom_edit, null, false, component);
  }

  public static FragmentCareplanSymptomEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view of this layout and casts the result to this type.
   */
  @Deprecated
  public static FragmentCareplanSymptomEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCareplanSymptomEditBinding)bind(component, view, R.layout.fragment_careplan_symptom_edit);
  }
}
