/*
 * Declares the binding for the list_item_team_member_call row, which has no view fields but one
 * variable, a TeamMember. The concrete subclass implements setMember to store it in mMember and
 * schedule a rebind, and getMember returns the stored value. Static factories inflate the layout
 * or bind an existing view of it through ViewDataBinding with R.layout.list_item_team_member_call.
 * They use DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.dortavio.lifeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;

public abstract class ListItemTeamMemberCallBinding extends ViewDataBinding {
  @Bindable
  protected com.dortavio.lifeguard.db.model.TeamMember mMember;

  protected ListItemTeamMemberCallBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Accepts null. The concrete subclass stores the value, flags it dirty and requests a rebind.
   */
  public abstract void setMember(@Nullable com.dortavio.lifeguard.db.model.TeamMember member);

  @Nullable
  public com.dortavio.lifeguard.db.model.TeamMember getMember() {
    return mMember;
  }

  @NonNull
  public static ListItemTeamMemberCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTeamMemberCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemTeamMemberCallBinding>inflateInternal(inflater, R.layout.list_item_team_member_call, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemTeamMemberCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTeamMemberCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListItemTeamMemberCallBinding>inflateInternal(inflater, R.layout.list_item_team_member_call, null, false, component);
  }

  public static ListItemTeamMemberCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemTeamMemberCallBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemTeamMemberCallBinding)bind(component, view, R.layout.list_item_team_member_call);
  }
}
