/*
 * Typed holder for the dialog_fragment_snooze layout, exposing a cancel button, a minutes
 * NumberPicker and an ok button as final fields. The inflate methods create the tree from the
 * layout resource, under a given parent or standalone, and bind wraps an existing tree. Overloads
 * without a component pass DataBindingUtil's default component to the deprecated forms or to
 * ViewDataBinding's internal inflater.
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

public abstract class DialogFragmentSnoozeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button cancel;

  /**
   * The picker is exposed as is; its range and starting value are not set here.
   */
  @NonNull
  public final android.widget.NumberPicker minutesPicker;

  @NonNull
  public final android.widget.Button ok;

  /**
   * Receives the three views in slot order from the subclass and stores each unchanged.
   */
  protected DialogFragmentSnoozeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button cancel, android.widget.NumberPicker minutesPicker, android.widget.Button ok) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.minutesPicker = minutesPicker;
    this.ok = ok;
  }

  /**
   * A non-null root only supplies layout parameters unless attachToRoot is true.
   */
  @NonNull
  public static DialogFragmentSnoozeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentSnoozeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentSnoozeBinding>inflateInternal(inflater, R.layout.dialog_fragment_snooze, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and leaves the view detached.
   */
  @NonNull
  public static DialogFragmentSnoozeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentSnoozeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentSnoozeBinding>inflateInternal(inflater, R.layout.dialog_fragment_snooze, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from dialog_fragment_snooze.
   */
  public static DialogFragmentSnoozeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentSnoozeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFragmentSnoozeBinding)bind(component, view, R.layout.dialog_fragment_snooze);
  }
}
