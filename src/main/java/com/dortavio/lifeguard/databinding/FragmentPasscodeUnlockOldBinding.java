/*
 * Declares typed references to the views of `fragment_passcode_unlock_old`, along with static
 * factories that create a binding for that layout. The `inflate` overloads inflate the layout, and
 * the `bind` overloads wrap a view that is already inflated. Every overload ends in
 * `ViewDataBinding`, which builds the concrete binding whose constructor fills these fields. Every
 * field is final and set once, so the references stay fixed for the life of the binding.
 */
package com.dortavio.lifeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;

public abstract class FragmentPasscodeUnlockOldBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final Button btnUnlock;

  @NonNull
  public final EditText editPasscode;

  @NonNull
  public final LinearLayout fingerprint;

  @NonNull
  public final ImageView fingerprintIcon;

  @NonNull
  public final TextView fingerprintText;

  @NonNull
  public final LinearLayout passCodeContainer;

  @NonNull
  public final LinearLayout passCodePanel;

  @NonNull
  public final LinearLayout passCodeWrongContainer;

  /**
   * Receives the layout's top `RelativeLayout`. In the concrete class this is slot 0 of the mapped
   * array, the same view whose tag is cleared there.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ScrollView scroll;

  /**
   * Arguments must arrive in this parameter order. Several share a type, so swapping `btnCancel`
   * and `btnRetry`, for example, would still compile but would point each field at the other
   * button.
   */
  protected FragmentPasscodeUnlockOldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backgroundImage, Button btnCancel, Button btnRetry,
      Button btnUnlock, EditText editPasscode, LinearLayout fingerprint, ImageView fingerprintIcon,
      TextView fingerprintText, LinearLayout passCodeContainer, LinearLayout passCodePanel,
      LinearLayout passCodeWrongContainer, RelativeLayout rootView, ScrollView scroll) {
    // `_localFieldCount` tells `ViewDataBinding` how many observable local fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.btnCancel = btnCancel;
    this.btnRetry = btnRetry;
    this.btnUnlock = btnUnlock;
    this.editPasscode = editPasscode;
    this.fingerprint = fingerprint;
    this.fingerprintIcon = fingerprintIcon;
    this.fingerprintText = fingerprintText;
    this.passCodeContainer = passCodeContainer;
    this.passCodePanel = passCodePanel;
    this.passCodeWrongContainer = passCodeWrongContainer;
    this.rootView = rootView;
    this.scroll = scroll;
  }

  @NonNull
  public static FragmentPasscodeUnlockOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with `DataBindingUtil`'s default component. When
    // `attachToRoot` is false, `root` only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPasscodeUnlockOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // `inflateInternal` inflates `R.layout.fragment_passcode_unlock_old` and returns its binding,
    // typed through the type argument.
    return ViewDataBinding.<FragmentPasscodeUnlockOldBinding>inflateInternal(inflater, R.layout.fragment_passcode_unlock_old, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPasscodeUnlockOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPasscodeUnlockOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag match the no-parent overload above. The component chosen by
    // the caller is forwarded unchanged.
    return ViewDataBinding.<FragmentPasscodeUnlockOldBinding>inflateInternal(inflater, R.layout.fragment_passcode_unlock_old, null, false, component);
  }

  public static FragmentPasscodeUnlockOldBinding bind(@NonNull View view) {
    // Uses the default component, as the no-component `inflate` overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPasscodeUnlockOldBinding bind(@NonNull View view,
      @Nullable Object component) {
    // `view` must be the root of an inflated `fragment_passcode_unlock_old`. The cast assumes that
    // the binding found for that layout is this type.
    return (FragmentPasscodeUnlockOldBinding)bind(component, view, R.layout.fragment_passcode_unlock_old);
  }
}
