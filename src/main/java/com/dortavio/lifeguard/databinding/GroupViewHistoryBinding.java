/*
 * Gives typed access to the views of the group_view_history layout: the day header texts, the
 * today marker, the scrolling header and the cells list, each held as a final field, plus one
 * bindable HistoryGroup. Callers get an instance from the static inflate or bind methods. All of
 * these resolve R.layout.group_view_history through ViewDataBinding. A concrete subclass fills the
 * fields and implements setGroup. getGroup returns whatever setGroup last stored, and the views
 * change only when the subclass runs its next binding pass.
 */
package com.dortavio.lifeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.ui.main.notebook.history.model.HistoryGroup;

public abstract class GroupViewHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView cells;

  @NonNull
  public final RelativeLayout groupRoot;

  @NonNull
  public final NestedScrollView header;

  @NonNull
  public final RelativeLayout scrolledHeader;

  @NonNull
  public final TextView todayMarker;

  @NonNull
  public final TextView txtDayMonth;

  @NonNull
  public final TextView txtWeekDay;

  @NonNull
  public final TextView txtYear;

  /**
   * Written only through setGroup in the subclass; null is accepted there and binds as a group
   * that is not today.
   */
  @Bindable
  protected HistoryGroup mGroup;

  /**
   * Fields are stored in parameter order, so the subclass must cast each mapped view into the
   * matching parameter slot or the wrong view ends up behind a field.
   */
  protected GroupViewHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView cells, RelativeLayout groupRoot, NestedScrollView header,
      RelativeLayout scrolledHeader, TextView todayMarker, TextView txtDayMonth,
      TextView txtWeekDay, TextView txtYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cells = cells;
    this.groupRoot = groupRoot;
    this.header = header;
    this.scrolledHeader = scrolledHeader;
    this.todayMarker = todayMarker;
    this.txtDayMonth = txtDayMonth;
    this.txtWeekDay = txtWeekDay;
    this.txtYear = txtYear;
  }

  public abstract void setGroup(@Nullable HistoryGroup group);

  @Nullable
  public HistoryGroup getGroup() {
    return mGroup;
  }

  @NonNull
  public static GroupViewHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component from DataBindingUtil, which is null when
    // none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupViewHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view comes back
    // detached.
    return ViewDataBinding.<GroupViewHistoryBinding>inflateInternal(inflater, R.layout.group_view_history, root, attachToRoot, component);
  }

  @NonNull
  public static GroupViewHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupViewHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the returned view is detached and gets no layout params from
    // a parent.
    return ViewDataBinding.<GroupViewHistoryBinding>inflateInternal(inflater, R.layout.group_view_history, null, false, component);
  }

  public static GroupViewHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupViewHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a group_view_history layout.
    return (GroupViewHistoryBinding)bind(component, view, R.layout.group_view_history);
  }
}
