/*
 * Gives typed access to the views of the activity_clinical_alert_actions layout and to two nested
 * layout bindings. Static factories either inflate that layout or wrap a view tree that already
 * exists. The non-deprecated overloads supply DataBindingUtil's default component and delegate to
 * deprecated variants that take the component explicitly. The subclass passes every view through
 * the protected constructor, so each public field is assigned once and stays fixed.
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

public abstract class ActivityClinicalAlertActionsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView actions;

  @NonNull
  public final android.widget.ImageView avatar;

  /**
   * This is an included layout's binding, not a view, and its children are reached through it.
   */
  @NonNull
  public final com.dortavio.lifeguard.databinding.ToolbarNavigationBinding navBar;

  /**
   * This is a second included binding; like navBar it is a ViewDataBinding rather than a View.
   */
  @NonNull
  public final com.dortavio.lifeguard.databinding.LayoutProgressBinding progress;

  @NonNull
  public final android.widget.TextView txtAdditionalNotes;

  @NonNull
  public final android.widget.TextView txtContent;

  @NonNull
  public final android.widget.TextView txtDate;

  @NonNull
  public final android.widget.TextView txtPromt;

  @NonNull
  public final android.widget.TextView txtTitle;

  /**
   * Arguments are stored in this parameter order, which the subclass must follow exactly.
   * _localFieldCount passes unchanged to the base class.
   */
  protected ActivityClinicalAlertActionsBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView actions, android.widget.ImageView avatar, com.dortavio.lifeguard.databinding.ToolbarNavigationBinding navBar, com.dortavio.lifeguard.databinding.LayoutProgressBinding progress, android.widget.TextView txtAdditionalNotes, android.widget.TextView txtContent, android.widget.TextView txtDate, android.widget.TextView txtPromt, android.widget.TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actions = actions;
    this.avatar = avatar;
    this.navBar = navBar;
    this.progress = progress;
    this.txtAdditionalNotes = txtAdditionalNotes;
    this.txtContent = txtContent;
    this.txtDate = txtDate;
    this.txtPromt = txtPromt;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ActivityClinicalAlertActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClinicalAlertActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with R.layout.activity_clinical_alert_actions as the fixed
    // layout id.
    return ViewDataBinding.<ActivityClinicalAlertActionsBinding>inflateInternal(inflater, R.layout.activity_clinical_alert_actions, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClinicalAlertActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClinicalAlertActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityClinicalAlertActionsBinding>inflateInternal(inflater, R.layout.activity_clinical_alert_actions, null, false, component);
  }

  /**
   * Binds to a view tree that is already inflated, rather than inflating a new one.
   */
  public static ActivityClinicalAlertActionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClinicalAlertActionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic result of the base bind is cast to this binding type.
    return (ActivityClinicalAlertActionsBinding)bind(component, view, R.layout.activity_clinical_alert_actions);
  }
}
