/*
 * Exposes the two text views and the send button of the fragment_alert layout as final fields, and
 * offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Every inflate path ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_alert, and bind goes through the base bind call with the same layout id. The
 * object returned is the concrete subclass that the data binding library picks for that layout id.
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

public abstract class FragmentAlertBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView messageTextView;

  @NonNull
  public final android.widget.Button sendButton;

  @NonNull
  public final android.widget.TextView titleTextVew;

  /**
   * Only subclasses construct this, passing views already found in the inflated tree; the fields
   * are final, so they stay fixed for the binding's life.
   */
  protected FragmentAlertBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView messageTextView, android.widget.Button sendButton, android.widget.TextView titleTextVew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageTextView = messageTextView;
    this.sendButton = sendButton;
    this.titleTextVew = titleTextVew;
  }

  @NonNull
  public static FragmentAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Reads the default component set through DataBindingUtil, which is null when none was
    // registered, then delegates to the component-taking form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAlertBinding>inflateInternal(inflater, R.layout.fragment_alert, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root is detached and the
    // caller must add it to a container.
    return ViewDataBinding.<FragmentAlertBinding>inflateInternal(inflater, R.layout.fragment_alert, null, false, component);
  }

  public static FragmentAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_alert, since the library
    // chooses the binding class by that layout id.
    return (FragmentAlertBinding)bind(component, view, R.layout.fragment_alert);
  }
}
