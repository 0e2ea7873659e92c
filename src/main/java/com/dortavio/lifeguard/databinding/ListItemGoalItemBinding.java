/*
 * Exposes fourteen views of the list_item_goal_item layout as final fields. They are the root, a
 * goal-number label, and four sections; each section pairs a panel LinearLayout with a header
 * TextView and a second TextView. Static factories either inflate R.layout.list_item_goal_item or
 * attach to an existing view. The overloads without a component fill in DataBindingUtil's default
 * component before delegating.
 */
package com.dortavio.lifeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;

public abstract class ListItemGoalItemBinding extends ViewDataBinding {
  /**
   * The capitalised field names match the R.id names they are mapped from, so renaming one means
   * renaming the layout id too.
   */
  @NonNull
  public final TextView ArrangementsForTreatments;

  @NonNull
  public final TextView ArrangementsHeader;

  @NonNull
  public final LinearLayout ArrangementsPanel;

  @NonNull
  public final TextView GoalsChanges;

  @NonNull
  public final TextView GoalsChangesHeader;

  @NonNull
  public final LinearLayout GoalsChangesPanel;

  @NonNull
  public final TextView PatientProblems;

  @NonNull
  public final TextView PatientProblemsHeader;

  @NonNull
  public final LinearLayout PatientProblemsPanel;

  @NonNull
  public final TextView RequiredTreatments;

  @NonNull
  public final TextView RequiredTreatmentsHeader;

  @NonNull
  public final LinearLayout RequiredTreatmentsPanel;

  /**
   * Filled from the mapped root slot, so it is the layout's outermost LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView txtGoalNumber;

  /**
   * Fourteen views in a fixed order, several sharing a type; a subclass that passes
   * PatientProblems where PatientProblemsHeader is expected compiles but swaps the two labels.
   */
  protected ListItemGoalItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ArrangementsForTreatments, TextView ArrangementsHeader, LinearLayout ArrangementsPanel,
      TextView GoalsChanges, TextView GoalsChangesHeader, LinearLayout GoalsChangesPanel,
      TextView PatientProblems, TextView PatientProblemsHeader, LinearLayout PatientProblemsPanel,
      TextView RequiredTreatments, TextView RequiredTreatmentsHeader,
      LinearLayout RequiredTreatmentsPanel, LinearLayout rootView, TextView txtGoalNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ArrangementsForTreatments = ArrangementsForTreatments;
    this.ArrangementsHeader = ArrangementsHeader;
    this.ArrangementsPanel = ArrangementsPanel;
    this.GoalsChanges = GoalsChanges;
    this.GoalsChangesHeader = GoalsChangesHeader;
    this.GoalsChangesPanel = GoalsChangesPanel;
    this.PatientProblems = PatientProblems;
    this.PatientProblemsHeader = PatientProblemsHeader;
    this.PatientProblemsPanel = PatientProblemsPanel;
    this.RequiredTreatments = RequiredTreatments;
    this.RequiredTreatmentsHeader = RequiredTreatmentsHeader;
    this.RequiredTreatmentsPanel = RequiredTreatmentsPanel;
    this.rootView = rootView;
    this.txtGoalNumber = txtGoalNumber;
  }

  @NonNull
  public static ListItemGoalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemGoalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemGoalItemBinding>inflateInternal(inflater, R.layout.list_item_goal_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemGoalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemGoalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches, so the caller adds the root to a container.
    return ViewDataBinding.<ListItemGoalItemBinding>inflateInternal(inflater, R.layout.list_item_goal_item, null, false, component);
  }

  public static ListItemGoalItemBinding bind(@NonNull View view) {
    // Meant for a view already inflated from this layout, and returns its binding typed for it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemGoalItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The component argument comes first in ViewDataBinding.bind, the reverse of this method's
    // order.
    return (ListItemGoalItemBinding)bind(component, view, R.layout.list_item_goal_item);
  }
}
