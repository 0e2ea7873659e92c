/*
 * Gives typed, final references to the views of the fragment_email_code_verification layout,
 * including a code entry field and verify and cancel buttons. Instances come from the inflate
 * methods, which inflate that layout id through ViewDataBinding.inflateInternal, or from bind on a
 * view tree that already exists. The constructor only stores views that the subclass has already
 * found, so the references stay fixed once built.
 */
package com.dortavio.lifeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.dortavio.lifeguard.R;

public abstract class FragmentEmailCodeVerificationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnVerify;

  /**
   * In the subclass this is slot 0, the root of the layout, so this field is the binding's own
   * root view.
   */
  @NonNull
  public final RelativeLayout fragmentContainer;

  @NonNull
  public final TextView loginTextView;

  /**
   * Nested binding for the included progress layout; it is the one observed local field counted by
   * _localFieldCount.
   */
  @NonNull
  public final LayoutProgressBinding progress;

  @NonNull
  public final ScrollView scroll;

  /**
   * A Material TextInputEditText, not a plain EditText, so code that reads it goes through that
   * widget's API.
   */
  @NonNull
  public final TextInputEditText txtCode;

  @NonNull
  public final TextView txtMessage;

  /**
   * Parameter order is fixed and must match the slot-by-slot casts in the subclass constructor.
   */
  protected FragmentEmailCodeVerificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backgroundImage, Button btnCancel, Button btnVerify,
      RelativeLayout fragmentContainer, TextView loginTextView, LayoutProgressBinding progress,
      ScrollView scroll, TextInputEditText txtCode, TextView txtMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.btnCancel = btnCancel;
    this.btnVerify = btnVerify;
    this.fragmentContainer = fragmentContainer;
    this.loginTextView = loginTextView;
    this.progress = progress;
    this.scroll = scroll;
    this.txtCode = txtCode;
    this.txtMessage = txtMessage;
  }

  /**
   * Fills in the default component and delegates to the four-argument variant.
   */
  @NonNull
  public static FragmentEmailCodeVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root; otherwise root only supplies
   * layout parameters.
   */
  @Deprecated
  @NonNull
  public static FragmentEmailCodeVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEmailCodeVerificationBinding>inflateInternal(inflater, R.layout.fragment_email_code_verification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmailCodeVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false, so the result is detached and has no parent layout params.
   */
  @Deprecated
  @NonNull
  public static FragmentEmailCodeVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEmailCodeVerificationBinding>inflateInternal(inflater, R.layout.fragment_email_code_verification, null, false, component);
  }

  public static FragmentEmailCodeVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already-inflated view; the base lookup returns a general binding that is keyed by the
   * layout id, hence the cast.
   */
  @Deprecated
  public static FragmentEmailCodeVerificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentEmailCodeVerificationBinding)bind(component, view, R.layout.fragment_email_code_verification);
  }
}
