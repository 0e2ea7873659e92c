/*
 * Wraps the reminders choice screen, whose one named view is a RecyclerView, and builds that
 * binding by inflating fragment_careplan_reminders_choose or by binding an existing tree. The
 * overloads without a component fetch the default one and forward to the deprecated versions,
 * which call the framework with the layout id. The concrete binding the framework returns sets the
 * list field once in the protected constructor.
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

public abstract class FragmentCareplanRemindersChooseBinding extends ViewDataBinding {
  /**
   * Final and assigned in the constructor; the non-null marking means the layout is expected to
   * contain this list.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  /**
   * Stores the list and forwards the field count to the framework base class.
   */
  protected FragmentCareplanRemindersChooseBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  @NonNull
  public static FragmentCareplanRemindersChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, then the deprecated overload inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCareplanRemindersChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot chooses between adding the tree to root and only borrowing root's layout
    // parameters.
    return ViewDataBinding.<FragmentCareplanRemindersChooseBinding>inflateInternal(inflater, R.layout.fragment_careplan_reminders_choose, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCareplanRemindersChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCareplanRemindersChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // null root and false: the tree is returned with no parent, so the caller attaches it.
    return ViewDataBinding.<FragmentCareplanRemindersChooseBinding>inflateInternal(inflater, R.layout.fragment_careplan_reminders_choose, null, false, component);
  }

  public static FragmentCareplanRemindersChooseBinding bind(@NonNull View view) {
    // Binds an existing tree, so no inflation happens.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCareplanRemindersChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast to this type, so view must be the root of fragment_careplan_reminders_choose.
    return (FragmentCareplanRemindersChooseBinding)bind(component, view, R.layout.fragment_careplan_reminders_choose);
  }
}
