/*
 * Gives typed access to the views of the fragment_careplan_wellness_view layout: two ImageViews, a
 * LinearLayout and two TextViews. A caller gets an instance either by inflating the layout through
 * one of the static inflate methods or by attaching to an already inflated root with bind. The
 * concrete subclass finds each view by id and passes it to the constructor. The layout declares no
 * data variable, so callers set and read these views directly.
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

public abstract class FragmentCareplanWellnessViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final android.widget.ImageView imageChoose;

  @NonNull
  public final android.widget.LinearLayout lifestyleContainer;

  @NonNull
  public final android.widget.TextView textViewTarget;

  @NonNull
  public final android.widget.TextView textViewType;

  /**
   * The subclass passes the views in the same order as its id table. Swapping two arguments of the
   * same type, such as the two ImageViews or the two TextViews, would still compile but wire the
   * wrong view.
   */
  protected FragmentCareplanWellnessViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView icon, android.widget.ImageView imageChoose, android.widget.LinearLayout lifestyleContainer, android.widget.TextView textViewTarget, android.widget.TextView textViewType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.imageChoose = imageChoose;
    this.lifestyleContainer = lifestyleContainer;
    this.textViewTarget = textViewTarget;
    this.textViewType = textViewType;
  }

  @NonNull
  public static FragmentCareplanWellnessViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, so callers never need to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCareplanWellnessViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new hierarchy is added to root. With a null root no parent layout
    // parameters are applied.
    return ViewDataBinding.<FragmentCareplanWellnessViewBinding>inflateInternal(inflater, R.layout.fragment_careplan_wellness_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCareplanWellnessViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the returned root to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCareplanWellnessViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null root and false attach flag leave the inflated view detached from any parent.
    return ViewDataBinding.<FragmentCareplanWellnessViewBinding>inflateInternal(inflater, R.layout.fragment_careplan_wellness_view, null, false, component);
  }

  public static FragmentCareplanWellnessViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCareplanWellnessViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of a
    // fragment_careplan_wellness_view layout.
    return (FragmentCareplanWellnessViewBinding)bind(component, view, R.layout.fragment_careplan_wellness_view);
  }
}
