/*
 * Gives typed access to the chat, donate and phoneCall buttons and the logo image of the
 * fragment_ca_diabetes layout, and offers static factories to inflate that layout or bind a view
 * already inflated from it. The factories without a component read DataBindingUtil's default
 * component and delegate to the component-taking forms. Those forms call
 * ViewDataBinding.inflateInternal or the base bind with R.layout.fragment_ca_diabetes.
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

public abstract class FragmentCaDiabetesBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button chat;

  @NonNull
  public final android.widget.Button donate;

  @NonNull
  public final android.widget.ImageView logo;

  @NonNull
  public final android.widget.Button phoneCall;

  /**
   * Only subclasses construct it, passing the four views found in the inflated tree in field-name
   * order.
   */
  protected FragmentCaDiabetesBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button chat, android.widget.Button donate, android.widget.ImageView logo, android.widget.Button phoneCall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chat = chat;
    this.donate = donate;
    this.logo = logo;
    this.phoneCall = phoneCall;
  }

  @NonNull
  public static FragmentCaDiabetesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCaDiabetesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent, layout params come from it, and attachToRoot decides whether the tree is also
    // added to that parent.
    return ViewDataBinding.<FragmentCaDiabetesBinding>inflateInternal(inflater, R.layout.fragment_ca_diabetes, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCaDiabetesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCaDiabetesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root is detached until the caller adds it.
    return ViewDataBinding.<FragmentCaDiabetesBinding>inflateInternal(inflater, R.layout.fragment_ca_diabetes, null, false, component);
  }

  public static FragmentCaDiabetesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCaDiabetesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_ca_diabetes, since the library
    // picks the binding class by layout id.
    return (FragmentCaDiabetesBinding)bind(component, view, R.layout.fragment_ca_diabetes);
  }
}
