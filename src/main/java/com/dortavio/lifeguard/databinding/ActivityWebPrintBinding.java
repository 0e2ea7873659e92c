/*
 * Gives typed access to the views of the activity_web_print layout: a floating print button, the
 * included toolbar's binding, a progress bar and a web view. Each is a final field set once by the
 * protected constructor. An instance comes either from an inflate method, which builds the view
 * tree from the layout resource, or from bind, which wraps a tree that already exists. Overloads
 * without a component argument pass DataBindingUtil's default component on to the deprecated forms
 * or to the shared internal inflater.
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

public abstract class ActivityWebPrintBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton btnPrint;

  /**
   * Holds the nested binding of the included toolbar layout rather than a view, so the toolbar's
   * own views are reached through it.
   */
  @NonNull
  public final com.dortavio.lifeguard.databinding.ToolbarNavigationBinding navBar;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.webkit.WebView webView;

  protected ActivityWebPrintBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.floatingactionbutton.FloatingActionButton btnPrint, com.dortavio.lifeguard.databinding.ToolbarNavigationBinding navBar, android.widget.ProgressBar progressBar, android.webkit.WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPrint = btnPrint;
    this.navBar = navBar;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  /**
   * A non-null root with attachToRoot false still lets that parent supply the layout's root its
   * layout parameters, while leaving the caller to add the view.
   */
  @NonNull
  public static ActivityWebPrintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebPrintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebPrintBinding>inflateInternal(inflater, R.layout.activity_web_print, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent-derived layout parameters are
   * applied to the root.
   */
  @NonNull
  public static ActivityWebPrintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebPrintBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebPrintBinding>inflateInternal(inflater, R.layout.activity_web_print, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_web_print instead of building a new tree.
   */
  public static ActivityWebPrintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebPrintBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWebPrintBinding)bind(component, view, R.layout.activity_web_print);
  }
}
