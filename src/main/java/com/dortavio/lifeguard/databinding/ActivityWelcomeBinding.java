/*
 * Typed holder for the activity_welcome layout, exposing a bottom button, the included toolbar's
 * binding and a web view as final fields. The static inflate methods create the view tree from the
 * layout resource, while bind attaches to a tree that is already inflated. Forms without a
 * component use DataBindingUtil's default component and delegate to the deprecated overloads or to
 * ViewDataBinding's internal inflater.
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

public abstract class ActivityWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnBottom;

  /**
   * A nested binding object for the included toolbar, through which its inner views are reached.
   */
  @NonNull
  public final com.dortavio.lifeguard.databinding.ToolbarNavigationBinding navBar;

  @NonNull
  public final android.webkit.WebView webView;

  protected ActivityWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnBottom, com.dortavio.lifeguard.databinding.ToolbarNavigationBinding navBar, android.webkit.WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBottom = btnBottom;
    this.navBar = navBar;
    this.webView = webView;
  }

  /**
   * With attachToRoot false the parent only shapes the root's layout parameters; the view is not
   * added to it.
   */
  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attachment.
   */
  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, null, false, component);
  }

  /**
   * Binds to an existing activity_welcome view tree instead of inflating one.
   */
  public static ActivityWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWelcomeBinding)bind(component, view, R.layout.activity_welcome);
  }
}
