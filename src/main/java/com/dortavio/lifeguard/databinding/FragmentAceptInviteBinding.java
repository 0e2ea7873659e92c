/*
 * Gives typed access to the invite-acceptance screen: a consent checkbox, an avatar, scroll and
 * linear containers, a permissions RecyclerView, several text views and an included progress
 * layout. The progress member is a LayoutProgressBinding, not a view, so its inner views are
 * reached through that nested binding. The inflate and bind factories all go to
 * R.layout.fragment_acept_invite; the overloads without a component use DataBindingUtil's default
 * one. The concrete subclass finds the thirteen members and passes them to the protected
 * constructor.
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

public abstract class FragmentAceptInviteBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox agreeCheckBox;

  @NonNull
  public final android.widget.ImageView avatar;

  @NonNull
  public final android.widget.ScrollView baseContentScroll;

  @NonNull
  public final android.widget.LinearLayout consentLayout;

  @NonNull
  public final android.widget.ScrollView consentScroll;

  @NonNull
  public final android.widget.TextView dateTextView;

  @NonNull
  public final android.widget.LinearLayout permissionsContainer;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView permissionsList;

  /**
   * Holds the child binding for the included progress layout. The parent forwards invalidation,
   * lifecycle and execution to it.
   */
  @NonNull
  public final com.dortavio.lifeguard.databinding.LayoutProgressBinding progress;

  @NonNull
  public final android.widget.TextView txtDescription;

  @NonNull
  public final android.widget.TextView txtInformedConsent;

  @NonNull
  public final android.widget.TextView txtRequestTitle;

  @NonNull
  public final android.widget.TextView txtUserName;

  /**
   * Members arrive in alphabetical order, which is not the order of their slots in the subclass's
   * array. _localFieldCount is 1 here, the slot used to watch the progress binding.
   */
  protected FragmentAceptInviteBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox agreeCheckBox, android.widget.ImageView avatar, android.widget.ScrollView baseContentScroll, android.widget.LinearLayout consentLayout, android.widget.ScrollView consentScroll, android.widget.TextView dateTextView, android.widget.LinearLayout permissionsContainer, androidx.recyclerview.widget.RecyclerView permissionsList, com.dortavio.lifeguard.databinding.LayoutProgressBinding progress, android.widget.TextView txtDescription, android.widget.TextView txtInformedConsent, android.widget.TextView txtRequestTitle, android.widget.TextView txtUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeCheckBox = agreeCheckBox;
    this.avatar = avatar;
    this.baseContentScroll = baseContentScroll;
    this.consentLayout = consentLayout;
    this.consentScroll = consentScroll;
    this.dateTextView = dateTextView;
    this.permissionsContainer = permissionsContainer;
    this.permissionsList = permissionsList;
    this.progress = progress;
    this.txtDescription = txtDescription;
    this.txtInformedConsent = txtInformedConsent;
    this.txtRequestTitle = txtRequestTitle;
    this.txtUserName = txtUserName;
  }

  @NonNull
  public static FragmentAceptInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false only borrows root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAceptInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the screen, including the nested progress layout, and returns the binding with
    // every member filled in.
    return ViewDataBinding.<FragmentAceptInviteBinding>inflateInternal(inflater, R.layout.fragment_acept_invite, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAceptInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAceptInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the returned tree has no parent and no parent
    // layout params.
    return ViewDataBinding.<FragmentAceptInviteBinding>inflateInternal(inflater, R.layout.fragment_acept_invite, null, false, component);
  }

  public static FragmentAceptInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAceptInviteBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a tree already inflated from fragment_acept_invite; the cast holds only when view is
    // that layout's root.
    return (FragmentAceptInviteBinding)bind(component, view, R.layout.fragment_acept_invite);
  }
}
