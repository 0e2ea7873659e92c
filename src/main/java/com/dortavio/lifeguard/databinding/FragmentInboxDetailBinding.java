/*
 * Exposes the inbox detail layout's views as public final fields, including its accept, decline
 * and send buttons, appointment panel and included progress binding. It also provides static ways
 * to inflate or bind fragment_inbox_detail. The concrete subclass finds the views and passes them
 * to the constructor. No variable is declared, so these fields are the whole interface.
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

public abstract class FragmentInboxDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button accept;

  @NonNull
  public final android.widget.TextView alertTitle;

  @NonNull
  public final android.widget.LinearLayout appointmentInfoPanel;

  @NonNull
  public final android.widget.TextView appointmentInfoText;

  @NonNull
  public final android.widget.ImageView avatar;

  @NonNull
  public final android.widget.LinearLayout bottomCommunicationContainer;

  @NonNull
  public final android.widget.LinearLayout bottomContainer;

  @NonNull
  public final android.widget.Button btnSendMessage;

  @NonNull
  public final android.widget.TextView contentTextView;

  @NonNull
  public final android.widget.Button decline;

  @NonNull
  public final android.widget.ImageView iconAlert;

  /**
   * The included progress layout as a binding object; its own views are reached through it.
   */
  @NonNull
  public final com.dortavio.lifeguard.databinding.LayoutProgressBinding progress;

  @NonNull
  public final android.widget.TextView txtDate;

  @NonNull
  public final android.widget.TextView txtTitle;

  /**
   * Positional parameters in alphabetical field order. Several share a type, such as the three
   * Buttons and the five TextViews, so a swapped pair still compiles and mixes up those fields.
   */
  protected FragmentInboxDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button accept, android.widget.TextView alertTitle, android.widget.LinearLayout appointmentInfoPanel, android.widget.TextView appointmentInfoText, android.widget.ImageView avatar, android.widget.LinearLayout bottomCommunicationContainer, android.widget.LinearLayout bottomContainer, android.widget.Button btnSendMessage, android.widget.TextView contentTextView, android.widget.Button decline, android.widget.ImageView iconAlert, com.dortavio.lifeguard.databinding.LayoutProgressBinding progress, android.widget.TextView txtDate, android.widget.TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accept = accept;
    this.alertTitle = alertTitle;
    this.appointmentInfoPanel = appointmentInfoPanel;
    this.appointmentInfoText = appointmentInfoText;
    this.avatar = avatar;
    this.bottomCommunicationContainer = bottomCommunicationContainer;
    this.bottomContainer = bottomContainer;
    this.btnSendMessage = btnSendMessage;
    this.contentTextView = contentTextView;
    this.decline = decline;
    this.iconAlert = iconAlert;
    this.progress = progress;
    this.txtDate = txtDate;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static FragmentInboxDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false, root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInboxDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_inbox_detail and returns its binding in one step.
    return ViewDataBinding.<FragmentInboxDetailBinding>inflateInternal(inflater, R.layout.fragment_inbox_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInboxDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller must add the returned root view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInboxDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentInboxDetailBinding>inflateInternal(inflater, R.layout.fragment_inbox_detail, null, false, component);
  }

  public static FragmentInboxDetailBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInboxDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The general binding returned for this layout id is cast to the detail type.
    return (FragmentInboxDetailBinding)bind(component, view, R.layout.fragment_inbox_detail);
  }
}
