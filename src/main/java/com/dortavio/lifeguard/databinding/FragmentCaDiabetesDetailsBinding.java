/*
 * Exposes the faq text view and the requestNowInformationKit and sendAnEmail buttons of the
 * fragment_ca_diabetes_details layout. Static factories either inflate that layout or wrap a view
 * already inflated from it. The overloads without a component fetch DataBindingUtil's default
 * component and delegate, and every path ends in ViewDataBinding.inflateInternal or the base bind
 * with R.layout.fragment_ca_diabetes_details.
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

public abstract class FragmentCaDiabetesDetailsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView faq;

  @NonNull
  public final android.widget.Button requestNowInformationKit;

  @NonNull
  public final android.widget.Button sendAnEmail;

  /**
   * Only subclasses construct it, passing the three views found in the inflated tree; the fields
   * are final and fixed for the binding's life.
   */
  protected FragmentCaDiabetesDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView faq, android.widget.Button requestNowInformationKit, android.widget.Button sendAnEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faq = faq;
    this.requestNowInformationKit = requestNowInformationKit;
    this.sendAnEmail = sendAnEmail;
  }

  @NonNull
  public static FragmentCaDiabetesDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCaDiabetesDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; either way the binding's root is
    // the layout's own top view.
    return ViewDataBinding.<FragmentCaDiabetesDetailsBinding>inflateInternal(inflater, R.layout.fragment_ca_diabetes_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCaDiabetesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCaDiabetesDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must add the returned root to a container.
    return ViewDataBinding.<FragmentCaDiabetesDetailsBinding>inflateInternal(inflater, R.layout.fragment_ca_diabetes_details, null, false, component);
  }

  public static FragmentCaDiabetesDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCaDiabetesDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_ca_diabetes_details, since the
    // library chooses the binding class by that layout id.
    return (FragmentCaDiabetesDetailsBinding)bind(component, view, R.layout.fragment_ca_diabetes_details);
  }
}
