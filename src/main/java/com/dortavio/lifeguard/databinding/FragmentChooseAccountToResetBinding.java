/*
 * Gives typed access to the views of fragment_choose_account_to_reset: a cancel button, a reset
 * button and a RecyclerView. Instances come from the static inflate methods or from bind on an
 * already inflated root. The concrete subclass finds each view by id and passes it to the
 * constructor. No data variable exists, so listeners and adapters are set by callers.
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

public abstract class FragmentChooseAccountToResetBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnCancel;

  @NonNull
  public final android.widget.Button btnReset;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  /**
   * The subclass passes views in its id-table order. btnCancel and btnReset share a type, so
   * swapping them would compile but reverse the two buttons.
   */
  protected FragmentChooseAccountToResetBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnCancel, android.widget.Button btnReset, androidx.recyclerview.widget.RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnReset = btnReset;
    this.list = list;
  }

  @NonNull
  public static FragmentChooseAccountToResetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseAccountToResetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated layout to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentChooseAccountToResetBinding>inflateInternal(inflater, R.layout.fragment_choose_account_to_reset, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChooseAccountToResetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseAccountToResetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null root and the false attach flag leave the result detached for the caller to place.
    return ViewDataBinding.<FragmentChooseAccountToResetBinding>inflateInternal(inflater, R.layout.fragment_choose_account_to_reset, null, false, component);
  }

  public static FragmentChooseAccountToResetBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChooseAccountToResetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of a fragment_choose_account_to_reset layout.
    return (FragmentChooseAccountToResetBinding)bind(component, view, R.layout.fragment_choose_account_to_reset);
  }
}
