/*
 * Holds direct references to the views of the activity_passcode layout: a RadioGroup with two
 * ToggleableRadioButtons, three EditText inputs, several LinearLayout panels and TextViews, the
 * root CoordinatorLayout, and nested bindings for the included toolbar_navigation and
 * layout_progress layouts. Instances come from the static inflate overloads, which build a new
 * tree, or from bind, which wraps an existing one. Both delegate to ViewDataBinding with
 * R.layout.activity_passcode, and that id selects the concrete subclass that fills the fields. The
 * fields are final and set once in the constructor, so a binding always points at the tree it was
 * created for.
 */
package com.dortavio.lifeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.components.widget.ToggleableRadioButton;

public abstract class ActivityPasscodeBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup chkAuthMethod;

  /**
   * Typed as the app's ToggleableRadioButton rather than a plain RadioButton, so callers can use
   * that class's members without a cast.
   */
  @NonNull
  public final ToggleableRadioButton chkBiometry;

  @NonNull
  public final ToggleableRadioButton chkPassCode;

  @NonNull
  public final TextView clearPinCode;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final LinearLayout existingPinCodeContainer;

  @NonNull
  public final LinearLayout inputLayoutNewPinCode;

  @NonNull
  public final LinearLayout inputLayoutOldPinCode;

  @NonNull
  public final LinearLayout inputLayoutRetypeNewPinCode;

  @NonNull
  public final EditText inputNewPinCode;

  @NonNull
  public final EditText inputRetypeNewPinCode;

  @NonNull
  public final EditText inputRetypeOldPinCode;

  /**
   * A binding object for the included toolbar, not a View.
   */
  @NonNull
  public final ToolbarNavigationBinding navBar;

  @NonNull
  public final LinearLayout passCodePanel;

  @NonNull
  public final LinearLayout pinCodeContainer;

  /**
   * A binding object for the included progress layout, not a View.
   */
  @NonNull
  public final LayoutProgressBinding progress;

  @NonNull
  public final TextView txtChkHeader;

  @NonNull
  public final TextView txtHeader;

  @NonNull
  public final LinearLayout typePanel;

  /**
   * Parameters follow the alphabetical order of the field names, not layout order. Many share a
   * type, such as LinearLayout or EditText, so passing two of them in swapped positions would
   * still compile and would wire the wrong views.
   */
  protected ActivityPasscodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup chkAuthMethod, ToggleableRadioButton chkBiometry, ToggleableRadioButton chkPassCode,
      TextView clearPinCode, CoordinatorLayout coordinator, LinearLayout existingPinCodeContainer,
      LinearLayout inputLayoutNewPinCode, LinearLayout inputLayoutOldPinCode,
      LinearLayout inputLayoutRetypeNewPinCode, EditText inputNewPinCode,
      EditText inputRetypeNewPinCode, EditText inputRetypeOldPinCode, ToolbarNavigationBinding navBar,
      LinearLayout passCodePanel, LinearLayout pinCodeContainer, LayoutProgressBinding progress,
      TextView txtChkHeader, TextView txtHeader, LinearLayout typePanel) {
    // _localFieldCount goes to ViewDataBinding, which sizes its table of observed child objects
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.chkAuthMethod = chkAuthMethod;
    this.chkBiometry = chkBiometry;
    this.chkPassCode = chkPassCode;
    this.clearPinCode = clearPinCode;
    this.coordinator = coordinator;
    this.existingPinCodeContainer = existingPinCodeContainer;
    this.inputLayoutNewPinCode = inputLayoutNewPinCode;
    this.inputLayoutOldPinCode = inputLayoutOldPinCode;
    this.inputLayoutRetypeNewPinCode = inputLayoutRetypeNewPinCode;
    this.inputNewPinCode = inputNewPinCode;
    this.inputRetypeNewPinCode = inputRetypeNewPinCode;
    this.inputRetypeOldPinCode = inputRetypeOldPinCode;
    this.navBar = navBar;
    this.passCodePanel = passCodePanel;
    this.pinCodeContainer = pinCodeContainer;
    this.progress = progress;
    this.txtChkHeader = txtChkHeader;
    this.txtHeader = txtHeader;
    this.typePanel = typePanel;
  }

  @NonNull
  public static ActivityPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent, which is null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_passcode, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPasscodeBinding>inflateInternal(inflater, R.layout.activity_passcode, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPasscodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller must add the returned root, for
    // example through setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_passcode, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPasscodeBinding>inflateInternal(inflater, R.layout.activity_passcode, null, false, component);
  }

  public static ActivityPasscodeBinding bind(@NonNull View view) {
    // Uses the default component; see the overload below for the lookup itself.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityPasscodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires view to be the root of an activity_passcode tree; the cast holds because the layout
    // id picks this class's subclass.
    return (ActivityPasscodeBinding)bind(component, view, R.layout.activity_passcode);
  }
}
