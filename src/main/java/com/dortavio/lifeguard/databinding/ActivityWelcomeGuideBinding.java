/*
 * Typed holder for the activity_welcome_guide layout. It exposes a main button, four radio
 * buttons, a ViewPager2, a RadioGroup and a title TextView as final fields assigned once in the
 * protected constructor. The inflate methods build the tree from the layout resource, and bind
 * wraps an existing one. Overloads without a component argument supply DataBindingUtil's default
 * component and delegate to the deprecated forms or to ViewDataBinding's internal inflater.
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

public abstract class ActivityWelcomeGuideBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button mainButton;

  @NonNull
  public final android.widget.RadioButton pageActions;

  @NonNull
  public final android.widget.RadioButton pageHome;

  @NonNull
  public final android.widget.RadioButton pageSymptoms;

  @NonNull
  public final android.widget.RadioButton pageTrends;

  /**
   * The paging container; it is handed to callers as is, with no adapter or page state set here.
   */
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 pager;

  @NonNull
  public final android.widget.RadioGroup strip;

  @NonNull
  public final android.widget.TextView title;

  /**
   * Takes the views in the order the subclass maps them; every one is stored without checks.
   */
  protected ActivityWelcomeGuideBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button mainButton, android.widget.RadioButton pageActions, android.widget.RadioButton pageHome, android.widget.RadioButton pageSymptoms, android.widget.RadioButton pageTrends, androidx.viewpager2.widget.ViewPager2 pager, android.widget.RadioGroup strip, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainButton = mainButton;
    this.pageActions = pageActions;
    this.pageHome = pageHome;
    this.pageSymptoms = pageSymptoms;
    this.pageTrends = pageTrends;
    this.pager = pager;
    this.strip = strip;
    this.title = title;
  }

  /**
   * A non-null root supplies layout parameters; the view is attached only when attachToRoot is
   * true.
   */
  @NonNull
  public static ActivityWelcomeGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelcomeGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWelcomeGuideBinding>inflateInternal(inflater, R.layout.activity_welcome_guide, root, attachToRoot, component);
  }

  /**
   * No parent: the root receives no layout parameters from a container.
   */
  @NonNull
  public static ActivityWelcomeGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelcomeGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityWelcomeGuideBinding>inflateInternal(inflater, R.layout.activity_welcome_guide, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_welcome_guide.
   */
  public static ActivityWelcomeGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWelcomeGuideBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWelcomeGuideBinding)bind(component, view, R.layout.activity_welcome_guide);
  }
}
