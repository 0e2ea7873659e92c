/*
 * Holds typed references to the preferences screen's views and its included progress binding.
 * Static entry points either inflate R.layout.fragment_preferences or attach to a view already
 * inflated from it. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts, which call into
 * ViewDataBinding, and a concrete subclass supplies the view references through the protected
 * constructor.
 */
package com.dortavio.lifeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.components.widget.BadgeView;

public abstract class FragmentPreferencesBinding extends ViewDataBinding {
  @NonNull
  public final TextView askExpert;

  @NonNull
  public final BadgeView badgeColor;

  @NonNull
  public final TextView bedtime;

  @NonNull
  public final LinearLayout btnBadgeColor;

  @NonNull
  public final TextView emailNotifications;

  @NonNull
  public final TextView language;

  @NonNull
  public final LinearLayout languagePanel;

  @NonNull
  public final TextView mobilePush;

  @NonNull
  public final TextView morningTime;

  @NonNull
  public final TextView networkAlerts;

  @NonNull
  public final LinearLayout notifications;

  @NonNull
  public final TextView passCode;

  /**
   * This is the binding object of an included layout rather than a view. The subclass registers it
   * as a contained binding and observes it as local field 0.
   */
  @NonNull
  public final LayoutProgressBinding progress;

  @NonNull
  public final LinearLayout security;

  @NonNull
  public final LinearLayout services;

  @NonNull
  public final TextView snooze;

  @NonNull
  public final LinearLayout snoozeNotification;

  @NonNull
  public final LinearLayout timeOfDay;

  @NonNull
  public final TextView units;

  @NonNull
  public final LinearLayout unitsOfMeasure;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. The view arguments are stored as given, so
   * a caller's argument order must match this parameter list exactly or views land in the wrong
   * fields.
   */
  protected FragmentPreferencesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView askExpert, BadgeView badgeColor, TextView bedtime, LinearLayout btnBadgeColor,
      TextView emailNotifications, TextView language, LinearLayout languagePanel,
      TextView mobilePush, TextView morningTime, TextView networkAlerts, LinearLayout notifications,
      TextView passCode, LayoutProgressBinding progress, LinearLayout security,
      LinearLayout services, TextView snooze, LinearLayout snoozeNotification,
      LinearLayout timeOfDay, TextView units, LinearLayout unitsOfMeasure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.askExpert = askExpert;
    this.badgeColor = badgeColor;
    this.bedtime = bedtime;
    this.btnBadgeColor = btnBadgeColor;
    this.emailNotifications = emailNotifications;
    this.language = language;
    this.languagePanel = languagePanel;
    this.mobilePush = mobilePush;
    this.morningTime = morningTime;
    this.networkAlerts = networkAlerts;
    this.notifications = notifications;
    this.passCode = passCode;
    this.progress = progress;
    this.security = security;
    this.services = services;
    this.snooze = snooze;
    this.snoozeNotification = snoozeNotification;
    this.timeOfDay = timeOfDay;
    this.units = units;
    this.unitsOfMeasure = unitsOfMeasure;
  }

  @NonNull
  public static FragmentPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the inflated root is added to root
    // or returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPreferencesBinding>inflateInternal(inflater, R.layout.fragment_preferences, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form but with no parent, delegating through the component
    // overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view comes back detached.
    return ViewDataBinding.<FragmentPreferencesBinding>inflateInternal(inflater, R.layout.fragment_preferences, null, false, component);
  }

  public static FragmentPreferencesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPreferencesBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with the fragment_preferences layout id and casts the
    // result to this type.
    return (FragmentPreferencesBinding)bind(component, view, R.layout.fragment_preferences);
  }
}
