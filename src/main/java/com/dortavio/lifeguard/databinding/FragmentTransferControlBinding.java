/*
 * Exposes the fragment_transfer_control layout as seven fields. They are two checkboxes for who is
 * the source, an email AutoCompleteTextView inside its own layout, a source layout, an agreement
 * checkbox, and the binding of an included progress layout. The constructor stores each view once,
 * and the static inflate and bind methods obtain the binding by layout id. The forms without a
 * component fall back to DataBindingUtil's default component.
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

public abstract class FragmentTransferControlBinding extends ViewDataBinding {
  /**
   * The chkPatientSelf and chkPrimaryCareGiver checkboxes are separate views; nothing in this
   * binding ties their checked states together.
   */
  @NonNull
  public final android.widget.CheckBox chkPatientSelf;

  @NonNull
  public final android.widget.CheckBox chkPrimaryCareGiver;

  /**
   * An AutoCompleteTextView, so code that uses the binding can attach an adapter to suggest
   * entries as text is typed.
   */
  @NonNull
  public final android.widget.AutoCompleteTextView emailEditText;

  @NonNull
  public final android.widget.LinearLayout emailLayout;

  /**
   * A child binding for an included layout rather than a view, so its views are reached through
   * it.
   */
  @NonNull
  public final com.dortavio.lifeguard.databinding.LayoutProgressBinding progress;

  @NonNull
  public final android.widget.LinearLayout sourceLayout;

  /**
   * This binding only stores the checkbox; whatever reads its checked state lives outside this
   * class.
   */
  @NonNull
  public final android.widget.CheckBox transferAgreeCheckBox;

  /**
   * Subclasses pass the seven views in this order, alphabetical by field name, and each is kept in
   * the field of the same name.
   */
  protected FragmentTransferControlBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox chkPatientSelf, android.widget.CheckBox chkPrimaryCareGiver, android.widget.AutoCompleteTextView emailEditText, android.widget.LinearLayout emailLayout, com.dortavio.lifeguard.databinding.LayoutProgressBinding progress, android.widget.LinearLayout sourceLayout, android.widget.CheckBox transferAgreeCheckBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chkPatientSelf = chkPatientSelf;
    this.chkPrimaryCareGiver = chkPrimaryCareGiver;
    this.emailEditText = emailEditText;
    this.emailLayout = emailLayout;
    this.progress = progress;
    this.sourceLayout = sourceLayout;
    this.transferAgreeCheckBox = transferAgreeCheckBox;
  }

  @NonNull
  public static FragmentTransferControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, root gives layout parameters and receives the view only if
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransferControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTransferControlBinding>inflateInternal(inflater, R.layout.fragment_transfer_control, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTransferControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransferControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, leaving the caller to insert the root into a
    // hierarchy.
    return ViewDataBinding.<FragmentTransferControlBinding>inflateInternal(inflater, R.layout.fragment_transfer_control, null, false, component);
  }

  public static FragmentTransferControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransferControlBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an inflated fragment_transfer_control layout, the
    // layout id passed to the lookup.
    return (FragmentTransferControlBinding)bind(component, view, R.layout.fragment_transfer_control);
  }
}
