/*
 * Gives typed access to the about screen's views: two buttons and two text views. The inflate and
 * bind factories all go to R.layout.fragment_about; the overloads without a component use
 * DataBindingUtil's default one. The concrete subclass locates the four views and passes them to
 * the protected constructor.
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

public abstract class FragmentAboutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnAttributes;

  @NonNull
  public final android.widget.Button btnTermsOfUse;

  @NonNull
  public final android.widget.TextView version;

  @NonNull
  public final android.widget.TextView visitOurSite;

  /**
   * Receives views already found in the inflated tree. _localFieldCount is the number of
   * observable slots the base class tracks, and it is zero for this layout.
   */
  protected FragmentAboutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnAttributes, android.widget.Button btnTermsOfUse, android.widget.TextView version, android.widget.TextView visitOurSite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAttributes = btnAttributes;
    this.btnTermsOfUse = btnTermsOfUse;
    this.version = version;
    this.visitOurSite = visitOurSite;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new tree is added to root or only takes its layout params
    // from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // One call inflates fragment_about and returns its binding, with the views already found.
    return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root is detached and has no parent layout params.
    return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, null, false, component);
  }

  public static FragmentAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to an about-screen tree that was already inflated. The view must be that
    // layout's root for the cast to hold.
    return (FragmentAboutBinding)bind(component, view, R.layout.fragment_about);
  }
}
