/*
 * Gives typed, final references to the views of the fragment_er_visit layout, such as the hospital
 * and reason inputs, an image list, a checkbox and a send button. It also holds one layout
 * variable of type AddERVisit. Instances come from the inflate methods, which inflate that layout
 * id, or from bind on an existing tree. setModel is abstract and getModel reads the protected
 * mModel field, so the value a subclass stores in setModel is what getModel returns.
 */
package com.dortavio.lifeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.ui.main.notebook.emergency.AddERVisit;

public abstract class FragmentErVisitBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addFile;

  @NonNull
  public final RecyclerView attachedImages;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final CheckBox chkBoxAssignmentComplete;

  @NonNull
  public final EditText editReason;

  @NonNull
  public final EditText hospital;

  @NonNull
  public final LinearLayout inputLayoutHospital;

  @NonNull
  public final LinearLayout inputLayoutReason;

  /**
   * Nested binding for the included progress layout, not a plain view.
   */
  @NonNull
  public final LayoutProgressBinding progress;

  @NonNull
  public final Button send;

  /**
   * Stays null until a value is stored, and getModel returns it unchanged.
   */
  @Bindable
  protected AddERVisit mModel;

  /**
   * Parameter order is fixed and must match the order in which a subclass passes the views it has
   * found.
   */
  protected FragmentErVisitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addFile, RecyclerView attachedImages, ImageView btnSearch,
      CheckBox chkBoxAssignmentComplete, EditText editReason, EditText hospital,
      LinearLayout inputLayoutHospital, LinearLayout inputLayoutReason,
      LayoutProgressBinding progress, Button send) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFile = addFile;
    this.attachedImages = attachedImages;
    this.btnSearch = btnSearch;
    this.chkBoxAssignmentComplete = chkBoxAssignmentComplete;
    this.editReason = editReason;
    this.hospital = hospital;
    this.inputLayoutHospital = inputLayoutHospital;
    this.inputLayoutReason = inputLayoutReason;
    this.progress = progress;
    this.send = send;
  }

  /**
   * Abstract, so each concrete binding decides how the model is stored and which views it
   * refreshes; null is allowed.
   */
  public abstract void setModel(@Nullable AddERVisit model);

  /**
   * Returns null before any model is set.
   */
  @Nullable
  public AddERVisit getModel() {
    return mModel;
  }

  /**
   * Fills in the default component and delegates to the four-argument variant.
   */
  @NonNull
  public static FragmentErVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root gives the layout params and becomes the parent only when attachToRoot is true.
   */
  @Deprecated
  @NonNull
  public static FragmentErVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentErVisitBinding>inflateInternal(inflater, R.layout.fragment_er_visit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentErVisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Null root and false give a detached tree with no parent layout params.
   */
  @Deprecated
  @NonNull
  public static FragmentErVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentErVisitBinding>inflateInternal(inflater, R.layout.fragment_er_visit, null, false, component);
  }

  public static FragmentErVisitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view; the base lookup is keyed by the layout id and returns a general
   * binding, hence the cast.
   */
  @Deprecated
  public static FragmentErVisitBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentErVisitBinding)bind(component, view, R.layout.fragment_er_visit);
  }
}
