/*
 * Declares the binding for the fragment_digital_proof layout, holding final references to its
 * scroll container, images, text views and an included progress layout, with no bindable
 * variables. Callers get it from the static inflate overloads, which create
 * R.layout.fragment_digital_proof, or from bind on a view inflated from that layout, and then set
 * text and images through the exposed fields.
 */
package com.dortavio.lifeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;

public abstract class FragmentDigitalProofBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ScrollView contentRoot;

  @NonNull
  public final CardView iconContainer;

  @NonNull
  public final ImageView logo;

  /**
   * Unlike the other fields, this is a nested binding rather than a view; the progress layout's
   * own views are reached through it.
   */
  @NonNull
  public final LayoutProgressBinding progress;

  @NonNull
  public final TextView proofDate;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView statusMessage;

  @NonNull
  public final TextView txtTherapyName;

  /**
   * Stores the resolved views and the nested progress binding in final fields, so each instance
   * keeps the same objects for its lifetime.
   */
  protected FragmentDigitalProofBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, ScrollView contentRoot, CardView iconContainer, ImageView logo,
      LayoutProgressBinding progress, TextView proofDate, ImageView statusIcon,
      TextView statusMessage, TextView txtTherapyName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.contentRoot = contentRoot;
    this.iconContainer = iconContainer;
    this.logo = logo;
    this.progress = progress;
    this.proofDate = proofDate;
    this.statusIcon = statusIcon;
    this.statusMessage = statusMessage;
    this.txtTherapyName = txtTherapyName;
  }

  @NonNull
  public static FragmentDigitalProofBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDigitalProofBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDigitalProofBinding>inflateInternal(inflater, R.layout.fragment_digital_proof, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDigitalProofBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDigitalProofBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller must add the returned root to a container.
    return ViewDataBinding.<FragmentDigitalProofBinding>inflateInternal(inflater, R.layout.fragment_digital_proof, null, false, component);
  }

  @NonNull
  public static FragmentDigitalProofBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDigitalProofBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the binding class for the view, and the result is cast
    // to this type.
    return (FragmentDigitalProofBinding)bind(component, view, R.layout.fragment_digital_proof);
  }
}
