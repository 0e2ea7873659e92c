/*
 * Declares the binding for the fragment_dialog layout. It holds final references to the dialog's
 * buttons, panels, icon and text views, plus one bindable DialogConfig that a concrete subclass
 * writes through setConfig and getConfig reads back. Callers get an instance from the static
 * inflate overloads, which create the layout from R.layout.fragment_dialog, or from bind, which
 * wraps a view already inflated from that layout.
 */
package com.dortavio.lifeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.components.dialog.custom.DialogConfig;

public abstract class FragmentDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnBottom;

  @NonNull
  public final MaterialButton btnEnd;

  @NonNull
  public final MaterialButton btnStart;

  @NonNull
  public final LinearLayout buttonPanel;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout titlePanel;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtTitle;

  /**
   * Holds the last value passed to setConfig and is null until then; getConfig returns it
   * unchanged. It is protected so the implementing subclass can read it when it rebinds the views.
   */
  @Bindable
  protected DialogConfig mConfig;

  /**
   * Receives views the subclass has already resolved from the layout; the fields are final, so a
   * binding refers to the same view objects for its whole lifetime.
   */
  protected FragmentDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnBottom, MaterialButton btnEnd, MaterialButton btnStart,
      LinearLayout buttonPanel, ImageView icon, RelativeLayout rootView, LinearLayout titlePanel,
      TextView txtMessage, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBottom = btnBottom;
    this.btnEnd = btnEnd;
    this.btnStart = btnStart;
    this.buttonPanel = buttonPanel;
    this.icon = icon;
    this.rootView = rootView;
    this.titlePanel = titlePanel;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
  }

  public abstract void setConfig(@Nullable DialogConfig config);

  @Nullable
  public DialogConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static FragmentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component argument forward to their deprecated twins with
    // DataBindingUtil's default component, so both paths inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogBinding>inflateInternal(inflater, R.layout.fragment_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and the
    // caller must add it to a container.
    return ViewDataBinding.<FragmentDialogBinding>inflateInternal(inflater, R.layout.fragment_dialog, null, false, component);
  }

  @NonNull
  public static FragmentDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view, and the generic
    // result is cast to this type.
    return (FragmentDialogBinding)bind(component, view, R.layout.fragment_dialog);
  }
}
