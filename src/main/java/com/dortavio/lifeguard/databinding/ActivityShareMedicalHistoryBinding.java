/*
 * Exposes the views of the activity_share_medical_history layout as typed fields. They are an
 * email entry field with a selection button, an agreement checkbox, the coordinator root, and the
 * included toolbar and progress bindings. The inflate overloads funnel into inflateInternal with
 * this layout's resource id, using DataBindingUtil's default component unless one is given. bind
 * adopts a view tree already inflated from the same layout. The concrete subclass sets each field
 * once, through the protected constructor.
 */
package com.dortavio.lifeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;

public abstract class ActivityShareMedicalHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnSelectEmail;

  @NonNull
  public final CheckBox chkBoxAgreement;

  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * An AutoCompleteTextView, which can offer completions for typed text from an adapter.
   */
  @NonNull
  public final AutoCompleteTextView editEmail;

  @NonNull
  public final ToolbarNavigationBinding navBar;

  @NonNull
  public final LayoutProgressBinding progress;

  /**
   * The parameters follow alphabetical field order, not layout order. The subclass passes each
   * slot of its view array to the matching parameter.
   */
  protected ActivityShareMedicalHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnSelectEmail, CheckBox chkBoxAgreement,
      CoordinatorLayout coordinator, AutoCompleteTextView editEmail, ToolbarNavigationBinding navBar,
      LayoutProgressBinding progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelectEmail = btnSelectEmail;
    this.chkBoxAgreement = chkBoxAgreement;
    this.coordinator = coordinator;
    this.editEmail = editEmail;
    this.navBar = navBar;
    this.progress = progress;
  }

  @NonNull
  public static ActivityShareMedicalHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the non-deprecated path, and it fills in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShareMedicalHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root. When it is false, root only
    // supplies layout params.
    return ViewDataBinding.<ActivityShareMedicalHistoryBinding>inflateInternal(inflater, R.layout.activity_share_medical_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareMedicalHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShareMedicalHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller has to attach the returned root view itself.
    return ViewDataBinding.<ActivityShareMedicalHistoryBinding>inflateInternal(inflater, R.layout.activity_share_medical_history, null, false, component);
  }

  public static ActivityShareMedicalHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareMedicalHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from activity_share_medical_history, because the base bind resolves the
    // binding by that layout id.
    return (ActivityShareMedicalHistoryBinding)bind(component, view, R.layout.activity_share_medical_history);
  }
}
