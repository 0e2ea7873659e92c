/*
 * Holds typed references to the twelve views of the navigation toolbar layout, and creates
 * bindings for toolbar_navigation. Among them are an AppCompat Toolbar, five Material buttons, a
 * Lottie animation view placed next to the right button, two images and three text views. The
 * inflate overloads create a new tree from the layout, and bind wraps one that already exists.
 * Callers that give no component get DataBindingUtil's default component through the deprecated
 * overloads. A subclass constructor sets each field once.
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

public abstract class ToolbarNavigationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView actionBarSubtitle;

  @NonNull
  public final android.widget.TextView actionBarTitle;

  /**
   * One of five MaterialButton fields, together with backButton, leftButton, rightButton and
   * share.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton addButton;

  @NonNull
  public final com.google.android.material.button.MaterialButton backButton;

  @NonNull
  public final android.widget.ImageView imgTitle;

  @NonNull
  public final com.google.android.material.button.MaterialButton leftButton;

  @NonNull
  public final com.google.android.material.button.MaterialButton rightButton;

  /**
   * A LottieAnimationView from the Lottie library, held beside rightButton.
   */
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView rightButtonAnimation;

  @NonNull
  public final com.google.android.material.button.MaterialButton share;

  @NonNull
  public final android.widget.ImageView titleIcon;

  /**
   * The AppCompat Toolbar widget, not the platform android.widget.Toolbar.
   */
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView underTitleTextView;

  /**
   * The subclass supplies all twelve views already cast. The parameter order must match the order
   * of the subclass's call, because several parameters share a type and a swap would still
   * compile.
   */
  protected ToolbarNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView actionBarSubtitle, android.widget.TextView actionBarTitle, com.google.android.material.button.MaterialButton addButton, com.google.android.material.button.MaterialButton backButton, android.widget.ImageView imgTitle, com.google.android.material.button.MaterialButton leftButton, com.google.android.material.button.MaterialButton rightButton, com.airbnb.lottie.LottieAnimationView rightButtonAnimation, com.google.android.material.button.MaterialButton share, android.widget.ImageView titleIcon, androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView underTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarSubtitle = actionBarSubtitle;
    this.actionBarTitle = actionBarTitle;
    this.addButton = addButton;
    this.backButton = backButton;
    this.imgTitle = imgTitle;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.rightButtonAnimation = rightButtonAnimation;
    this.share = share;
    this.titleIcon = titleIcon;
    this.toolbar = toolbar;
    this.underTitleTextView = underTitleTextView;
  }

  @NonNull
  public static ToolbarNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates toolbar_navigation and returns its binding typed as this class.
    return ViewDataBinding.<ToolbarNavigationBinding>inflateInternal(inflater, R.layout.toolbar_navigation, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the returned tree is detached and the caller must add it to a view group.
    return ViewDataBinding.<ToolbarNavigationBinding>inflateInternal(inflater, R.layout.toolbar_navigation, null, false, component);
  }

  public static ToolbarNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarNavigationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from toolbar_navigation for the cast to this type to
    // succeed.
    return (ToolbarNavigationBinding)bind(component, view, R.layout.toolbar_navigation);
  }
}
