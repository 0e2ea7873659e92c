/*
 * Provides the inflate and bind entry points for the activity_journal_post_succesful layout, which
 * exposes no view fields to callers. The inflate forms without a component look up
 * DataBindingUtil's default component and delegate to the forms that pass the layout id to
 * ViewDataBinding.inflateInternal. bind routes through ViewDataBinding.bind and casts the result.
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

public abstract class ActivityJournalPostSuccesfulBinding extends ViewDataBinding {
  /**
   * With no view fields to hold, this only forwards the component, root and observed slot count to
   * the base class.
   */
  protected ActivityJournalPostSuccesfulBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityJournalPostSuccesfulBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJournalPostSuccesfulBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityJournalPostSuccesfulBinding>inflateInternal(inflater, R.layout.activity_journal_post_succesful, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJournalPostSuccesfulBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJournalPostSuccesfulBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false for attaching, which leaves the returned root unattached for
    // the caller to place.
    return ViewDataBinding.<ActivityJournalPostSuccesfulBinding>inflateInternal(inflater, R.layout.activity_journal_post_succesful, null, false, component);
  }

  public static ActivityJournalPostSuccesfulBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJournalPostSuccesfulBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding returned by the base bind to this layout's type.
    return (ActivityJournalPostSuccesfulBinding)bind(component, view, R.layout.activity_journal_post_succesful);
  }
}
