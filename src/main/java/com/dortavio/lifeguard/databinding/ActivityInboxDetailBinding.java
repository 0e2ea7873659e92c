/*
 * Holds typed references to the views of the activity_inbox_detail layout and offers static ways
 * to get an instance, either by inflating that layout or by attaching to a view that is already
 * inflated. The inflate and bind overloads without a component fetch DataBindingUtil's default
 * component and forward to the overloads that take one. Those overloads call the ViewDataBinding
 * helpers with R.layout.activity_inbox_detail. A concrete subclass supplies every view through the
 * protected constructor, so the public fields are fixed once construction ends. navBar and
 * progress are child bindings for included layouts, not plain views.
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

public abstract class ActivityInboxDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView avatar;

  @NonNull
  public final android.widget.LinearLayout bottomCommunicationContainer;

  @NonNull
  public final android.widget.Button btnCall;

  @NonNull
  public final android.widget.Button btnChat;

  @NonNull
  public final android.widget.TextView contentTextView;

  @NonNull
  public final android.widget.TextView dateTextView;

  @NonNull
  public final android.widget.ImageView iconAlert;

  /**
   * navBar is itself a binding, so the toolbar's views are reached through it rather than through
   * fields here.
   */
  @NonNull
  public final com.dortavio.lifeguard.databinding.ToolbarNavigationBinding navBar;

  @NonNull
  public final com.dortavio.lifeguard.databinding.LayoutProgressBinding progress;

  @NonNull
  public final android.widget.TextView titleTextVew;

  @NonNull
  public final android.widget.TextView txtCall;

  @NonNull
  public final android.widget.TextView txtDescription;

  /**
   * _localFieldCount sizes the base class's table of observed slots; the subclass passes 2, one
   * slot each for navBar and progress. Each argument is stored in the field of the same name as
   * given, so swapping two Button or TextView arguments would swap the fields without any error.
   */
  protected ActivityInboxDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView avatar, android.widget.LinearLayout bottomCommunicationContainer, android.widget.Button btnCall, android.widget.Button btnChat, android.widget.TextView contentTextView, android.widget.TextView dateTextView, android.widget.ImageView iconAlert, com.dortavio.lifeguard.databinding.ToolbarNavigationBinding navBar, com.dortavio.lifeguard.databinding.LayoutProgressBinding progress, android.widget.TextView titleTextVew, android.widget.TextView txtCall, android.widget.TextView txtDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.bottomCommunicationContainer = bottomCommunicationContainer;
    this.btnCall = btnCall;
    this.btnChat = btnChat;
    this.contentTextView = contentTextView;
    this.dateTextView = dateTextView;
    this.iconAlert = iconAlert;
    this.navBar = navBar;
    this.progress = progress;
    this.titleTextVew = titleTextVew;
    this.txtCall = txtCall;
    this.txtDescription = txtDescription;
  }

  /**
   * root supplies layout parameters for the top view and, when attachToRoot is true, also receives
   * the inflated tree as a child.
   */
  @NonNull
  public static ActivityInboxDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInboxDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding created
    // for it, typed through the explicit type argument.
    return ViewDataBinding.<ActivityInboxDetailBinding>inflateInternal(inflater, R.layout.activity_inbox_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInboxDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInboxDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false give back a detached tree whose top-level layout parameters are not
    // resolved against any parent.
    return ViewDataBinding.<ActivityInboxDetailBinding>inflateInternal(inflater, R.layout.activity_inbox_detail, null, false, component);
  }

  /**
   * Returns the binding already tied to view or creates one under the activity_inbox_detail layout
   * id, then casts it to this type.
   */
  public static ActivityInboxDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInboxDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInboxDetailBinding)bind(component, view, R.layout.activity_inbox_detail);
  }
}
