/*
 * Provides typed fields for the activity_teleconference_reminder layout. They include title, date
 * and content text views, an avatar ImageView, a CardView icon container, accept and decline
 * buttons, a LinearLayout used as a send-message control, several panels and containers, and the
 * included toolbar and progress bindings. The static inflate and bind methods route through
 * inflateInternal or the base bind with this layout's resource id, defaulting to DataBindingUtil's
 * default component. A concrete subclass supplies every view through the protected constructor,
 * and the final fields are set only there.
 */
package com.dortavio.lifeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.dortavio.lifeguard.R;

public abstract class ActivityTeleconferenceReminderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final LinearLayout bottomCommunicationContainer;

  @NonNull
  public final MaterialButton btnAccept;

  @NonNull
  public final MaterialButton btnDecline;

  /**
   * This is a LinearLayout, so any click handling for it attaches to the layout as a whole.
   */
  @NonNull
  public final LinearLayout btnSendMessage;

  @NonNull
  public final LinearLayout buttonPanel;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final RelativeLayout defaultNotificationContainer;

  @NonNull
  public final CardView iconContainer;

  /**
   * The included toolbar and progress layouts arrive as bindings, so their inner views are reached
   * through these objects.
   */
  @NonNull
  public final ToolbarNavigationBinding navBar;

  @NonNull
  public final LayoutProgressBinding progress;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final LinearLayout userPanel;

  protected ActivityTeleconferenceReminderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView avatar, LinearLayout bottomCommunicationContainer,
      MaterialButton btnAccept, MaterialButton btnDecline, LinearLayout btnSendMessage,
      LinearLayout buttonPanel, TextView contentTextView, CoordinatorLayout coordinator,
      RelativeLayout defaultNotificationContainer, CardView iconContainer,
      ToolbarNavigationBinding navBar, LayoutProgressBinding progress, TextView txtDate,
      TextView txtTitle, LinearLayout userPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.bottomCommunicationContainer = bottomCommunicationContainer;
    this.btnAccept = btnAccept;
    this.btnDecline = btnDecline;
    this.btnSendMessage = btnSendMessage;
    this.buttonPanel = buttonPanel;
    this.contentTextView = contentTextView;
    this.coordinator = coordinator;
    this.defaultNotificationContainer = defaultNotificationContainer;
    this.iconContainer = iconContainer;
    this.navBar = navBar;
    this.progress = progress;
    this.txtDate = txtDate;
    this.txtTitle = txtTitle;
    this.userPanel = userPanel;
  }

  @NonNull
  public static ActivityTeleconferenceReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and keeps the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTeleconferenceReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller's parent and attach flag are passed through unchanged. With attachToRoot true,
    // the new tree is added to root.
    return ViewDataBinding.<ActivityTeleconferenceReminderBinding>inflateInternal(inflater, R.layout.activity_teleconference_reminder, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeleconferenceReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTeleconferenceReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller adds the returned root view to a hierarchy itself.
    return ViewDataBinding.<ActivityTeleconferenceReminderBinding>inflateInternal(inflater, R.layout.activity_teleconference_reminder, null, false, component);
  }

  public static ActivityTeleconferenceReminderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeleconferenceReminderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from activity_teleconference_reminder, because the base bind looks up the
    // binding by that layout id before the cast.
    return (ActivityTeleconferenceReminderBinding)bind(component, view, R.layout.activity_teleconference_reminder);
  }
}
