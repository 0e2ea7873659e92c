/*
 * Holds typed references to consentTextView and the included navBar binding of
 * activity_informed_consent, and gives static ways to inflate that layout or attach to an inflated
 * view. Overloads without a component fetch DataBindingUtil's default component and forward to
 * those that take one; a concrete subclass supplies the views through the protected constructor.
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

public abstract class ActivityInformedConsentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView consentTextView;

  @NonNull
  public final com.dortavio.lifeguard.databinding.ToolbarNavigationBinding navBar;

  /**
   * The subclass passes 1 as _localFieldCount, the single observed slot being navBar.
   */
  protected ActivityInformedConsentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView consentTextView, com.dortavio.lifeguard.databinding.ToolbarNavigationBinding navBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consentTextView = consentTextView;
    this.navBar = navBar;
  }

  /**
   * root gives the top view its layout parameters and, when attachToRoot is true, also takes the
   * inflated tree.
   */
  @NonNull
  public static ActivityInformedConsentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInformedConsentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInformedConsentBinding>inflateInternal(inflater, R.layout.activity_informed_consent, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInformedConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInformedConsentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false return a detached tree with unresolved top-level layout parameters.
    return ViewDataBinding.<ActivityInformedConsentBinding>inflateInternal(inflater, R.layout.activity_informed_consent, null, false, component);
  }

  /**
   * Reuses the binding already tied to view or creates one under the activity_informed_consent
   * layout id.
   */
  public static ActivityInformedConsentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInformedConsentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInformedConsentBinding)bind(component, view, R.layout.activity_informed_consent);
  }
}
