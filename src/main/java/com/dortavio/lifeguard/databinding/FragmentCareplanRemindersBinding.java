/*
 * Gives typed access to the reminders screen's two buttons, checkbox, container and text view, and
 * creates that binding by inflating fragment_careplan_reminders or by binding an existing tree
 * built from it. The overloads without a component use the default one and forward to the
 * deprecated overloads, which hand the layout id to the framework. The concrete binding returned
 * there sets the five final fields in the protected constructor.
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

public abstract class FragmentCareplanRemindersBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor; the non-null marking means the reminders layout is
   * expected to contain this view, and likewise for the four fields below.
   */
  @NonNull
  public final android.widget.Button btnDeleteRegimen;

  @NonNull
  public final android.widget.Button btnEscalationAlerts;

  @NonNull
  public final android.widget.CheckBox checkBoxScheduledActions;

  @NonNull
  public final android.widget.LinearLayout editScheduledActionsContainer;

  @NonNull
  public final android.widget.TextView txtCreatedBy;

  /**
   * The field count is forwarded to the framework base class; the five views are stored in the
   * order they are passed.
   */
  protected FragmentCareplanRemindersBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnDeleteRegimen, android.widget.Button btnEscalationAlerts, android.widget.CheckBox checkBoxScheduledActions, android.widget.LinearLayout editScheduledActionsContainer, android.widget.TextView txtCreatedBy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeleteRegimen = btnDeleteRegimen;
    this.btnEscalationAlerts = btnEscalationAlerts;
    this.checkBoxScheduledActions = checkBoxScheduledActions;
    this.editScheduledActionsContainer = editScheduledActionsContainer;
    this.txtCreatedBy = txtCreatedBy;
  }

  /**
   * Uses the default component, then the deprecated overload does the inflation.
   */
  @NonNull
  public static FragmentCareplanRemindersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCareplanRemindersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree becomes a child of root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentCareplanRemindersBinding>inflateInternal(inflater, R.layout.fragment_careplan_reminders, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCareplanRemindersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCareplanRemindersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The tree is inflated detached, so the caller adds getRoot() to its container.
    return ViewDataBinding.<FragmentCareplanRemindersBinding>inflateInternal(inflater, R.layout.fragment_careplan_reminders, null, false, component);
  }

  /**
   * Builds a binding over an existing tree rather than inflating a new one.
   */
  public static FragmentCareplanRemindersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCareplanRemindersBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must come from fragment_careplan_reminders.
    return (FragmentCareplanRemindersBinding)bind(component, view, R.layout.fragment_careplan_reminders);
  }
}
