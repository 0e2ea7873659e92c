/*
 * Typed holder for the invitation layout: an AutoCompleteTextView for an email, an ImageView named
 * pickEmail, a RecyclerView and the included progress binding, each set once by the constructor.
 * Instances come from inflate, which builds a fresh tree from R.layout.fragment_invitation, or
 * from bind, which wraps an existing one. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated variants.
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

public abstract class FragmentInvitationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.AutoCompleteTextView emailEditText;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  @NonNull
  public final android.widget.ImageView pickEmail;

  /**
   * A nested binding rather than a View; its own views are reached through it, and its root sits
   * inside this tree.
   */
  @NonNull
  public final com.dortavio.lifeguard.databinding.LayoutProgressBinding progress;

  /**
   * The implementation passes 1 as the local field count, reserving one observed slot for
   * progress.
   */
  protected FragmentInvitationBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.AutoCompleteTextView emailEditText, androidx.recyclerview.widget.RecyclerView list, android.widget.ImageView pickEmail, com.dortavio.lifeguard.databinding.LayoutProgressBinding progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailEditText = emailEditText;
    this.list = list;
    this.pickEmail = pickEmail;
    this.progress = progress;
  }

  @NonNull
  public static FragmentInvitationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvitationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentInvitationBinding>inflateInternal(inflater, R.layout.fragment_invitation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvitationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parentless inflation, the same as the four-argument form with root null and attachToRoot
    // false.
    return ViewDataBinding.<FragmentInvitationBinding>inflateInternal(inflater, R.layout.fragment_invitation, null, false, component);
  }

  public static FragmentInvitationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInvitationBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates a binding for a view inflated from fragment_invitation; the cast assumes
    // that layout.
    return (FragmentInvitationBinding)bind(component, view, R.layout.fragment_invitation);
  }
}
